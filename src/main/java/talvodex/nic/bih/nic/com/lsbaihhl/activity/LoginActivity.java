/*
 * Runs the login screen, which decides from local SQLite tables and remote web calls where a user
 * goes next: the finished-upload view, the data-entry screen, the final-photo upload or
 * registration. Button handlers read the typed credentials into shared fields, check cached status
 * rows and stored users, and when the device is online hand the work to AsyncTasks that call
 * WebServiceHelper and finish on the UI thread. Those tasks share one static progress dialog and
 * the default SharedPreferences. Registration needs lookup data first: three download tasks each
 * set a flag, and the last one to succeed opens registration. The `context` field used by many
 * dialogs is only set in getIMEI, which onResume calls.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.DistrictData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Fyear;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UserDetails;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Verificationstatus;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Year;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.CommonPref;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.GlobalVariables;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.Utiilties;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

/**
 * Credentials typed here are checked against a local user table when offline, or against the web
 * service when online; a successful online login is saved locally so later offline logins can
 * match it.
 */
public class LoginActivity extends AppCompatActivity {
    EditText username, userpassword;
    Button Login;
     /**
      * Written by the click handlers and read later by the AsyncTasks and navigation code, so a
      * task uses whatever the user had typed when the handler last ran.
      */
     String struserid = "";
     String struserpass = "";
    /**
     * Hold the last value read by the three status lookups below; because each lookup returns its
     * field, a failed query returns the value from the previous call.
     */
    String FinalPhotostatus = "", uploadstatus = "", uploadverification = "";
    DataBaseHelper dataBaseHelper, localDBHelper;
    public Context context;
    /**
     * Preference key set to true only by checkPref, once district, financial-year and year data
     * have all been stored; registration checks it to decide whether downloads are still needed.
     */
    public final String key = "DOWNLOAD_DATA";
    /**
     * Static and shared by every task and by setProgressDialog, so a task's message change or
     * dismiss affects any other task using the same dialog.
     */
    public static ProgressDialog progressdialog, progressdialogload;
    /**
     * Static, so a device id read once stays available to later instances of this screen.
     */
    private static String imei = "";
    TelephonyManager tm;
    /**
     * Default shared preferences, assigned in onCreate; registration, loadAppData and checkPref
     * all read or write the download flags here.
     */
    public static SharedPreferences prefs;
    String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        try {
            // Must run before any DataBaseHelper query below, because the status lookups and user
            // checks read tables from this database.
            new DataBaseHelper(this).createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressdialogload = new ProgressDialog(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        progressdialog = new ProgressDialog(this);
        progressdialog.setCanceledOnTouchOutside(false);
        progressdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.my_progress));
        progressdialog.setMessage("Authenticating...");

        username = (EditText) findViewById(R.id.username);
        userpassword = (EditText) findViewById(R.id.pswrd);
        Login = (Button) findViewById(R.id.login);

        // Prefills the user id from the user saved by the last successful online login; an empty
        // stored id leaves the field blank.
        if (!CommonPref.getUserDetails(getApplicationContext()).get_UserID().trim().equals("")) {
            username.setText(CommonPref.getUserDetails(getApplicationContext()).get_UserID());
        }

