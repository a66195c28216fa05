/*
 * Collects a beneficiary registration form and uploads it to the web service. The district, block,
 * panchayat, village and ward spinners cascade: each selection stores the chosen code and fills
 * the next spinner from the local database. When a local table has no rows, the rows are fetched
 * from the service, cached, and then reloaded from the cache. When the register button is tapped,
 * setvalue copies the text fields into string fields and validateData checks them, including a
 * Verhoeff checksum on a 12-digit Aadhaar number. After a confirm dialog, the values, the photo
 * bytes and the coordinates returned by CameraActivity go into a RegistrationDataBind, which
 * FirstTimeRegistration uploads; a non-null reply is shown as the registration id before the user
 * returns to LoginActivity.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

import org.kobjects.base64.Base64;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BlockData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.CategoryData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.DistrictData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Fyear;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.GenderData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.PanchayatData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.RegistrationDataBind;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.VillageData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Year;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.ward;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.GlobalVariables;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.Utiilties;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.Verhoeff;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

/**
 * The activity registers itself as a click listener only on the calendar icon, so its own onClick
 * always opens the date-of-birth picker.
 */
public class RegistrationActivity extends  AppCompatActivity implements View.OnClickListener{
    Spinner Block, Panchayat,district,Gender,village,Financialyear,category,dob;
    ArrayAdapter<String> genderadapter;
    Spinner  Areatype;
    ImageView btncaladob;
    ArrayAdapter blockadapter,wardadapter;
    /**
     * Request code given to startActivityForResult when opening CameraActivity and matched again
     * in onActivityResult.
     */
    private static final int CAMERA_PIC = 1;
    /**
     * Today's year, month and day, read in onCreate, set the date picker's starting value; month
     * is zero-based as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private Calendar cal;
    TelephonyManager tm;
    String str_imagcap;
    ProgressDialog pd;
    ArrayAdapter<String> districtadapter,fyearadapter,yearadapter;
    ImageView img_picture;
    LinearLayout ln_areatype;
    LinearLayout ln_ward,ln_village;
    ArrayList<String> BlocktStringList,WardStringList;
    /**
     * Set to false before a panchayat fetch starts and to true once the service returns a non-null
     * list.
     */
    boolean isPanchayat = false;
    /**
     * String snapshots used by validation and upload. setvalue fills the text-field values and the
     * spinner listeners fill the codes; an empty string means not chosen, which validateData
     * reports as missing. version holds the app versionName and is sent with each upload.
     */
    String str_addh_num = "", categoryId = "", strbaseline = "", strnameeng = "", strfathersname = "",
            str_apl_bpl = "", strdob = "",strAreatype="",strmobilenum = "", strtolla = "",distId = "",genderId = "",blockId = "",PanchayatId = "",villId = "",strimei="",strwardid="",version;
    /**
     * Each list is indexed one below its spinner position, because row 0 of every spinner is a
     * hint label and not a data row.
     */
    ArrayList<DistrictData> DistList = new ArrayList<DistrictData>();
    ArrayList<CategoryData>CatList=new ArrayList<CategoryData>();
    ArrayList<GenderData>genderList=new ArrayList<GenderData>();
    ArrayList<ward>wardlist=new ArrayList<ward>();

    ArrayList<BlockData> blockList = new ArrayList<BlockData>();
    ArrayList<PanchayatData> PList = new ArrayList<PanchayatData>();
    ArrayList<VillageData> villList = new ArrayList<VillageData>();
    ArrayList<Fyear> FList = new ArrayList<Fyear>();
    ArrayList<Year> dobyear = new ArrayList<Year>();
    Button  newregistration;
    RegistrationDataBind bind;

    EditText et_base_line,nameeng,fathersname,et_apl_bpl_number,mobilenum,tolla,tvdob;
    EditText edt_adharno;
    byte[] imgData,imageData2;
    /**
     * Width and height, in pixels, of the preview thumbnail built from the captured photo.
     */
    int ThumbnailSize = 145;
    Context ctx;
    /**
     * Starts as N and becomes Y only when onActivityResult accepts a photo; validateData refuses
     * to pass while it is N.
     */
    String str_img = "N";
    String str_lat = "", str_long = "", str_gpstime = "";
    /**
     * onDateSet writes into tvdob only while this is true; onClick sets it just before opening the
     * picker.
     */
    boolean date1 = false;
    Spinner spnward;
    /**
     * Maintained by the Aadhaar text watcher: true only while the field holds exactly 12
     * characters that pass the Verhoeff check, and false after any other edit.
     */
    private boolean validAadhaar;
  String fyearID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        et_base_line =(EditText)findViewById(R.id.et_base_line);

