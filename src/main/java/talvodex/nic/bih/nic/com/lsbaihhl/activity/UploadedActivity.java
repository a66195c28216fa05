/*
 * Shows one beneficiary record already uploaded for a user, in read-only form. onCreate binds the
 * views and starts GetAlluploadeddata with the UserId taken from the launching intent. The task
 * fetches a SoapObject on a background thread, and onPostExecute copies its properties into text
 * and image views. District, category, gender and APL/BPL codes are turned into names through
 * local SQLite lookups. Getaplbpl may reveal the land section, and onPostExecute reads that
 * visibility afterwards to decide whether to show the land value, so that call must come before
 * the check. The register button only opens a dialog that can close the screen.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.ksoap2.serialization.SoapObject;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.Utiilties;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

/**
 * Activity that fetches one uploaded record and displays it; it sends nothing back to the server.
 */
public class UploadedActivity extends AppCompatActivity {
    /**
     * Display fields filled by onPostExecute, either directly from SOAP properties or through the
     * lookup methods below.
     */
    EditText nameeng, namehn, fathersname, mobilenum, tolla, edtgetdate, edtdistrict, edtblk, edtpanchayat, edtvillage;
    EditText typeCategory, baseline, epicnumber, aadharnum, accountnum, ifsccode, accountholder, Address, edtgender;
    EditText SpinnerIcard, spinnerfinancialyr, APlBPl, spnaplland, aplbplnum, edtcategory, secccode, ward;
    EditText edtbankname, edtbankcode, edtbranchname, edtbranchcode;
    Button Applicationregister;
    ImageView identityphoto, signaturephoto, initialstagephoto, initialsrndphoto, consumerphoto;
    String strdateyear = "";
    String aplbplname = "";
    String typcatname = "";
    String straddress = "";
    String strward = "";
    String strbaseline = "";
    String strepicnumr = "";
    String straadharnum = "";
    String straccountnum = "";
    String strifsccode = "";
    String straccountholder = "";
    String straplbplnum = "";
    String straplbplid = "";
    String strtollaname = "";
    String strnameinhnd = "";
    String strbankcode = "";
    String strbankname = "";
    String strbranchname = "";
    String strTypecat = "";
    String strlandcheck = "";
    String stricardtype = "";
    String stridentitycardType = "";
    String strFinancialyr = "";
    String strsecc_code = "";
    String strbranchcode, financeyear = "";
    /**
     * The land section's visibility is state shared between Getaplbpl, which may set it, and
     * onPostExecute, which reads it later.
     */
    LinearLayout aplland;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploaded);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The caller must put a String extra named "UserId" in the intent; it is the only value
        // passed to the web service call.
        String UserId = getIntent().getExtras().getString("UserId");
        nameeng = (EditText) findViewById(R.id.detname_eng);
        Applicationregister = (Button) findViewById(R.id.registerappliocation);
        namehn = (EditText) findViewById(R.id.edtname_hin);
        fathersname = (EditText) findViewById(R.id.edtfatherhusbnd);
        mobilenum = (EditText) findViewById(R.id.edtmobnum);
        tolla = (EditText) findViewById(R.id.edt_tolla);
        edtgetdate = (EditText) findViewById(R.id.edtdate);
        edtdistrict = (EditText) findViewById(R.id.edtdist);
        edtblk = (EditText) findViewById(R.id.edtblock);
        edtpanchayat = (EditText) findViewById(R.id.edtpanchayat);
        Address = (EditText) findViewById(R.id.edt_address);
        edtvillage = (EditText) findViewById(R.id.edtvillage);
        edtcategory = (EditText) findViewById(R.id.edtcategory);
        edtgender = (EditText) findViewById(R.id.edtgender);
        baseline = (EditText) findViewById(R.id.edt_baselineno);
        epicnumber = (EditText) findViewById(R.id.edt_epicno);
        aadharnum = (EditText) findViewById(R.id.edt_aadharno);
        accountnum = (EditText) findViewById(R.id.edt_accountcode);
        ifsccode = (EditText) findViewById(R.id.edt_ifsccode);
        accountholder = (EditText) findViewById(R.id.edt_accountholder);
        aplbplnum = (EditText) findViewById(R.id.edt_aplbplnum);
        APlBPl = (EditText) findViewById(R.id.spinneraplbpl);
        spnaplland = (EditText) findViewById(R.id.spinnerapl);
        SpinnerIcard = (EditText) findViewById(R.id.spinnerIcardtype);
        spinnerfinancialyr = (EditText) findViewById(R.id.spinnerfinance);
        aplland = (LinearLayout) findViewById(R.id.lin_aplland);
        typeCategory = (EditText) findViewById(R.id.spinnertypecategory);
        identityphoto = (ImageView) findViewById(R.id.imagphotoidentity);
        signaturephoto = (ImageView) findViewById(R.id.imagesignature);
        initialstagephoto = (ImageView) findViewById(R.id.imageinitialphoto);
        initialsrndphoto = (ImageView) findViewById(R.id.imagesurroundphoto);
        consumerphoto = (ImageView) findViewById(R.id.imageapllicant);
        secccode = (EditText) findViewById(R.id.edtsecc);
        ward = (EditText) findViewById(R.id.edtward);
        // Started only after every view is bound, because onPostExecute writes to all of them and
        // to aplland.
        new GetAlluploadeddata(UserId).execute();


        Applicationregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button opens a confirmation dialog instead of submitting anything; the only
                // action it can lead to is finishing this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        UploadedActivity.this);
                builder.setMessage(" क्या आप लॉग आउट करना चाहते हैं?");

                // The positive button only dismisses the dialog and leaves the screen as it is.
                builder.setPositiveButton("नहीं",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                // The negative button dismisses the dialog and then finishes the activity,
                // returning to whatever screen launched it.
                builder.setNegativeButton("हाँ",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                UploadedActivity.this.finish();
                            }
                        });

                AlertDialog alertDialog = builder.create();
                // The window animation is set on the created dialog before show(), so it applies
                // when the dialog first appears.
                alertDialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                alertDialog.show();

            }
        });
    }

    /**
     * Resolves a district code to its name from the local District table and writes it into
     * edtdistrict; it runs on the UI thread when called from onPostExecute.
     */
    public void getdistrictname(String DistrictCode) {
        try {
            DataBaseHelper db = new DataBaseHelper(UploadedActivity.this);
            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("Select Districtname from District where Districcode=?", new String[]{DistrictCode});
            cursor.getCount();
            // Only the first matching row is read; if no row matches, getString throws, the catch
            // below prints the trace and edtdistrict keeps its earlier text.
            cursor.moveToNext();
            String strdistrctname = cursor.getString(0);
            edtdistrict.setText(strdistrctname);
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same single-row lookup pattern as getdistrictname, against RegisCategory; an unknown CatId
     * leaves edtcategory unchanged.
     */
    public void Getcategorydata(String CatId) {
        try {
            DataBaseHelper db = new DataBaseHelper(UploadedActivity.this);
            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("Select Catname from RegisCategory where CatId=?", new String[]{CatId});
            cursor.getCount();
            cursor.moveToNext();
            String strcatname = cursor.getString(0);
            edtcategory.setText(strcatname);
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same lookup pattern against the Gender table; for example, a Genderid with no row leaves
     * edtgender showing its layout default.
     */
    public void Getgender(String gender) {
        try {
            DataBaseHelper db = new DataBaseHelper(UploadedActivity.this);
            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("Select Gendername from Gender where Genderid=?", new String[]{gender});
            cursor.getCount();
            cursor.moveToNext();
            String strgender = cursor.getString(0);
            edtgender.setText(strgender);
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the APL/BPL name for a code, shows it, and reveals the land section when the name
     * is APL; the visibility it leaves behind is read by onPostExecute right after this call.
     */
    public void Getaplbpl(String aplnum) {
        try {
            DataBaseHelper db = new DataBaseHelper(UploadedActivity.this);
            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("Select APLBPLName from APLBPLMASTER where APLBPLCode=?", new String[]{aplnum});
            cursor.getCount();
            cursor.moveToNext();
            String strgender = cursor.getString(0);
            APlBPl.setText(strgender);
            // the land section is only shown for APL families
            if (strgender.equalsIgnoreCase("APL")) {
                // Nothing here sets the section back to hidden, so once it is revealed it stays
                // visible for the life of the activity.
                aplland.setVisibility(View.VISIBLE);

            }
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Fetches the uploaded record for one user off the UI thread and fills the form in
     * onPostExecute; a null result is taken to mean a network or server failure.
     */
    private class GetAlluploadeddata extends AsyncTask<String, Void, SoapObject> {
        /**
         * The progress dialog is created with the task, so each execution owns its own dialog.
         */
        private final ProgressDialog dialog = new ProgressDialog(UploadedActivity.this);
        String UserId = "";

        public GetAlluploadeddata(String UserId) {
            this.UserId = UserId;
        }

        @Override
        protected void onPreExecute() {
            // Touches outside the dialog do not close it while the request runs.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("GettingUplodedData...");
            dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.my_progress));
            dialog.show();

        }

        @Override
        protected SoapObject doInBackground(String... params) {

            // Runs on a background thread; whatever WebServiceHelper returns, including null, is
            // handed straight to onPostExecute.
            return WebServiceHelper.getUplodedData(UserId);
        }

        @Override
        protected void onPostExecute(SoapObject getalluploded) {
            // The dialog is dismissed before any branch, so it closes on both success and failure.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (getalluploded != null) {


                    nameeng.setText(getalluploded.getProperty("first_name").toString());
                    // A stored value of "NA" in any letter case is shown as uppercase "NA"; for
                    // example, "na" displays as "NA", and any other value is shown unchanged.
                    if (getalluploded.getProperty("Ben_Name_hn").toString().equalsIgnoreCase("NA")) {

                        namehn.setText("NA");
                    } else {
                        namehn.setText(getalluploded.getProperty("Ben_Name_hn").toString());
                    }

                    fathersname.setText(getalluploded.getProperty("father_husband_name").toString());
                    mobilenum.setText(getalluploded.getProperty("MOBILE_NO").toString());


                    if (getalluploded.getProperty("habitationName").toString().equalsIgnoreCase("NA")) {
                        tolla.setText("NA");
                    } else {
                        tolla.setText(getalluploded.getProperty("habitationName").toString());
                    }
                    // The Yearid property is shown as delivered, with no conversion to a date.
                    edtgetdate.setText(getalluploded.getProperty("Yearid")
                            .toString());



                    // Only the district arrives as a code and is resolved locally, while block,
                    // panchayat and village are shown from their name properties.
                    getdistrictname(getalluploded.getProperty("district_code")
                            .toString());



                    edtblk.setText(getalluploded.getProperty("Block_Name")
                            .toString());



                    edtpanchayat.setText(getalluploded.getProperty("Panchayat_Name")
                            .toString());



                    Address.setText(getalluploded.getProperty("address1")
                            .toString());



                    edtvillage.setText(getalluploded.getProperty("Village_Name")
                            .toString());


                    Getcategorydata(getalluploded.getProperty("category_code")
                            .toString());

                    Getgender(getalluploded.getProperty("gender")
                            .toString());


                    // An empty EPIC number is shown as "NA"; the Aadhaar field below follows the
                    // same rule.
                    if (!getalluploded.getProperty("epic_no").toString().equalsIgnoreCase("")) {
                        epicnumber.setText(getalluploded.getProperty("epic_no").toString());
                    } else{
                        epicnumber.setText("NA");
                    }

                    if (!getalluploded.getProperty("AdharNumber").toString().equalsIgnoreCase("")) {
                        aadharnum.setText(getalluploded.getProperty("AdharNumber").toString());}
                    else {
                        aadharnum.setText("NA");
                    }
                    accountnum.setText(getalluploded.getProperty("account_number").toString());
                    ifsccode.setText(getalluploded.getProperty("IFSC_cd").toString());

                    // This must run before the visibility check below, because Getaplbpl is what
                    // reveals aplland for APL records.
                    Getaplbpl(getalluploded.getProperty("IsAPLBPL")
                            .toString());

                    // IsLandLess_5Dec is shown only when the section is visible; for a BPL record
                    // the field keeps its layout default.
                    if (aplland.getVisibility() == View.VISIBLE) {
                        spnaplland.setText(getalluploded.getProperty("IsLandLess_5Dec")
                                .toString());
                    }
                    SpinnerIcard.setText(getalluploded.getProperty("ICardID")
                            .toString());

                    // For FamCatID, SeccNo and WardName, an empty value leaves the field at its
                    // layout default instead of writing "NA".
                    if (!getalluploded.getProperty("FamCatID").toString().equalsIgnoreCase("")) {
                        typeCategory.setText(getalluploded.getProperty("FamCatID").toString());
                    }

                    spinnerfinancialyr.setText(getalluploded.getProperty("FIN_YR")
                            .toString());


                    if (!getalluploded.getProperty("SeccNo").toString().equalsIgnoreCase("")) {
                        secccode.setText(getalluploded.getProperty("SeccNo").toString());
                    }

                    if (!getalluploded.getProperty("WardName").toString().equalsIgnoreCase("")) {
                        ward.setText(getalluploded.getProperty("WardName").toString());
                    }
                    // ICardPhoto is passed to Utiilties.getImage without the empty/"NA" check that
                    // the four photos below use.
                    identityphoto.setImageBitmap(Utiilties.getImage(getalluploded.getProperty("ICardPhoto").toString()));
                    // Each of these photos is decoded only when its property is neither empty nor
                    // "NA"; otherwise the ImageView keeps its layout image.
                    if (!getalluploded.getProperty("Location_Photo").toString().equalsIgnoreCase("") && !getalluploded.getProperty("Location_Photo").toString().equalsIgnoreCase("NA")) {
                        initialstagephoto.setImageBitmap(Utiilties.getImage(getalluploded.getProperty("Location_Photo").toString()));
                    }
                    if (!getalluploded.getProperty("NearestLocPhoto").toString().equalsIgnoreCase("") && !getalluploded.getProperty("NearestLocPhoto").toString().equalsIgnoreCase("NA")) {
                        initialsrndphoto.setImageBitmap(Utiilties.getImage(getalluploded.getProperty("NearestLocPhoto").toString()));
                    }
                    if (!getalluploded.getProperty("BenificiarySign").toString().equalsIgnoreCase("") && !getalluploded.getProperty("BenificiarySign").toString().equalsIgnoreCase("NA")) {
                        signaturephoto.setImageBitmap(Utiilties.getImage(getalluploded.getProperty("BenificiarySign").toString()));
                    }
                    if (!getalluploded.getProperty("BenificiaryPhoto").toString().equalsIgnoreCase("") && !getalluploded.getProperty("BenificiaryPhoto").toString().equalsIgnoreCase("NA")) {
                        consumerphoto.setImageBitmap(Utiilties.getImage( getalluploded.getProperty("BenificiaryPhoto").toString()));
                    }
                   // The APL/BPL number is written only when a real value is present, using the
                   // same empty/"NA" rule as the photos.
                   if (!getalluploded.getProperty("APLBPLNo").toString().equalsIgnoreCase("") && !getalluploded.getProperty("APLBPLNo").toString().equalsIgnoreCase("NA")) {
                        aplbplnum.setText(getalluploded.getProperty("APLBPLNo").toString());
                    }

            } else if (getalluploded == null) {
                // A null result from the background call ends up here; a long toast is shown and
                // the form stays empty.
                Toast.makeText(getApplicationContext(), "Internet Connection Problem/Server error", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(getApplicationContext(), "Server error!", Toast.LENGTH_LONG).show();
        }
    }

}