        //region Login
        Login.setOnClickListener(new View.OnClickListener() {
            // The user id is trimmed but the password is taken exactly as typed, and both are kept
            // in fields for the tasks started from here.
            public void onClick(View v) {
                struserid = username.getText().toString().trim();
                struserpass = userpassword.getText().toString();
                dataBaseHelper = new DataBaseHelper(LoginActivity.this);
                // A stored status of "Uploaded" together with a matching local user means the form
                // was already submitted, so the user goes straight to the uploaded view without a
                // network login.
                String org = GetUploadStatusData(struserid);
                if (org.equalsIgnoreCase("Uploaded") && dataBaseHelper.getUserCount(struserid, struserpass) > 0) {
                    if (!GlobalVariables.isOffline) {
                        if (!struserid.equalsIgnoreCase("")) {
                            Intent intent = new Intent(LoginActivity.this, UploadedActivity.class);
                            // The id is upper-cased only for this screen; the other paths pass it
                            // with its original case.
                            intent.putExtra("UserId", struserid.trim().toUpperCase());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "यूजर आईडी और पासवर्ड डालें ", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!struserid.equalsIgnoreCase("")) {
                        // Any other case, including an uploaded form whose password does not match
                        // locally, goes through allowLogin.
                        allowLogin();
                    } else {
                        Toast.makeText(getApplicationContext(), "यूजर आईडी और पासवर्ड डालें ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //endregion

    }

    //region Registration
    public void registration(View v) {

        // Registration needs both a connection and the lookup data; when the download flag is
        // still false, the downloads run first and checkPref opens registration when all three
        // finish.
        if (!Utiilties.isOnline(this)) {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else if (!prefs.getBoolean(key, false)) {
            loadAppData();
        } else {
            Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    //endregion

    //region Verification
    public void verification(View v) {
        // With no connection and not in offline mode, only locally stored statuses can be checked;
        // otherwise the else branch may call the verification web service.
        if (!Utiilties.isOnline(this) && (!GlobalVariables.isOffline)) {
            dataBaseHelper = new DataBaseHelper(LoginActivity.this);
            struserid = username.getText().toString().trim();

            if (struserid.equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), "यूजर आईडी और पासवर्ड डालें ", Toast.LENGTH_SHORT).show();

            } else if (!struserid.equalsIgnoreCase("")) {
                // A local photo status of "A" opens the final-photo upload with no network call.
                String Status = GetUploadStatus(struserid);
                if (Status.equalsIgnoreCase("A")) {
                    Intent intent = new Intent(LoginActivity.this, UploadFinalPhoto.class);
                    intent.putExtra("USERID", struserid);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Otherwise a final photo already recorded locally is reported in a dialog;
                    // with neither status the user gets the no-connection toast.
                    String uploadstatus = GetFinalPhotoStatus(struserid);
                    if (uploadstatus.equalsIgnoreCase("PhotoUploaded")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("इस यूजर आईडी का फाइनल फोटो अपलोड हो चूका है ");
                        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog1 = builder.create();
                        WindowManager.LayoutParams lp = alertDialog1.getWindow().getAttributes();
                        lp.windowAnimations = android.R.style.Animation_Dialog;
                        alertDialog1.show();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // Reached when the device is online or the app is in offline mode; the password is
            // read too because CheckVerificationStatus sends both fields.
            struserid = username.getText().toString().trim();
            struserpass = userpassword.getText().toString();

            if (struserid.equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), "यूजर आईडी और पासवर्डं डालें ", Toast.LENGTH_SHORT).show();
            } else {
                // A final photo already recorded locally ends the flow here with a dialog, so the
                // web service is only asked when no final photo is stored.
                String uploadstatus = GetFinalPhotoStatus(struserid);
                if (uploadstatus.equalsIgnoreCase("PhotoUploaded")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("इस यूजर आईडी का फाइनल फोटो अपलोड हो चूका है ");
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog1 = builder.create();
                    WindowManager.LayoutParams lp = alertDialog1.getWindow().getAttributes();
                    lp.windowAnimations = android.R.style.Animation_Dialog;
                    alertDialog1.show();
                } else {
                    // The string argument is not used by the task; it reads struserid and
                    // struserpass from the activity fields.
                    new CheckVerificationStatus().execute("");
                }
            }
        }
    }

    /**
     * Asks the server whether the application is verified and branches on the returned code: "A"
     * opens the photo upload, "R" and "NA" show Hindi status dialogs, anything else falls back to
     * the local final-photo check.
     */
    private class CheckVerificationStatus extends AsyncTask<String, Void, Verificationstatus> {
        @Override
        protected void onPreExecute() {
            // Changes the shared dialog's message but does not show it; each branch below
            // dismisses it anyway.
            progressdialog.setMessage("Checking verification status");
        }

        @Override
        protected Verificationstatus doInBackground(String... strings) {
            // Reads the credential fields on the background thread, so they hold the values set by
            // verification() just before execute().
            return WebServiceHelper.getverified(struserid, struserpass);
        }

        @Override
        protected void onPostExecute(Verificationstatus verificationstatus) {
            if (verificationstatus.getVerified().equals("A")) {
                dataBaseHelper = new DataBaseHelper(LoginActivity.this);
                // Stores the "A" status under this user id before leaving, which lets a later
                // offline attempt take the GetUploadStatus branch in verification().
                dataBaseHelper.insertverificationstatus(verificationstatus.getVerified(), struserid);
                progressdialog.dismiss();
                Intent intent = new Intent(LoginActivity.this, UploadFinalPhoto.class);
                intent.putExtra("USERID", struserid);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (verificationstatus.getVerified().equals("R")) {
                progressdialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("आपका आवेदन रद्द कर दिया गया है ");
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog1 = builder.create();
                WindowManager.LayoutParams lp = alertDialog1.getWindow().getAttributes();
                lp.windowAnimations = android.R.style.Animation_Dialog;
                alertDialog1.show();

            } else if (verificationstatus.getVerified().equals("NA")) {
                progressdialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("आपका आवेदन प्रक्रिया में है");
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog1 = builder.create();
                WindowManager.LayoutParams lp = alertDialog1.getWindow().getAttributes();
                lp.windowAnimations = android.R.style.Animation_Dialog;
                alertDialog1.show();
            } else {
                // For an unrecognised code, a dialog appears only if a final photo is already
                // recorded; otherwise nothing is shown.
                String uploadstatus = GetFinalPhotoStatus(struserid);
                if (uploadstatus.equalsIgnoreCase("PhotoUploaded")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("इस यूजर आईडी का फाइनल फोटो अपलोड हो चूका है ");
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog1 = builder.create();
                    WindowManager.LayoutParams lp = alertDialog1.getWindow().getAttributes();
                    lp.windowAnimations = android.R.style.Animation_Dialog;
                    alertDialog1.show();
                }
            }
        }
    }
    //endregion

    private void getIMEI() {
        // This is the only place `context` is set, and it runs from onResume, so the dialogs built
        // with `context` rely on onResume having run first.
        context = LoginActivity.this;
        MarshmallowPermission marshmallowPermission = new MarshmallowPermission(this, Manifest.permission.READ_PHONE_STATE);

        // denied or granted, the device id is read inside a guard; result 1 reads it directly
        if (marshmallowPermission.result == PackageManager.PERMISSION_DENIED || marshmallowPermission.result == PackageManager.PERMISSION_GRANTED) {
            try {
                tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (tm != null) {
                    imei = tm.getDeviceId();
                }
            } catch (Exception e) {
            }
        } else if (marshmallowPermission.result == 1) {
            tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        }

        try {
            // The version name and the device id read above are shown together, as in
            // "<app_version> 1.2 ( <id> )" for a version name "1.2".
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            TextView tv = (TextView) findViewById(R.id.txtVersion);
            tv.setText(getString(R.string.app_version) + " " + version + " ( " + imei + " )");
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the version label and device id are refreshed whenever the
        // screen comes back to the front.
        getIMEI();
    }

    //region allowLogin()
    public void allowLogin() {
        dataBaseHelper = new DataBaseHelper(LoginActivity.this);
        // Offline login succeeds only when getUserCount finds the id and password in the local
        // table, as stored by an earlier online login.
        if (!Utiilties.isOnline(this) && dataBaseHelper.getUserCount(struserid, struserpass) > 0) {
            Intent intent = new Intent(getApplicationContext(), EntrySecondActivity.class);
            intent.putExtra("UserId", struserid);
            intent.putExtra("UserPass", struserpass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (Utiilties.isOnline(this)) {
            // Takes the raw field text rather than struserid, so the username sent to the server
            // is not trimmed.
            String[] finalParam = {username.getText().toString(),
                    userpassword.getText().toString()};
            new LoginTask().execute(finalParam);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.turnon_internet), Toast.LENGTH_SHORT).show();
        }
    }
    //endregion

    public void loadAppData() {
        // Resets all three flags before starting the downloads so checkPref cannot see a true flag
        // left from an earlier partial run.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("districtdownloaded", false);
        editor.putBoolean("financialyeardownloded", false);
        editor.putBoolean("Yeardownloded", false);
        editor.commit();

        try {
            // The three tasks run independently and may finish in any order; each one's success
            // handler calls checkPref.
            new Districtdownload().execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new Downloadfyear().execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new Downloadyear().execute("");
        } catch (Exception e) {
        }
    }

    /**
     * Called after each download succeeds; only the call that sees all three flags true proceeds.
     * Example: district finishes first and finds both year flags false, so nothing happens; when
     * the year task finishes last, all three are true and registration opens.
     */
    public void checkPref() {
        boolean fyear = prefs.getBoolean("financialyeardownloded", false);
        boolean year = prefs.getBoolean("Yeardownloded", false);
        boolean districtdownloaded = prefs.getBoolean("districtdownloaded", false);
        if (fyear && year && districtdownloaded) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, true);
            editor.commit();
            Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    //region Login
    public static void setProgressDialog(String msg) {
        // Dismissing first and then showing again makes a dialog that is already visible take the
        // new message, for example "Loading" is shown as "Loading...".
        if (progressdialog.isShowing())
            progressdialog.dismiss();

        progressdialog.setMessage(msg + "...");
        progressdialog.show();
    }

    private class LoginTask extends AsyncTask<String, Void, UserDetails> {
        /**
         * Built when the task is created, so it is tied to this activity and is shown only when
         * the server rejects the credentials.
         */
        private final AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();

        @Override
        protected void onPreExecute() {
            progressdialog.show();
        }

        protected UserDetails doInBackground(String... params) {
            UserDetails userDetails;
            // In offline mode no request is made; an authenticated empty UserDetails is returned,
            // and onPostExecute takes the success branch.
            if (GlobalVariables.isOffline) {
                userDetails = new UserDetails();
                userDetails.setAuthenticated(true);
            } else {
                // A null result means the call produced no user and leads to the server-down
                // dialog; a non-null, unauthenticated result leads to the authentication-failed
                // dialog.
                userDetails = WebServiceHelper.Login(params[0], params[1]);
            }
            return userDetails;
        }

        @Override
        protected void onPostExecute(UserDetails result) {
            if (result != null && !result._isAuthenticated) {
                if (progressdialog.isShowing())
                    progressdialog.dismiss();
                alertDialog.setMessage(getString(R.string.authentication_failed));
                alertDialog.show();
            } else if (result == null) {
                if (progressdialog.isShowing())
                    progressdialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.server_down_title));
                builder.setMessage(getString(R.string.server_down_text));
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog1 = builder.create();
                WindowManager.LayoutParams lp = alertDialog1.getWindow().getAttributes();
                lp.windowAnimations = android.R.style.Animation_Dialog;
                alertDialog1.show();
            } else {
                // The success steps run only when not in offline mode, so an offline result
                // changes no local data and starts no screen.
                if (!GlobalVariables.isOffline) {
                    try {
                        GlobalVariables.LoggedUser = result;
                        // The server result is given the id and password as typed, so the local
                        // row can later be matched by getUserCount during an offline login.
                        GlobalVariables.LoggedUser.set_UserID(LoginActivity.this.username.getText().toString());
                        GlobalVariables.LoggedUser.set_password(LoginActivity.this.userpassword.getText().toString());
                        localDBHelper = new DataBaseHelper(LoginActivity.this);
                        // Saving locally and then reading back by trimmed id and password means
                        // the stored row, not the raw server object, becomes the logged-in user
                        // and is saved to preferences.
                        localDBHelper.insertUserDetails(GlobalVariables.LoggedUser);
                        GlobalVariables.LoggedUser = localDBHelper.getUserDetails(LoginActivity.this.username.getText().toString().trim(), userpassword.getText().toString());
                        if (GlobalVariables.LoggedUser != null) {
                            CommonPref.setUserDetails(getApplicationContext(), GlobalVariables.LoggedUser);
                        }

                        // Starts a year refresh without waiting for it; its result only dismisses
                        // the progress dialog when the insert succeeds.
                        new DownloadEyear().execute("");
                        // The finalize flag picks the destination: "Y" (any case) opens the
                        // uploaded view, any other value opens data entry; a null flag throws and
                        // is reported by the catch below as an authentication failure.
                        if (result.getIsfinalize().equalsIgnoreCase("Y")) {
                            Intent intent = new Intent(LoginActivity.this, UploadedActivity.class);
                            intent.putExtra("UserId", struserid.trim().toUpperCase());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            progressdialog.dismiss();
                        } else if (!result.getIsfinalize().equalsIgnoreCase("Y")) {
                            // This local shadows the activity's `context` field for the intent
                            // only.
                            Context context = getApplicationContext();
                            Intent detailsActivityIntent = new Intent(context, EntrySecondActivity.class);
                            detailsActivityIntent.putExtra("UserId", struserid);
                            detailsActivityIntent.putExtra("UserPass", struserpass);
                            detailsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(detailsActivityIntent);
                            progressdialog.dismiss();
                        }
                    } catch (Exception ex) {
                        // Any failure while saving the user or starting a screen is shown to the
                        // user as an authentication failure.
                        if (progressdialog.isShowing())
                            progressdialog.dismiss();
                        Toast.makeText(LoginActivity.this, getString(R.string.authentication_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
    //endregion

    //region LoadYear
    private class DownloadEyear extends AsyncTask<String, Void, ArrayList<Year>> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<Year> doInBackground(String... strings) {
            // Fetches the same year list as Downloadyear, but this task is used after login and
            // leaves the registration download flags alone.
            return WebServiceHelper.getyear();
        }

        @Override
        protected void onPostExecute(ArrayList<Year> year) {

            DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
            // An empty list only shows a toast; a null list would throw here, because size() is
            // called without a null check.
            if (year.size() > 0) {
                long longerrorcode = dataBaseHelper.setYearData(year);
                // A positive return from setYearData is the success test, and only then is the
                // progress dialog dismissed.
                if (longerrorcode > 0) {
                    progressdialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Downloading  Year data failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Part of the pre-registration set: storing the financial years sets their flag and lets
     * checkPref test whether all lookups are in place.
     */
    private class Downloadfyear extends AsyncTask<String, Void, ArrayList<Fyear>> {
        @Override
        protected void onPreExecute() {
            progressdialog.setMessage("Downloading financial year");
        }

        @Override
        protected ArrayList<Fyear> doInBackground(String... strings) {
            return WebServiceHelper.getfyear();
        }

        @Override
        protected void onPostExecute(ArrayList<Fyear> fyear) {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
            // The flag is set only when setFinancialData returns a positive value, so an empty
            // list or a failed insert keeps registration blocked until loadAppData runs again.
            if (fyear.size() > 0) {
                long longerrorcode = dataBaseHelper.setFinancialData(fyear);
                if (longerrorcode > 0) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("financialyeardownloded", true);
                    editor.commit();
                    // The flag is committed before checkPref runs, so checkPref reads the updated
                    // value.
                    checkPref();
                    progressdialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Downloading  FinancialYear data failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same pattern as Downloadfyear, but for the year list and the "Yeardownloded" flag.
     */
    private class Downloadyear extends AsyncTask<String, Void, ArrayList<Year>> {
        @Override
        protected void onPreExecute() {
            progressdialog.setMessage("Downloading  year");
        }

        @Override
        protected ArrayList<Year> doInBackground(String... strings) {
            return WebServiceHelper.getyear();
        }

        @Override
        protected void onPostExecute(ArrayList<Year> year) {

            DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
            if (year.size() > 0) {
                long longerrorcode = dataBaseHelper.setYearData(year);
                if (longerrorcode > 0) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("Yeardownloded", true);
                    editor.commit();
                    checkPref();
                    progressdialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Downloading  Year data failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same pattern for district data; its flag is the third one checkPref needs.
     */
    private class Districtdownload extends AsyncTask<String, Void, ArrayList<DistrictData>> {
        @Override
        protected void onPreExecute() {
           progressdialog.setMessage("Downloading  District");
        }

        @Override
        protected ArrayList<DistrictData> doInBackground(String... strings) {
            return WebServiceHelper.getdistrict();
        }

        @Override
        protected void onPostExecute(ArrayList<DistrictData> dist) {

            DataBaseHelper dataBaseHelper = new DataBaseHelper(getApplicationContext());
            // A non-empty list whose insert returns zero or less shows no toast and sets no flag.
            if (dist.size() > 0) {
                long longerrorcode = dataBaseHelper.setDistrictData(dist);
                if (longerrorcode > 0) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("districtdownloaded", true);
                    editor.commit();
                    checkPref();
                    progressdialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Downloading  District data failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion

    //region GetStatus
    public String GetFinalPhotoStatus(String UserId) {
        try {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(LoginActivity.this);
            SQLiteDatabase sqLiteDatabase = dataBaseHelper.getReadableDatabase();
            // Reads the final-photo flag for this user; the query is parameterised, so the id is
            // passed as an argument, not inserted into the SQL text.
            String s = "Select StatusFinalPhoto from FinalphotoFlag where UserId=?";
            Cursor cursor = sqLiteDatabase.rawQuery(s, new String[]{UserId});
            cursor.getCount();
            // Moves to the first row if there is one; with no rows the cursor is past the end, and
            // the result becomes an empty string.
            cursor.moveToNext();
            FinalPhotostatus = cursor.isAfterLast() ? "" : cursor.getString(0);
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field, so after an exception it holds the value from the previous lookup,
        // not a fresh result.
        return FinalPhotostatus;
    }

    public String GetUploadStatusData(String UserId) {
        try {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(LoginActivity.this);
            SQLiteDatabase sqLiteDatabase = dataBaseHelper.getReadableDatabase();
            // Same single-row lookup as above, reading the form's upload status used by the login
            // click handler.
            String s = "Select UploadStatus from ApplicationFormStatus where UserId=?";
            Cursor cursor = sqLiteDatabase.rawQuery(s, new String[]{UserId});
            cursor.getCount();
            cursor.moveToNext();
            uploadstatus = cursor.isAfterLast() ? "" : cursor.getString(0);
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploadstatus;
    }

    public String GetUploadStatus(String Userid) {
        try {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(LoginActivity.this);
            SQLiteDatabase sqLiteDatabase = dataBaseHelper.getReadableDatabase();
            // Same lookup against the photo table; a value of "A" opens the final-photo upload
            // without a network call.
            String s = "Select uploadstatus from UploadPhoto where Userid=?";
            Cursor cursor = sqLiteDatabase.rawQuery(s, new String[]{Userid});
            cursor.getCount();
            cursor.moveToNext();
            uploadverification = cursor.isAfterLast() ? "" : cursor.getString(0);
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploadverification;
    }
    //endregion

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is handled here and asks for confirmation before closing the screen.
                AlertDialog.Builder adb = new AlertDialog.Builder(LoginActivity.this);
                adb.setTitle("EXIT !");
                adb.setMessage("Are you sure?");
                // The button labels are swapped: the positive button is "No" and does nothing
                // beyond the dialog closing itself, while the negative "Yes" calls finish().
                adb.setPositiveButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                adb.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                AlertDialog alert11 = adb.create();
                WindowManager.LayoutParams lp = alert11.getWindow().getAttributes();
                lp.windowAnimations = android.R.style.Animation_Dialog;
                alert11.show();
                // Returning true marks the back key as handled, so the default behaviour of
                // closing the activity does not run; other keys go to the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