        nameeng=(EditText)findViewById(R.id.edtname_eng) ;
        btncaladob=(ImageView)findViewById(R.id.btncaladob);
        fathersname=(EditText)findViewById(R.id.edtfatherhusbnd) ;

        et_apl_bpl_number=(EditText)findViewById(R.id.et_apl_bpl_number);
        mobilenum=(EditText)findViewById(R.id.edtmobnum) ;

        tolla=(EditText)findViewById(R.id.edt_tolla) ;
        edt_adharno = (EditText) findViewById(R.id.et_aadhar_number);
        edt_adharno.addTextChangedListener(inputTextWatcher);
        district = (Spinner) findViewById(R.id.spinnerdistrict);
        Block = (Spinner) findViewById(R.id.spinnerblock);
        Panchayat = (Spinner) findViewById(R.id.spinnerpanchayat);
        Gender = (Spinner) findViewById(R.id.spinnergender);
        village = (Spinner) findViewById(R.id.spinnervillage);
         Financialyear = (Spinner) findViewById(R.id.spinnerfinance);
        category = (Spinner) findViewById(R.id.spinnercategory);
        ln_areatype = (LinearLayout) findViewById(R.id.lin_area);
        Areatype=(Spinner)findViewById(R.id.spinnerarea);
        img_picture = (ImageView) findViewById(R.id.img_pic);
        spnward = (Spinner) findViewById(R.id.spinnerward);
        tvdob = (EditText)findViewById(R.id.tvdob);
        // Captured once, so the picker opens on the day the form was opened, not on the day it is
        // tapped.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        try {
            // If the package lookup fails, version stays null and the upload still runs with that
            // value.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        newregistration = (Button) findViewById(R.id.register);
        ln_ward = (LinearLayout) findViewById(R.id.lin_ward);
        ln_village=(LinearLayout)findViewById(R.id.lin_village);
        ctx = this;
        // One shared progress dialog, shown by every location loader while it fetches. The village
        // and ward loads can run together, so whichever finishes first dismisses it.
        pd = new ProgressDialog(RegistrationActivity.this);

