/*
 * Runs a beneficiary application form: cascading district, block and panchayat spinners plus text
 * fields, and a register button that validates the input and uploads it. onCreate prepares a
 * shared progress dialog, binds views and listeners in initialization, then fills the district
 * spinner from the local database. Choosing a district loads blocks from the local store, or
 * fetches them through LoadBlockData, saves them and re-reads them; choosing a block does the same
 * for panchayats through LoadPanchayatData. Selected codes live in static fields that the
 * listeners write and validateData and the register handler read. Register copies field text
 * through setvalue, checks it, builds an UploadData and runs UploadApplicationForm.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BlockData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.DistrictData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.PanchayatData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UploadData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.VillageData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.ward;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

public class EntrySecondActivity extends AppCompatActivity {

    EditText edt_tolla,et_base_line,et_labharthi_name,et_father_name,et_shg_name,et_apl_bpl_number,
    et_aadhar_number,et_bank_account_number,et_bank_branch_name,et_mobile_number;
    Spinner spn_shg,spn_labharthi_type,spn_apl_bpl,spn_type_of_toilet,spn_pan,spn_eit,spn_chat,spn_darwaja,spn_pani_bhandaran,spn_lichpit,spn_Dist, spn_block,spn_panchayat,spn_village,spn_ward;
   ArrayAdapter<String> districtadapter;
    ArrayAdapter blockadapter;
    /**
     * Hold the code and name of each location selection. They start as "0" and "" and are reset to
     * "" when a spinner returns to its placeholder row. Being static, they are shared by every
     * instance of this activity and outlive a recreated activity within the same process.
     */
    public static String _vardistName = "";
    public static String _vardistID = "0";
    public static String _varblockName = "";
    public static String _varblockID = "0";
    public static String _varpanchayatName = "";
    public static String _varpanchayatID = "0";
    public static String _varvillageName = "";
    public static String _varvillageID = "0";
    public static String _varwardName = "";
    public static String _varwardID = "0";
    /**
     * Snapshots of the text fields, filled by setvalue so that validateData and the upload read
     * the same values.
     */
    String _edt_tolla = "";
    String _et_base_line = "";
    String _et_labharthi_name = "";
    String _et_father_name = "";
    String _et_shg_name = "";
    String _et_apl_bpl_number = "";
    String _et_aadhar_number = "";
    String _et_bank_account_number = "";
    String _et_bank_branch_name = "";
    String _et_mobile_number = "";
    ProgressDialog pd;
    /**
     * Labels shown in the block spinner; row 0 is a placeholder, so label i+1 belongs to BlockList
     * element i.
     */
    ArrayList<String> BlocktStringList;
    /**
     * Each list lines up with its spinner's rows shifted by one, because row 0 of every spinner is
     * a placeholder. The listeners therefore read element position - 1.
     */
    ArrayList<DistrictData> DistrictList = new ArrayList<>();
    ArrayList<BlockData> BlockList = new ArrayList<>();
    ArrayList<PanchayatData> PanchayatList = new ArrayList<>();
    ArrayList<VillageData> VillageList = new ArrayList<>();
    ArrayList<ward> WardList = new ArrayList<>();
    boolean isPanchayat = false;
    ArrayAdapter wardadapter;
    Button register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_second);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // One dialog is shared by both location fetch tasks. Touching outside it does not cancel
        // it, so it stays visible until onPostExecute dismisses it.
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.my_progress));
        pd.setMessage("Loading...");

        // initialization must run first because it assigns spn_Dist, which loadDistrictSpinnerdata
        // then fills.
        initialization();
        loadDistrictSpinnerdata();



    }

    public void initialization() {

        spn_Dist  = (Spinner) findViewById(R.id.spn_Dist);
        spn_block  = (Spinner) findViewById(R.id.spn_block);

        spn_panchayat = (Spinner) findViewById(R.id.spn_panchayat);
        spn_village = (Spinner)findViewById(R.id.spn_village);
        spn_ward = (Spinner)findViewById(R.id.spn_ward);
        spn_shg = (Spinner)findViewById(R.id.spn_shg);
        spn_labharthi_type = (Spinner)findViewById(R.id.spn_labharthi_type);
        spn_apl_bpl = (Spinner)findViewById(R.id.spn_apl_bpl);
        spn_type_of_toilet = (Spinner)findViewById(R.id.spn_type_of_toilet);
        spn_pan = (Spinner)findViewById(R.id.spn_pan);
        spn_eit = (Spinner)findViewById(R.id.spn_eit);
        spn_chat = (Spinner)findViewById(R.id.spn_chat);
        spn_darwaja = (Spinner)findViewById(R.id.spn_darwaja);
        spn_pani_bhandaran = (Spinner)findViewById(R.id.spn_pani_bhandaran);
        spn_lichpit = (Spinner)findViewById(R.id.spn_lichpit);

        edt_tolla = (EditText)findViewById(R.id.edt_tolla);
        et_base_line = (EditText)findViewById(R.id.et_base_line);
        et_labharthi_name = (EditText)findViewById(R.id.et_labharthi_name);
        et_father_name = (EditText)findViewById(R.id.et_father_name);
        et_shg_name = (EditText)findViewById(R.id.et_shg_name);
        et_apl_bpl_number = (EditText)findViewById(R.id.et_apl_bpl_number);
        et_aadhar_number = (EditText)findViewById(R.id.et_aadhar_number);
        et_bank_account_number = (EditText)findViewById(R.id.et_bank_account_number);
        et_bank_branch_name = (EditText)findViewById(R.id.et_bank_branch_name);
        et_mobile_number = (EditText)findViewById(R.id.et_mobile_number);
        register = (Button)findViewById(R.id.register);
        // setvalue runs before validateData so that the checks see the current text, not values
        // left over from an earlier click.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setvalue();
                if (validateData()) {
                    UploadData data = new UploadData();
                    // The user id comes from the launching intent's "UserId" extra and is null if
                    // that extra is absent. The upload success path also uses it to mark the local
                    // record.
                    data.set_User_ID(getIntent().getStringExtra("UserId"));
                    data.set_first_name(_et_labharthi_name);
                    data.set_father_husband_name(_et_father_name);
                    data.set_habitationName(_edt_tolla);
                    data.set_APLBPLNo(_et_apl_bpl_number);
                    data.set_AdharNumber(_et_aadhar_number);
                    data.set_account_number(_et_bank_account_number);
                    data.set_bank_branch_name(_et_bank_branch_name);
                    data.set_MOBILE_NO(_et_mobile_number);
                    data.set_district_code(_vardistID);
                    data.set_blockcode(_varblockID);
                    data.set_panchayatcode(_varpanchayatID);
                    data.set_villagecode(_varvillageID);
                    // The ward is sent by its display name, while district, block, panchayat and
                    // village are sent as codes.
                    data.set_ward(_varwardName);
                    // Upload happens off the main thread. Success and failure are reported only in
                    // UploadApplicationForm.onPostExecute.
                    new UploadApplicationForm(data).execute();
                }
            }
        });

        spn_Dist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long
                    id) {
                // Row 0 is the placeholder. For example, picking row 3 reads DistrictList.get(2).
                if (position > 0) {
                    DistrictData opt1 = DistrictList.get(position - 1);
                    _vardistID = opt1.getDistid();
                    _vardistName = opt1.getDistrictname();
                    // Replacing the block adapter puts the block spinner back on its placeholder
                    // row, which clears the block code through its listener.
                    setBlockSpinnerData();
                } else {
                    // An empty code is what validateData treats as missing. The lower spinners are
                    // sent back to their placeholder rows so that they do not keep codes from the
                    // old district.
                    _vardistID = "";
                    _vardistName = "";
                    spn_block.setSelection(0);
                    spn_panchayat.setSelection(0);
                    spn_village.setSelection(0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_block.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same offset scheme as districts. A real block choice triggers loading of that
                // block's panchayats.
                if (position > 0) {
                    BlockData opt1 = BlockList.get(position - 1);
                    _varblockID = opt1.getBlockcode();
                    _varblockName = opt1.getBlockname();
                    setPanchayatSpinnerData();
                } else {
                    // Clearing the block also sends panchayat and village back to their
                    // placeholder rows.
                    _varblockID = "";
                    _varblockName = "";
                    spn_panchayat.setSelection(0);
                    spn_village.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_panchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Panchayat selection only records the code and name and starts no further
                // loading.
                if (position > 0) {
                    PanchayatData opt1 = PanchayatList.get(position - 1);
                    _varpanchayatID = opt1.getPcode();
                    _varpanchayatName  = opt1.getPname();
                } else {
                    _varpanchayatID = "";
                    _varpanchayatName = "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads VillageList with the same position - 1 offset; the listener only records
                // the chosen code and name.
                if (position > 0) {
                    VillageData opt1 = VillageList.get(position - 1);
                    _varvillageID = opt1.getVillcode();
                    _varvillageName  = opt1.getVillname();
                } else {
                    _varvillageID = "";
                    _varvillageName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_ward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the ward code and name. The upload sends the name.
                if (position > 0) {
                    ward opt1 = WardList.get(position - 1);
                    _varwardID = opt1.getWardCode();
                    _varwardName  = opt1.getWardname();
                } else {
                    _varwardID = "";
                    _varwardName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Cache-first lookup. If the local store has blocks for the district, they are shown directly.
     * Otherwise the spinner is first reset to the placeholder alone and a web fetch starts. A
     * successful fetch saves the rows and calls this method again, which then finds them locally.
     */
    public void setBlockSpinnerData() {
        DataBaseHelper mydb = new DataBaseHelper(this);
        BlockList = mydb.getBlockLocal(_vardistID);
        if (BlockList.size() > 0) {
            loadBlockSpinnerData(BlockList);
        } else {
            // Setting the empty list here clears any blocks still shown from a previously selected
            // district while the fetch runs.
            loadBlockSpinnerData(BlockList);
            new LoadBlockData(_vardistID).execute("");
        }
    }
    /**
     * Rebuilds the block labels from the given list, with the placeholder first so that indices
     * match BlockList.
     */
    private void loadBlockSpinnerData(ArrayList<BlockData> blocktlist2) {
        BlocktStringList = new ArrayList<String>();
        BlocktStringList.add("-प्रखंड चुनें-");
        for (int i = 0; i < blocktlist2.size(); i++) {
            BlocktStringList.add(blocktlist2.get(i).getBlockname());
        }
        blockadapter = new ArrayAdapter<>(this, R.layout.dropdownlist, BlocktStringList);
        spn_block.setAdapter(blockadapter);
    }
    /**
     * Districts come only from the local database, with no web fallback. The array has one extra
     * slot for the placeholder; for example, 38 districts give 39 rows.
     */
    public void loadDistrictSpinnerdata() {
        DataBaseHelper mydb = new DataBaseHelper(this);
        DistrictList = mydb.getdistrictdetail();
        String[] distarray = new String[DistrictList.size() + 1];
        distarray[0] = "- जिला चुनें-";
        int i = 1;
        for (DistrictData opt : DistrictList
                ) {
            distarray[i] = opt.getDistrictname();
            i++;
        }
        districtadapter = new ArrayAdapter<>(this, R.layout.dropdownlist, distarray);
        // The same row layout is used for both the closed spinner and its drop-down list.
        districtadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Dist.setAdapter(districtadapter);
    }
    /**
     * Builds panchayat labels with a placeholder first, keeping spinner row i+1 aligned with
     * PanchayatList element i.
     */
    private void loadPanchayatSpinnerData(ArrayList<PanchayatData> list) {
        ArrayList<String> panchayatList = new ArrayList<String>();
        panchayatList.add("-पंचायत चुनें-");
        for (int i = 0; i < list.size(); i++) {
            panchayatList.add(list.get(i).getPname());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdownlist, panchayatList);
        spn_panchayat.setAdapter(adapter);

    }
    /**
     * Same cache-or-fetch pattern as blocks. The local lookup and the later save are both keyed by
     * block code and the fixed area type "R", so the re-read after a fetch finds what was stored.
     */
    public void setPanchayatSpinnerData() {
        DataBaseHelper mydb = new DataBaseHelper(this);
        String areatype = "R";
        PanchayatList = mydb.getPanchayatLocal(_varblockID, areatype);
        if (PanchayatList.size() > 0) {
            loadPanchayatSpinnerData(PanchayatList);
        } else {
            loadPanchayatSpinnerData(PanchayatList);
            // isPanchayat stays false until a non-null web result arrives.
            isPanchayat = false;
            new LoadPanchayatData(_vardistID, _varblockID, areatype).execute("");
        }
    }
    /**
     * Fetches panchayats for a district, block and area type on a background thread. It shows the
     * activity's shared pd rather than its own dialog field.
     */
    private class LoadPanchayatData extends AsyncTask<String, Void, ArrayList<PanchayatData>> {
        String distCode = "";
        String blockCode = "";
        String Areatype = "";
        ArrayList<PanchayatData> Panchayatlist = new ArrayList<>();
        private final ProgressDialog dialog = new ProgressDialog(EntrySecondActivity.this);

        LoadPanchayatData(String distCode, String blockCode, String areatype) {
            this.distCode = distCode;
            this.blockCode = blockCode;
            this.Areatype = areatype;
        }
        @Override
        protected void onPreExecute() {
            pd.show();
        }
        @Override
        protected ArrayList<PanchayatData> doInBackground(String... params) {
            // Network call off the main thread. The result is returned to onPostExecute on the
            // main thread.
            Panchayatlist = WebServiceHelper.getPanchayat(distCode, blockCode,
                    Areatype);
            return Panchayatlist;
        }
        @Override
        protected void onPostExecute(ArrayList<PanchayatData> result) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
            // A null result ends with no message. A non-null empty list shows loading_fail. Only a
            // non-null result sets isPanchayat.
            if (result != null) {
                isPanchayat = true;
                if (result.size() > 0) {
                    DataBaseHelper mydb = new DataBaseHelper(EntrySecondActivity.this);
                    // Rows are saved under blockCode and Areatype. The spinner is re-read only
                    // when the save reports a positive status; otherwise it keeps showing just the
                    // placeholder.
                    long status = mydb.setpanchayatDataLocal(result,
                            blockCode, Areatype);
                    if (status > 0) {
                        setPanchayatSpinnerData();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources()
                            .getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * Fetches blocks for one district in the background and saves them, mirroring
     * LoadPanchayatData with the shared pd.
     */
    private class LoadBlockData extends AsyncTask<String, Void, ArrayList<BlockData>> {
        String distCode = "";
        ArrayList<BlockData> Blocktlist = new ArrayList<>();
        private final ProgressDialog dialog = new ProgressDialog(EntrySecondActivity.this);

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
        protected void onPostExecute(ArrayList<BlockData> result) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
            // A null result is ignored silently, and an empty list shows loading_fail. Only a
            // positive save status leads to setBlockSpinnerData re-reading the local store.
            if (result != null) {
                if (result.size() > 0) {
                    DataBaseHelper mydb = new DataBaseHelper(EntrySecondActivity.this);
                    long status = mydb.setblockDataLocal(result, distCode);
                    if (status > 0) {
                        setBlockSpinnerData();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources()
                            .getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * Posts the assembled UploadData in the background under its own non-cancelable dialog.
     */
    private class UploadApplicationForm extends AsyncTask<String, Void, String> {
        private final ProgressDialog dialog = new ProgressDialog(EntrySecondActivity.this);
        UploadData data;

        UploadApplicationForm(UploadData data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(getString(R.string.uploading));
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Area type "R" matches the value used when panchayats were loaded.
            return WebServiceHelper.UploadApplication(data, "R");
        }

        @Override
        protected void onPostExecute(String result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Only the exact string "1" counts as success. Calling equals on the literal means a
            // null response simply takes the failure branch.
            if ("1".equals(result)) {
                // On success the local record for this user id is marked "Uploaded" before
                // returning to login.
                new DataBaseHelper(EntrySecondActivity.this).setApplicationFormStatus(data.get_User_ID(), "Uploaded");
                Toast.makeText(getApplicationContext(), "आपका आवेदन अपलोड हो गया है ", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // With CLEAR_TOP, if LoginActivity is already in the back stack, the activities
                // above it, this one included, are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Copies every text field into its matching string field. This must run before validateData,
     * which reads only these copies.
     */
    public void setvalue () {
        _edt_tolla = edt_tolla.getText().toString();
        _et_base_line = et_base_line.getText().toString();
        _et_labharthi_name = et_labharthi_name.getText().toString();
        _et_father_name = et_father_name.getText().toString();
        _et_shg_name = et_shg_name.getText().toString();
        _et_apl_bpl_number = et_apl_bpl_number.getText().toString();
        _et_aadhar_number = et_aadhar_number.getText().toString();
        _et_bank_account_number = et_bank_account_number.getText().toString();
        _et_bank_branch_name = et_bank_branch_name.getText().toString();
        _et_mobile_number = et_mobile_number.getText().toString();
    }
    /**
     * Every check runs without stopping early, so all failing fields are flagged in one pass. Text
     * fields are checked only for emptiness, so spaces pass. The mobile number must be exactly 10
     * characters: "98765" fails and "9876543210" passes. Location codes fail only when equal to
     * "". The ward is not checked.
     */
    private boolean validateData() {
        boolean isInfoValid = true;

        if (_edt_tolla.length() == 0) {
            this.edt_tolla.setError("");
            isInfoValid = false;
        }

        if (_et_base_line.length() == 0) {
            this.et_base_line.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_labharthi_name.length() == 0) {
            this.et_labharthi_name.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_father_name.length() == 0) {
            this.et_father_name.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_shg_name.length() == 0) {
            this.et_shg_name.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_apl_bpl_number.length() == 0) {
            this.et_apl_bpl_number.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_aadhar_number.length() == 0) {
            this.et_aadhar_number.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_bank_account_number.length() == 0) {
            this.et_bank_account_number.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        if (_et_bank_branch_name.length() == 0) {
            this.et_bank_branch_name.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        // Length is the only rule here; the characters themselves are not inspected.
        if (_et_mobile_number.length() != 10) {
            this.et_mobile_number.setError(getString(R.string.mobilenumber));
            isInfoValid = false;
        }

        // Each missing location shows its own toast, so several can queue up from a single click.
        if (_vardistID.equals("")) {
            Toast.makeText(getApplicationContext(), "District is Required", Toast.LENGTH_LONG).show();
            isInfoValid = false;
        }
        if (_varblockID.equals("")) {
            Toast.makeText(getApplicationContext(), "Block is Required", Toast.LENGTH_LONG).show();
            isInfoValid = false;
        }
        if (_varpanchayatID.equals("")) {
            Toast.makeText(getApplicationContext(), "Panchayat is Required", Toast.LENGTH_LONG).show();
            isInfoValid = false;
        }
        if (_varvillageID.equals("")) {
            Toast.makeText(getApplicationContext(), "Vllage is Required", Toast.LENGTH_LONG).show();
            isInfoValid = false;
        }

        return isInfoValid;
    }
}