        pd.setCanceledOnTouchOutside(false);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.my_progress));

        pd.setMessage("Loading...");
        // District, gender and category lists come only from the local database. Blocks and the
        // levels below load on demand from the spinner listeners.
        loadDistrictSpinnerdata();
        loadGenderSpinnerdata();
        loadCategorySpinnerData();
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.areatype, R.layout.dropdownlist);
        adapter.setDropDownViewResource(R.layout.dropdownlist);
        Areatype.setAdapter(adapter);
        // With position 1 preselected, the Areatype listener registered below receives position 1
        // and sets strAreatype to R. Disabling the spinner keeps that rural choice fixed.
        Areatype.setSelection(1);
        Areatype.setEnabled(false);
        //imei number
        try {
            // getDeviceId can throw when the phone permission is not granted. The empty catch then
            // leaves strimei as the empty string, which is sent as is.
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
            if (telephonyManager != null)
                strimei = telephonyManager.getDeviceId();
        } catch (Exception e) {

        }

        btncaladob.setOnClickListener(this);
        newregistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserRegistration();
            }
        });
        category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to CatList.get(i - 1), so position 3 gives the third category.
                // Picking the hint row again keeps the last categoryId, because there is no else
                // branch.
                if (i > 0) {
                    CategoryData data = CatList.get(i - 1);
                    categoryId = data.getCatid();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Areatype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Rows of the areatype array map as follows: 1 sets rural R and shows the ward and
                // village rows, 2 sets urban U, and any other position resets the panchayat
                // spinner to its hint row.
                if (arg2 == 2) {
                    strAreatype = "U";

                } else if (arg2 == 1) {
                    strAreatype = "R";


                        ln_ward.setVisibility(View.VISIBLE);
                        ln_village.setVisibility(View.VISIBLE);

                } else {
                    Panchayat.setSelection(0);

                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    DistrictData data = DistList.get(i - 1);
                    // distId must be stored before setBlockSpinnerData runs, because that method
                    // reads the field to query and fetch blocks.
                    distId = data.getDistid();
                setBlockSpinnerData();

                } else {
                    // Picking the hint row clears the district and resets the dependent spinners to
                    // their own hint rows, which clear theirs.
                    distId = "";
                    Block.setSelection(0);
                    Panchayat.setSelection(0);
                    village.setSelection(0);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        Gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same hint-row offset as the other spinners: position i takes genderList.get(i -
                // 1).
                if (i > 0) {
                    GenderData data = genderList.get(i - 1);
                    genderId = data.getGenderId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        img_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CameraActivity opens only while GPS is on, because the accepted result supplies
                // latitude and longitude. Otherwise the user is offered location settings and must
                // tap the picture again afterwards.
                if (Utiilties.isGPSEnabled(RegistrationActivity.this)) {
                    Intent i = new Intent(getApplicationContext(), CameraActivity.class);
                    // onActivityResult accepts the returned image only when the result intent
                    // carries KEY_PIC 1.
                    i.putExtra("KEY_PIC", "1");
                    startActivityForResult(i, CAMERA_PIC);
                } else {
                    turnGPSOn();
                }
            }
        });

        Block.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    BlockData data = blockList.get(i - 1);
                    blockId = data.getBlockcode();
                   // A real block shows the area-type row and loads its panchayats. The hint row
                   // clears blockId and resets panchayat and village to their hint rows.
                   ln_areatype.setVisibility(View.VISIBLE);
                  setPanchayatSpinnerData();
                } else if
                        (i == 0) {
                    blockId = "";
                    Panchayat.setSelection(0);
                    village.setSelection(0);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Panchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    PanchayatData data = PList.get(i - 1);
                    PanchayatId = data.getPcode();
                    // Villages and wards load only for area type R. PanchayatId is stored first
                    // because both loaders read it.
                    if (strAreatype.equalsIgnoreCase("R")) {
                       setVillageSpinnerData();
                        setWardSpinnerData();
                    }

                } else {
                    // Clearing PanchayatId and resetting village and ward makes their listeners
                    // clear villId and strwardid as well.
                    PanchayatId = "";
                    village.setSelection(0);
                    spnward.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    VillageData data = villList.get(i - 1);
                    // villId is the code of the picked village; the hint row clears it so
                    // validateData reports the village as missing.
                    villId = data.getVillcode();
                } else {
                    villId = "";
                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0 ) {
                    ward ward = wardlist.get(i - 1);
                    // The ward spinner shows the ward codes themselves, so strwardid equals the
                    // label the user picked.
                    strwardid = ward.getWardCode();
                } else{
                    strwardid = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    private void turnGPSOn() {
        // Builds a dialog that can be closed only by its buttons. Turn on GPS opens the system
        // location settings, and No just cancels.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(RegistrationActivity.this);
        alertDialogBuilder.setTitle("GPS");
        alertDialogBuilder
                .setMessage("GPS is off...\nDo you want to turn on GPS..")
                .setCancelable(false)
                .setPositiveButton("Turn on GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);

                            }
                        });
        alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.create().show();

    }

  /**
   * Runs when the register button is tapped: it snapshots the form, validates it, asks for
   * confirmation and, when confirmed, starts the upload task.
   */
  public void UserRegistration() {
        // setvalue must run first, because validation and the record read the string snapshots,
        // not the EditText views.
        setvalue();
        if (!GlobalVariables.isOffline) {
            // validateData is evaluated first, so its field errors and toasts appear even when the
            // device is offline. If validation fails or isOnline returns false, this method shows
            // no dialog.
            if (!validateData() || !Utiilties.isOnline(RegistrationActivity.this)) {
            } else {
                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(RegistrationActivity.this);
                alertDialogBuilder2.setTitle("रजिस्टर !");
                alertDialogBuilder2.setMessage("क्या आप रजिस्टर करना चाहते हैं?");
                // The button labeled नहीं only dismisses the dialog. The one labeled हाँ, set as
                // the negative button, builds the record and uploads it.
                alertDialogBuilder2.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder2.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Date of birth is read straight from tvdob instead of a snapshot field.
                        // The photo bytes and coordinates come from the last photo accepted in
                        // onActivityResult.
                        bind = new RegistrationDataBind();
                        bind.setBaseline(strbaseline);
                        bind.setEngName(strnameeng);
                        bind.setFathername(strfathersname);
                        bind.setDob(tvdob.getText().toString());
                        if (strmobilenum.equalsIgnoreCase("")) {
                            Toast.makeText(getApplicationContext(), "Please enter mobile number!s", Toast.LENGTH_SHORT).show();
                        } else {
                            bind.setMobilenum(strmobilenum);
                        }
                        bind.setTolla(strtolla);
                        bind.setDistrict(distId);
                        bind.setBlock(blockId);
                        bind.setPanchayat(PanchayatId);
                        bind.setVillage(villId);
                        bind.setCategory(categoryId);
                        bind.setGender(genderId);
                        bind.setIMEI(strimei);
                        bind.setAreatype(strAreatype);
                        bind.setWard(strwardid);
                        bind.setAadhar(str_addh_num);
                        bind.setApl_bpl(str_apl_bpl);
                        bind.setPhoto(imgData);
                        bind.setLatitude(str_lat);
                        bind.setLongitude(str_long);
                        new FirstTimeRegistration(bind).execute();
                    }
                });
                AlertDialog confirm = alertDialogBuilder2.create();
                // Applies the platform's standard dialog animation to the confirm window before it
                // is shown.
                confirm.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                confirm.show();
            }
        } else {
            // When GlobalVariables.isOffline is true, registration is blocked with a prompt to
            // turn on internet.
            Toast.makeText(this, getString(R.string.turnon_internet), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Checks every rule without stopping at the first failure, so one tap flags all problems at
     * once. Each failing rule sets an EditText error or shows a toast, and the result is true only
     * if no rule failed. The mobile number must be exactly 10 characters long; the other text
     * values only need to be non-empty.
     */
    private boolean validateData() {
        boolean valid = true;
        if (strnameeng.equals("")) {
            nameeng.setError("Username is Required");
            valid = false;
        }
        if (strfathersname.equals("")) {
            fathersname.setError("Father's name is Required");
            valid = false;
        }
        if (strmobilenum.length()!=10) {
            mobilenum.setError(getString(R.string.mobilenumber));
            valid = false;
        } if (categoryId.equals("")) {
            Toast.makeText(getApplicationContext(), "Category is Required", Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (distId.equals("")) {
            Toast.makeText(getApplicationContext(), "District is Required", Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (blockId.equals("")) {
            Toast.makeText(getApplicationContext(), "Block is Required", Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (PanchayatId.equals("")) {
            Toast.makeText(getApplicationContext(), "Panchayat is Required", Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (villId.equals("")) {
            Toast.makeText(getApplicationContext(), "Vllage is Required", Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (tvdob.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "Birth Year is Required", Toast.LENGTH_LONG).show();
            valid = false;
        }
        // An empty Aadhaar fails here and again in the checksum rule below, so two toasts appear.
        if (str_addh_num.equals("")) {
            Toast.makeText(getApplicationContext(), "Aadhar number is Required", Toast.LENGTH_LONG).show();
            edt_adharno.setError("Please Enter valid Aadhaar Number");
            valid = false;
        }
        // Passes when the watcher has already accepted the current text as 12 digits with a valid
        // checksum, or when the read value has 12 digits and a direct Verhoeff check succeeds;
        // validAadhaar is reset whenever the length leaves 12.
        if (!validAadhaar && !(str_addh_num.length() == 12 && Verhoeff.validateVerhoeff(str_addh_num))) {
            Toast.makeText(getApplicationContext(), "Please Enter valid Aadhaar Number", Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (str_img.equalsIgnoreCase("N")) {
            Toast.makeText(this, "Please take photo!", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;


    }
    /**
     * Labels hold a hint at index 0 and then each category name in database order, so a label's
     * index is its list index plus one. The adapter is stored in districtadapter; the category
     * spinner keeps its own reference to it.
     */
    public void loadCategorySpinnerData() {
        CatList = new DataBaseHelper(this).getcatdetail();
        String[] lables = new String[CatList.size() + 1];

        lables[0] = "-श्रेणी चुनें-";
        int i = 1;
        for (CategoryData cd : CatList) {
            lables[i] = cd.getCatname();
            i++;

        }
        districtadapter = new ArrayAdapter<String>(this,
                R.layout.dropdownlist, lables);
        districtadapter.setDropDownViewResource(R.layout.dropdownlist);
        category.setAdapter(districtadapter);
    }
    /**
     * Same label layout as the category list. Called before loadCategorySpinnerData in onCreate,
     * so the districtadapter field ends up holding the category adapter while this spinner keeps
     * its own.
     */
    public void loadDistrictSpinnerdata() {
        DistList = new DataBaseHelper(this).getdistrictdetail();
        String[] lables = new String[DistList.size() + 1];

        lables[0] = "- जिला चुनें-";
        int i = 1;
        for (DistrictData cd : DistList) {
            lables[i] = cd.getDistrictname();
            i++;

        }
        districtadapter = new ArrayAdapter<String>(this,
                R.layout.dropdownlist, lables);
        districtadapter.setDropDownViewResource(R.layout.dropdownlist);
        district.setAdapter(districtadapter);
    }

    /**
     * Reads the blocks for distId from the local cache. On an empty cache it still resets the
     * spinner, leaving only the hint row, and then starts a fetch; LoadBlockData stores the rows
     * and calls this method again so the spinner is filled from the cache.
     */
    public void setBlockSpinnerData() {
        blockList = new DataBaseHelper(this).getBlockLocal(distId);
        if (blockList.size() > 0) {
            loadBlockSpinnerData(blockList);
        } else {
            loadBlockSpinnerData(blockList);
            new LoadBlockData(distId).execute("");
        }
    }


    /**
     * Fetches the blocks of one district from the web service on a background thread and caches
     * them under that district code.
     */
    private class LoadBlockData extends AsyncTask<String, Void, ArrayList<BlockData>> {
        String distCode = "";
        ArrayList<BlockData> Blocktlist = new ArrayList<BlockData>();
        private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);

        LoadBlockData(String distCode) {
            this.distCode = distCode;
        }

        @Override
        protected void onPreExecute() {
            pd.show();
        }

        @Override
        protected ArrayList<BlockData> doInBackground(String... params) {
            Blocktlist = WebServiceHelper.getBlock(distCode);
            return Blocktlist;
        }

        @Override
        protected void onPostExecute(ArrayList<BlockData> blocktlist1) {
            // A null list leaves the spinner with only its hint row and shows nothing. An empty
            // list shows loading_fail. A non-empty list is stored and reloaded only when the
            // insert returns an id above zero.
            if (pd.isShowing()) { pd.dismiss(); }
            if (blocktlist1 != null) {
                if (blocktlist1.size() > 0) {
                    long id = new DataBaseHelper(RegistrationActivity.this).setblockDataLocal(blocktlist1, distCode);
                    if (id > 0) {
                        setBlockSpinnerData();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public void setPanchayatSpinnerData() {
        // Cached panchayats are looked up for blockId with area type R. It follows the same
        // cache-then-fetch pattern as setBlockSpinnerData.
        PList = new DataBaseHelper(this).getPanchayatLocal(blockId,"R");
        if (PList.size() > 0) {
            loadPanchayatSpinnerData(PList);
        } else {
            loadPanchayatSpinnerData(PList);
            isPanchayat = false;
            new LoadPanchayatData(distId, blockId, "R").execute("");
        }
    }

    public void setWardSpinnerData() {
        // Wards are cached per panchayat code. An empty cache leaves only the hint row and starts
        // LoadwardData, which reloads this spinner after storing the rows.
        wardlist = new DataBaseHelper(this).getwardLocal(PanchayatId);
        if (wardlist.size() > 0) {
            loadSpinnerward(wardlist);
        } else {
            loadSpinnerward(wardlist);

            new LoadwardData(PanchayatId).execute("");
        }
    }

    public void setVillageSpinnerData() {
        // Villages are cached per panchayat code and follow the same pattern: hint row only,
        // fetch, store, reload.
        villList = new DataBaseHelper(this).getvillageLocal(PanchayatId);
        if (villList.size() > 0) {
            loadvillageSpinnerData(villList);
        } else {
            loadvillageSpinnerData(villList);
            new LoadVillageData(PanchayatId).execute("");
        }
    }
    /**
     * Fetches the panchayats for a district, block and area type from the service. Handling of the
     * result matches LoadBlockData, and isPanchayat is set once any non-null list arrives.
     */
    private class LoadPanchayatData extends AsyncTask<String, Void, ArrayList<PanchayatData>> {
        String distCode = "", blockCode = "";
        String Areatype = "";
        ArrayList<PanchayatData> Panchayatlist = new ArrayList<PanchayatData>();

        LoadPanchayatData(String distCode, String blockCode, String Areatype) {
            this.distCode = distCode;
            this.blockCode = blockCode;
            this.Areatype = Areatype;
        }

        private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);

        @Override
        protected void onPreExecute() {
            pd.show();
        }

        @Override
        protected ArrayList<PanchayatData> doInBackground(String... params) {
            Panchayatlist = WebServiceHelper.getPanchayat(distCode, blockCode, Areatype);
            return Panchayatlist;
        }

        @Override
        protected void onPostExecute(ArrayList<PanchayatData> PanchayatList1) {
            // Like the block loader, this checks isShowing before dismissing the shared dialog, so
            // a second task finishing does not dismiss a dialog that is already closed.
            if (pd.isShowing()) { pd.dismiss(); }
            if (PanchayatList1 != null) {
                isPanchayat = true;
                if (PanchayatList1.size() > 0) {
                    long id = new DataBaseHelper(RegistrationActivity.this).setpanchayatDataLocal(PanchayatList1, blockCode, strAreatype);
                    if (id > 0) {
                        setPanchayatSpinnerData();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

public  void  loadFinancialYear()
{
    // Fills the Financialyear spinner from the local financial-year table, with a hint label at
    // index 0.
    FList= new DataBaseHelper(this).getFinancialyear();
    String[] lables = new String[FList.size() + 1];
    lables[0] = "-शब्द चुनें-";
    int i = 1;
    for (Fyear cd : FList) {
        lables[i] = cd.getFname();
        i++;
    }
    fyearadapter = new ArrayAdapter<String>(this,
            R.layout.dropdownlist, lables);
    fyearadapter.setDropDownViewResource(R.layout.dropdownlist);
    Financialyear.setAdapter(fyearadapter);

}

// ------Dob year spinner--------------------------
public  void  loadYearDate()
{
    // Builds year labels from the local year table, with the hint label at index 0 and one label
    // per row after it.
    dobyear= new DataBaseHelper(this).getyear();
    String[] lables = new String[dobyear.size() + 1];
    lables[0] = "-साल चुनें-";
    int i = 1;
    for (Year cd : dobyear) {
        lables[i] = cd.getYearname();
        i++;
    }

}





public void loadGenderSpinnerdata() {
    // Gender labels follow the same layout, so position i in the Gender spinner maps to
    // genderList.get(i - 1).
    genderList = new DataBaseHelper(this).getgendertdetail();
    String[] lables = new String[genderList.size() + 1];

    lables[0] = "-लिंग चुनें-";
    int i = 1;
    for (GenderData cd : genderList) {
        lables[i] = cd.getGendername();
        i++;

    }
    genderadapter = new ArrayAdapter<String>(this,
            R.layout.dropdownlist, lables);
    genderadapter.setDropDownViewResource(R.layout.dropdownlist);
    Gender.setAdapter(genderadapter);
}

    /**
     * Builds a new adapter on each call. A fresh adapter starts at position 0, the hint row, so
     * the spinner never keeps a block from an earlier district.
     */
    private void loadBlockSpinnerData(ArrayList<BlockData> list) {
        BlocktStringList = new ArrayList<String>();
        BlocktStringList.add("-प्रखंड चुनें-");
        int i = 0;
        while (i < list.size()) {
            BlocktStringList.add(list.get(i).getBlockname());
            i++;
        }
        blockadapter = new ArrayAdapter<String>(this,R.layout.dropdownlist,BlocktStringList);
        Block.setAdapter(blockadapter);
    }

    /**
     * Same layout as the block spinner: hint at 0, then the panchayat names in list order,
     * matching PList indexes plus one.
     */
    private void loadPanchayatSpinnerData(ArrayList<PanchayatData> list) {
        ArrayList<String> panchayatList = new ArrayList<String>();
        panchayatList.add("-पंचायत चुनें-");
        int i = 0;
        while (i < list.size()) {
            panchayatList.add(list.get(i).getPname());
            i++;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.dropdownlist, panchayatList);
        Panchayat.setAdapter(adapter);

    }
    /**
     * Hint at 0, then the village names in villList order, so the village listener's i - 1 lookup
     * lines up.
     */
    private void loadvillageSpinnerData(ArrayList<VillageData> list) {
        ArrayList<String> villageList = new ArrayList<String>();
        villageList.add("-ग्राम चुनें-");
        int i = 0;
        while (i < list.size()) {
            villageList.add(list.get(i).getVillname());
            i++;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.dropdownlist, villageList);
        village.setAdapter(adapter);
    }

     private void loadSpinnerward (ArrayList<ward> list){
    WardStringList = new ArrayList<String>();
    WardStringList.add("-वार्ड चुनें-");
         int i = 0;
        while (i < list.size()) {
            // Wards are labeled by their codes, so the spinner text and the value sent with the
            // upload are the same string.
            WardStringList.add(list.get(i).getWardCode());
            i++;
        }
    wardadapter = new ArrayAdapter<String>(this,R.layout.dropdownlist,WardStringList);
    spnward.setAdapter(wardadapter);
}

    /**
     * Copies the current text of the form's fields into the snapshot strings; the spinner codes
     * and the photo fields are set elsewhere.
     */
    public void setvalue()
    {
        strbaseline=et_base_line.getText().toString();
        strnameeng=nameeng.getText().toString();
        strfathersname=fathersname.getText().toString();
        strmobilenum=mobilenum.getText().toString();
        strtolla=tolla.getText().toString();
        str_addh_num=edt_adharno.getText().toString();
        str_apl_bpl=et_apl_bpl_number.getText().toString();
    }
     /**
      * Fetches the villages of one panchayat from the service and caches them under PanchayatCode.
      * The result is handled the same way as in the block loader.
      */
     private class LoadVillageData extends AsyncTask<String, Void, ArrayList<VillageData>> {
        String PanchayatCode = "";
        ArrayList<VillageData> villageList = new ArrayList<VillageData>();
        private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);

        LoadVillageData(String pcode) {
            this.PanchayatCode = pcode;
        }

        @Override
        protected void onPreExecute() {
            pd.show();

        }

        @Override
        protected ArrayList<VillageData> doInBackground(String... params) {
            villageList = WebServiceHelper.getVillage(PanchayatCode);
            return villageList;
        }

        @Override
        protected void onPostExecute(ArrayList<VillageData> villageList) {
            if (pd.isShowing()) { pd.dismiss(); }

            if (villageList != null) {
                if (villageList.size() > 0) {
                    long id = new DataBaseHelper(RegistrationActivity.this).setvillageDataLocal(villageList, PanchayatCode);
                    if (id > 0) {
                        setVillageSpinnerData();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Fetches the wards of one panchayat and caches them under pancode. A null reply is ignored,
     * and an empty one shows loading_fail.
     */
    private class LoadwardData extends AsyncTask<String, Void, ArrayList<ward>> {
           String pancode = "";
          ArrayList<ward> wardlist = new ArrayList<ward>();
          private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);

          LoadwardData(String pancode) {
               this.pancode = pancode;
           }
        @Override
        protected void onPreExecute() {
             pd.show();
         }
          @Override
         protected ArrayList<ward> doInBackground(String... params) {
            wardlist = WebServiceHelper.getward(pancode);
             return wardlist;
         }

        @Override
         protected void onPostExecute(ArrayList<ward> wardlist) {
             if (pd.isShowing()) { pd.dismiss(); }
             if (wardlist != null) {
                 if (wardlist.size() > 0) {
                   long id = new DataBaseHelper(RegistrationActivity.this).setwardDataLocal(wardlist, pancode);
                   if (id > 0) {
                       setWardSpinnerData();
                    }
                 } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * Uploads one RegistrationDataBind together with the app version on a background thread,
     * behind its own progress dialog rather than the shared pd. A non-null reply is treated as the
     * registration id and shown through backButtonHandler; a null reply shows the failed message.
     */
    private class FirstTimeRegistration extends AsyncTask<String, Void, String> {
        String pid = "-1";
        private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);
        RegistrationDataBind data;
        FirstTimeRegistration(RegistrationDataBind data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.custom_progress1));
            dialog.setMessage(getString(R.string.uploading));
            dialog.show();

        }

        @Override
        protected String doInBackground(String... arg0) {
            return WebServiceHelper.Upload(data, version);
        }

        @Override
        protected void onPostExecute(String result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (result != null) {
                backButtonHandler(result);
                Toast.makeText(getApplicationContext(), "आपका पंजीकरण हो गया है ", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        }

    }
        private void start() {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing LoginActivity in the task and finishes
            // the activities above it, which includes this one when it sits above.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        switch (requestCode) {
            case CAMERA_PIC:
                if (resultCode == RESULT_OK) {
                    // Only CAMERA_PIC with RESULT_OK is handled. The bytes are kept in imgData
                    // even before the KEY_PIC check, but the preview and str_img change only when
                    // KEY_PIC is 1.
                    imgData = imageReturnedIntent.getByteArrayExtra("CapturedImage");
                    int PicValue = imageReturnedIntent.getIntExtra("KEY_PIC", 0);
                    if (PicValue == 1) {
                        // The full image is decoded only to build a 145 by 145 preview; the raw
                        // imgData bytes are what get uploaded.
                        Bitmap decodedbyte = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                        img_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                        img_picture.setImageBitmap(Utiilties.GenerateThumbnail(decodedbyte, ThumbnailSize, ThumbnailSize));
                        str_img = "Y";

                        imageData2 = imgData;
                        // The coordinates come from the same result as the image, so a later photo
                        // replaces the image and its location together.
                        str_lat = imageReturnedIntent.getStringExtra("Lat");
                        str_long = imageReturnedIntent.getStringExtra("Lng");
                        str_gpstime = imageReturnedIntent.getStringExtra("GPSTime");
                        str_img = "Y";
                        // A Base64 text copy of the same photo bytes is kept in str_imagcap
                        // alongside the raw array.
                        str_imagcap = Base64.encode(imgData);
                    }
                }
                break;
        }
    }

  /**
   * Shows the id returned by the upload in a dialog. Only the OK button leaves this screen,
   * through start.
   */
  public void backButtonHandler(String regid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sucess");
        builder.setMessage("Your registered id is :" + regid);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                start();
            }
        });
        builder.show();

    }
    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit. At exactly 12 characters the Verhoeff checksum decides: green
            // text and validAadhaar true, or red text, a toast and false. Any other length resets
            // the text to black and the flag to false, so a 13th digit undoes an earlier pass.
            if (edt_adharno.getText().length() == 12) {
                try {
                    if (Verhoeff.validateVerhoeff(edt_adharno.getText().toString())) {
                        edt_adharno.setTextColor(Color.parseColor("#0B610B"));
                        validAadhaar= true;
                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Aadhaar Number", Toast.LENGTH_LONG).show();
                        edt_adharno.setTextColor(Color.parseColor("#ff0000"));
                        validAadhaar = false;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                edt_adharno.setTextColor(Color.parseColor("#000000"));
               validAadhaar = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!validAadhaar) {
                if (str_addh_num.length() > 0) {
                }
            }
        }
    };
    @Override
    public void onClick(View v) {
        // Marks that the picker was opened for the birth date, then shows managed dialog 0.
        date1 = true;
        showDialog(0);
    }
    @Override
    @Deprecated
    protected Dialog onCreateDialog(int id) {
        // With the managed-dialog API the activity creates this dialog once and reuses it for
        // later showDialog(0) calls, so it keeps the last picked date instead of returning to
        // today.
        return new DatePickerDialog(this, datePickerListener, year, month,
                day);
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // Day and month are not zero-padded, and month is shifted from zero-based. For
            // example, day 5 with selectedMonth 2 yields 5/3/ plus the year, which the next line
            // turns into 5-3- plus the year.
            String FormattedDate = "" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            FormattedDate = FormattedDate.replace("/", "-");
            if (date1) {
                tvdob.setText(FormattedDate);
                Log.e("DateOfReqMadeByWIMC", FormattedDate);
            }
        }
    };


}
