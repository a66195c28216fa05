/*
 * Keeps a local SQLite database that starts as a copy of a packaged asset file and serves a
 * registration app's login, lookup lists and saved application records. createDataBase copies the
 * asset into the app's databases directory the first time, and later calls leave the file alone.
 * Login checks compare a salted PBKDF2 hash of the password with the stored Password column. The
 * lookup tables for districts, blocks, panchayats, wards, villages, years and banks are filled
 * from lists the caller supplies. Application, photo and status rows are read back per user, with
 * image blobs returned as Base64 text.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.APLBPLData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Applicationdetail;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BankNameData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BankmasterData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BlockData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.CategoryData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.DistrictData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Fyear;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.GenderData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.GetDataUser;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.IcardType;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.PanchayatData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.SetFinalimage;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.TypeCategory;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UploadData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UserDetails;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Verificationstatus;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.VillageData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Year;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.ward;

/**
 * Every query and write method opens its own connection through getReadableDatabase or
 * getWritableDatabase and closes it before returning, so no connection is held between calls apart
 * from myDataBase.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	private static String DB_PATH = "";

	/**
	 * The same name serves as the asset file name in copyDataBase and as the on-device file name
	 * under DB_PATH, so the two must match.
	 */
	private static String DB_NAME = "talvoDex.db";

	/**
	 * Set only by openDataBase and released by close; none of the query methods below read it.
	 */
	private SQLiteDatabase myDataBase;

	/**
	 * Used by copyDataBase to open the packaged asset.
	 */
	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public DataBaseHelper(Context context) {

		// Schema version 1 is passed with no cursor factory; onCreate is left empty because the
		// tables come from the copied asset.
		super(context, DB_NAME, null, 1);
		// SDK_INT is widened to double to compare with 4.2, so every API level from 5 upward takes
		// this branch.
		if (Build.VERSION.SDK_INT >= 4.2) {
			// DB_PATH is static, so each new helper overwrites it and all instances share the last
			// value, which ends in a slash so DB_NAME can be appended directly.
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		} else {
			DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		}
		this.myContext = context;

	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {

		// Finding an existing database means the asset is not copied again, so local changes
		// survive later calls.
		boolean dbExist = checkDataBase();
		if (dbExist) {
			// do nothing - database already exist
		} else {
			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are gonna be able to overwrite that
			// database with our database.
			this.getReadableDatabase();

			try {

				// The copy writes over the empty file that getReadableDatabase has just created at
				// the same path.
				copyDataBase();

			} catch (IOException e) {

				// The IOException is turned into an unchecked Error, so callers get no checked
				// exception for a failed copy even though the method declares IOException.
				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		// Stays null when opening fails, and that null is what the method reports as "no
		// database".
		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DB_NAME;
			// No CREATE flag is passed, so a missing file makes openDatabase throw SQLiteException
			// rather than create a new file; NO_LOCALIZED_COLLATORS skips setting up the locale
			// collator for this test open.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		} catch (SQLiteException e) {

			// database doesn't exist yet
		}

		// The test connection is closed at once; only whether it opened matters.
		if (checkDB != null) {

			checkDB.close();

		}

		// Returns true only when a database file opened at DB_PATH + DB_NAME.
		return checkDB != null;
	}

	/**
	 * Checks only that the file exists, without opening it, so an empty or unreadable file still
	 * counts as present, unlike checkDataBase.
	 */
	public boolean databaseExist()
	{
		File database = new File(DB_PATH + DB_NAME);
		if(database.exists())
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transferring bytestream.
	 * */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// The helper's database is opened and closed after the output stream is created; the byte
		// loop below then writes over that file.
		SQLiteDatabase db = this.getReadableDatabase();
		db.close();
		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
		// actually read, so a final partial block of, say, 300 bytes writes 300 and not 1024.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		// The output is flushed and closed before the input, so the copied file is complete on
		// disk once this returns.
		myOutput.close();
		myInput.close();

	}

	/**
	 * The helper's database is opened first, which creates the file if it is missing, and then a
	 * separate read-only connection is stored in myDataBase.
	 */
	public void openDataBase() throws SQLException {
		// create an empty database on your system
		this.getReadableDatabase();
		// Open the database
		String myPath = DB_PATH + DB_NAME;
		// OPEN_READONLY means any write through myDataBase fails; the write methods below use
		// getWritableDatabase instead.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

	}

	/**
	 * Synchronized like the SQLiteOpenHelper method it overrides; it closes the read-only
	 * connection from openDataBase before the helper's own connection.
	 */
	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	/**
	 * Empty because the tables come from the asset copied by createDataBase, not from SQL run
	 * here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * When newVersion is above oldVersion the asset file is copied again over the current file,
	 * replacing the local tables and any rows saved in them.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// On a newer database version, copy the database file from the
		// 'assets' path again and replace the existing database file
		if (newVersion > oldVersion) {
			// A failed copy is only printed; the upgrade goes on with whatever file is in place.
			try {
				copyDataBase();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}

	}

	/**
	 * The Password column holds no password, only this PBKDF2 hash of it, salted with the user id,
	 * so the queries below compare hashes.
	 */
	private static String hashPassword(String user_id, String password) {
		try {
			// The user id in UTF-8 is the salt, with 10000 iterations and a 256-bit output, so the
			// result is 32 bytes; the same id and password always give the same bytes, which lets
			// a stored hash be matched with an equality test in SQL.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
					password.toCharArray(), user_id.getBytes("UTF-8"), 10000, 256)).getEncoded();
			// NO_WRAP keeps the 32 bytes as one 44-character Base64 line with no newline, the form
			// that insertUserDetails stores and the login queries compare.
			return Base64.encodeToString(hash, Base64.NO_WRAP);
		} catch (Exception e) {
			// Any failure, for example a null id or password throwing inside the try, gives null
			// instead of an exception.
			return null;
		}
	}

	/**
	 * Returns the number of UserDetail rows whose id and password hash both match; 0 means no
	 * match.
	 */
	public long getUserCount(String user_id, String password) {

		long Count = 0;
		try {

			SQLiteDatabase db = this.getReadableDatabase();

			// The password is hashed with the same id before binding, so the stored hash is
			// compared with a fresh hash of the typed password.
			Cursor cur = db.rawQuery("Select * from UserDetail where UserId=? and Password=?",
					new String[]{user_id, hashPassword(user_id, password)});

			// Any exception, including one from binding a null hash, is swallowed and leaves Count
			// at 0, so errors look the same as a failed login.
			Count = cur.getCount();
			cur.close();
			db.close();

		} catch (Exception e) {
		}

		return Count;

	}

	/**
	 * Writes the user's profile as an upsert keyed on UserId and returns the rows updated, the new
	 * row id, or -1 from a failed insert; an exception gives 0.
	 */
	public long insertUserDetails(UserDetails call) {

		long returnvalue = 0;
		try {
			SQLiteDatabase mydb = this.getWritableDatabase();

			ContentValues values = new ContentValues();

			values.put("UserId", call.get_UserID());
			values.put("nameEng", call.get_UserName());
			// The plain password is never written; only its hash salted with this user's id goes
			// into the column.
			values.put("Password", hashPassword(call.get_UserID(), call.get_password()));
			values.put("nameHnd", call.get_UserHnd());
			values.put("Fatherhusband", call.getFname());
			values.put("Dob", call.getDob());
			values.put("Gender", call.getGender());
			values.put("Mobilenumber", call.getMobilenum());
			values.put("Districtname", call.getDistName());
			values.put("Blockname", call.getBlockName());
			values.put("villname", call.getVillagename());
			values.put("Tollaname", call.getTolla());
			values.put("PanchayatName", call.getPanchayatName());
			values.put("Category", call.getCategory());
			values.put("Gender", call.getGender());
			values.put("Districtcode", call.getDistrictid());
			values.put("BlockCode", call.getBlkid());
			values.put("PanchayatCode", call.getPanchayatid());
			values.put("VillageCode", call.getVillId());
			values.put("Finanialyear", call.getFinanceyear());
			values.put("AreaId", call.getAreaId());
			values.put("IsVerified", call.getIsverify());
			values.put("ward", call.get_ward());
			// update returns the number of matching rows, so an existing UserId is overwritten in
			// place.
			returnvalue = mydb.update("UserDetail", values, "UserId=?", new String[]{call.get_UserID()});
			// Zero rows updated means the id is new, so the same values are inserted as a fresh
			// row.
			if (returnvalue <= 0) {
				returnvalue = mydb.insert("UserDetail", null, values);
			}

			mydb.close();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return returnvalue;
	}

	/**
	 * Returns null when no row matches or when anything fails, so callers can treat null as a
	 * failed login.
	 */
	public UserDetails getUserDetails(String user_id, String password) {

		UserDetails usersdata = null;
		try {

			String Query = "Select * from UserDetail where UserId=? AND Password=?";

			SQLiteDatabase db = this.getReadableDatabase();

			// The same hashPassword call as in insertUserDetails must be used here, or a stored
			// hash will never match.
			Cursor cur = db.rawQuery(Query, new String[]{user_id, hashPassword(user_id, password)});

			cur.getCount();

			// If more than one row matched, each pass builds a new object and the last row is the
			// one returned.
			while (cur.moveToNext()) {

				usersdata = new UserDetails();

				usersdata.set_UserID(cur.getString(cur.getColumnIndex("UserId")));
				usersdata.set_UserName(cur.getString(cur.getColumnIndex("nameEng")));
				// What is copied here is the stored hash, not the password the user typed.
				usersdata.set_password(cur.getString(cur.getColumnIndex("Password")));
				usersdata.set_UserHnd(cur.getString(cur.getColumnIndex("nameHnd")));
				usersdata.setCategory(cur.getString(cur.getColumnIndex("Category")));
				// Set to true only for a row found with a matching id and password hash.
				usersdata.setAuthenticated(true);
				usersdata.setGender(cur.getString(cur.getColumnIndex("Gender")));
				usersdata.setBlockName(cur.getString(cur.getColumnIndex("Blockname")));
				usersdata.setDob(cur.getString(cur.getColumnIndex("Dob")));
				usersdata.setDistName(cur.getString(cur.getColumnIndex("Districtname")));
				usersdata.setPanchayatName(cur.getString(cur.getColumnIndex("Panchayatname")));
				usersdata.setVillagename(cur.getString(cur.getColumnIndex("villname")));
				usersdata.setTolla(cur.getString(cur.getColumnIndex("Tollaname")));
				usersdata.setMobilenum(cur.getString(cur.getColumnIndex("Mobilenumber")));
				usersdata.setFname(cur.getString(cur.getColumnIndex("Fatherhusband")));
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
			// Discards any half-filled object so a failure never returns partial details.
			usersdata = null;
		}
		return usersdata;
	}

	/*Get stored user details for the given credentials*/
	public GetDataUser getProgressData(String user_id, String password) {
		// Starts as an empty object, so a failed or unmatched login returns an empty GetDataUser
		// rather than null.
		GetDataUser dataUser = new GetDataUser();
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cur = db.rawQuery("Select * from UserDetail where UserId=? AND Password=?", new String[]{user_id, hashPassword(user_id, password)});
			// Only the first matching row is read, unlike getUserDetails, which keeps the last.
			if (cur.moveToNext()) {
				dataUser = setProgressData(cur);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return dataUser;
	}

	/**
	 * Reads the cursor's current row without moving it; the caller must position it first.
	 */
	public GetDataUser setProgressData(Cursor cur) {
		GetDataUser userdata = new GetDataUser();

		userdata.set_UserName(cur.getString(cur.getColumnIndex("nameEng")));
		userdata.set_UserHnd(cur.getString(cur.getColumnIndex("nameHnd")));
		// SQL NULL in these columns becomes "", while the two name fields and Dob are read without
		// that check and can come back null.
		userdata.setFname(cur.isNull(cur.getColumnIndex("Fatherhusband")) == false ? cur.getString(cur.getColumnIndex("Fatherhusband")) : "");
		userdata.setVillagename(cur.isNull(cur.getColumnIndex("villname")) == false ? cur.getString(cur.getColumnIndex("villname")) : "");
		userdata.setPanchayatName(cur.isNull(cur.getColumnIndex("Panchayatname")) == false ? cur.getString(cur.getColumnIndex("Panchayatname")) : "");
		userdata.setBlockName(cur.isNull(cur.getColumnIndex("Blockname")) == false ? cur.getString(cur.getColumnIndex("Blockname")) : "");
		userdata.setDistName(cur.isNull(cur.getColumnIndex("Districtname")) == false ? cur.getString(cur.getColumnIndex("Districtname")) : "");
		userdata.setDob(cur.getString(cur.getColumnIndex("Dob")));
		userdata.setCategory(cur.isNull(cur.getColumnIndex("Category")) == false ? cur.getString(cur.getColumnIndex("Category")) : "");
		userdata.setGender(cur.isNull(cur.getColumnIndex("Gender")) == false ? cur.getString(cur.getColumnIndex("Gender")) : "");
		userdata.setTolla(cur.isNull(cur.getColumnIndex("Tollaname")) == false ? cur.getString(cur.getColumnIndex("Tollaname")) : "");
		userdata.setVillid(cur.isNull(cur.getColumnIndex("VillageCode")) == false ? cur.getString(cur.getColumnIndex("VillageCode")) : "");
		userdata.setPanchayatid(cur.isNull(cur.getColumnIndex("PanchayatCode")) == false ? cur.getString(cur.getColumnIndex("PanchayatCode")) : "");
		userdata.setBlockid(cur.isNull(cur.getColumnIndex("BlockCode")) == false ? cur.getString(cur.getColumnIndex("BlockCode")) : "");
		userdata.setDistrictid(cur.isNull(cur.getColumnIndex("Districtcode")) == false ? cur.getString(cur.getColumnIndex("Districtcode")) : "");
		userdata.setMobilenum(cur.isNull(cur.getColumnIndex("Mobilenumber")) == false ? cur.getString(cur.getColumnIndex("Mobilenumber")) : "");
		userdata.setApplicationid(cur.isNull(cur.getColumnIndex("ApllicationId")) == false ? cur.getString(cur.getColumnIndex("ApllicationId")) : "");
		userdata.setfinancialyear(cur.isNull(cur.getColumnIndex("Finanialyear")) == false ? cur.getString(cur.getColumnIndex("Finanialyear")) : "");
		userdata.setareaId(cur.isNull(cur.getColumnIndex("AreaId")) == false ? cur.getString(cur.getColumnIndex("AreaId")) : "");
		userdata.set_verified(cur.isNull(cur.getColumnIndex("IsVerified")) == false ? cur.getString(cur.getColumnIndex("IsVerified")) : "");
		userdata.set_ward(cur.isNull(cur.getColumnIndex("ward")) == false ? cur.getString(cur.getColumnIndex("ward")) : "");
		return userdata;
	}

	/*Get more data on record(progress) based on records */
	public Applicationdetail GetApplicationData(String user_id) {

		// An empty object is returned when the user has no ApplicationDetail row or the query
		// fails.
		Applicationdetail appdetail = new Applicationdetail();
		try {

			String Query = "Select * from ApplicationDetail where UserId  = ? ";

			SQLiteDatabase db = this.getReadableDatabase();

			// The id is upper-cased before matching, so rows in ApplicationDetail are looked up by
			// the upper-case form; a null id throws here and is swallowed.
			Cursor cur = db.rawQuery(Query, new String[]{user_id.toUpperCase()});
			cur.getCount();

			// Each row replaces the last, so with several rows only the final one is returned;
			// getAllProgressList returns them all.
			while (cur.moveToNext()) {

				appdetail = setApplicationData(cur);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return appdetail;
	}

	/**
	 * Maps the current row, turning SQL NULL into "" for every field.
	 */
	public Applicationdetail setApplicationData(Cursor cur) {
		Applicationdetail appDetails = new Applicationdetail();
		appDetails.set_aadharcard(cur.isNull(cur.getColumnIndex("Aadharnumber")) == false ? cur.getString(cur.getColumnIndex("Aadharnumber")) : "");
		appDetails.set_ward(cur.isNull(cur.getColumnIndex("wardname")) == false ? cur.getString(cur.getColumnIndex("wardname")) : "");
		appDetails.set_tolla(cur.isNull(cur.getColumnIndex("Tollaname")) == false ? cur.getString(cur.getColumnIndex("Tollaname")) : "");
		appDetails.set_IcardId(cur.isNull(cur.getColumnIndex("IcardId")) == false ? cur.getString(cur.getColumnIndex("IcardId")) : "");
		appDetails.set_accountnmbr(cur.isNull(cur.getColumnIndex("Accountnum")) == false ? cur.getString(cur.getColumnIndex("Accountnum")) : "");
		appDetails.set_aplbplid(cur.isNull(cur.getColumnIndex("ApltypeId")) == false ? cur.getString(cur.getColumnIndex("ApltypeId")) : "");
		appDetails.set_aplbplnumbr(cur.isNull(cur.getColumnIndex("AplBplnumber")) == false ? cur.getString(cur.getColumnIndex("AplBplnumber")) : "");
		appDetails.set_ifscmnumber(cur.isNull(cur.getColumnIndex("Ifsccode")) == false ? cur.getString(cur.getColumnIndex("Ifsccode")) : "");
		appDetails.set_famcatid(cur.isNull(cur.getColumnIndex("familycategory")) == false ? cur.getString(cur.getColumnIndex("familycategory")) : "");
		appDetails.set_address(cur.isNull(cur.getColumnIndex("Address")) == false ? cur.getString(cur.getColumnIndex("Address")) : "");
		appDetails.set_epicnumber(cur.isNull(cur.getColumnIndex("Epicnumber")) == false ? cur.getString(cur.getColumnIndex("Epicnumber")) : "");
		appDetails.set_aadharcard(cur.isNull(cur.getColumnIndex("Aadharnumber")) == false ? cur.getString(cur.getColumnIndex("Aadharnumber")) : "");
		appDetails.set_aplland(cur.isNull(cur.getColumnIndex("aplbland")) == false ? cur.getString(cur.getColumnIndex("aplbland")) : "");
		appDetails.set_Lattitude(cur.isNull(cur.getColumnIndex("Latitude")) == false ? cur.getString(cur.getColumnIndex("Latitude")) : "");
		appDetails.set_financialyear(cur.isNull(cur.getColumnIndex("fyear")) == false ? cur.getString(cur.getColumnIndex("fyear")) : "");
		appDetails.set_secc_code(cur.isNull(cur.getColumnIndex("Secccode")) == false ? cur.getString(cur.getColumnIndex("Secccode")) : "");
		appDetails.set_Longitude(cur.isNull(cur.getColumnIndex("Longitude")) == false ? cur.getString(cur.getColumnIndex("Longitude")) : "");
		// Photo blobs become one-line Base64 strings with NO_WRAP, and a NULL blob becomes ""
		// rather than an encoding of no bytes.
		appDetails.set_Icardphoto(cur.isNull(cur.getColumnIndex("Identityphoto")) == false ? Base64.encodeToString(cur.getBlob(cur.getColumnIndex("Identityphoto")), Base64.NO_WRAP) : "");
		appDetails.set_sigphoto(cur.isNull(cur.getColumnIndex("Signaturephoto")) == false ? Base64.encodeToString(cur.getBlob(cur.getColumnIndex("Signaturephoto")), Base64.NO_WRAP) : "");
		appDetails.set_initialphoto(cur.isNull(cur.getColumnIndex("Initialphoto1")) == false ? Base64.encodeToString(cur.getBlob(cur.getColumnIndex("Initialphoto1")), Base64.NO_WRAP) : "");
		appDetails.set_surroundphoto(cur.isNull(cur.getColumnIndex("Initialphoto2")) == false ? Base64.encodeToString(cur.getBlob(cur.getColumnIndex("Initialphoto2")), Base64.NO_WRAP) : "");
		appDetails.set_cnsumerphoto(cur.isNull(cur.getColumnIndex("Userphoto")) == false ? Base64.encodeToString(cur.getBlob(cur.getColumnIndex("Userphoto")), Base64.NO_WRAP) : "");

		return appDetails;
	}

	/*get all district details*/
	public ArrayList<DistrictData> getdistrictdetail() {
		ArrayList<DistrictData> list = new ArrayList<DistrictData>();
		DistrictData dst = null;
		try {

			// Sorted by district name so the list is alphabetical for display.
			String Query = "SELECT * FROM District order by Districtname";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new DistrictData();
				// The column is spelled Districcode, matching the spelling that setDistrictData
				// writes.
				dst.setDistid((cur.getString(cur.getColumnIndex("Districcode"))));
				dst.setDistrictname((cur.getString(cur.getColumnIndex("Districtname"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		// An exception part way through leaves the rows already added in the list, so a failure
		// can return a partial list instead of an empty one.
		return list;
	}

	/*get APLBPL details*/
	public ArrayList<APLBPLData> getaplbpldetail() {
		ArrayList<APLBPLData> list = new ArrayList<APLBPLData>();
		APLBPLData dst = null;
		try {

			// Reads every row of the APL/BPL table without filter or sort, in SQLite's own row
			// order.
			String Query = "SELECT * FROM APLBPLMASTER";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new APLBPLData();
				dst.setAplbplid((cur.getString(cur.getColumnIndex("APLBPLCode"))));
				dst.setAplbplname((cur.getString(cur.getColumnIndex("APLBPLName"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*Get identity type details details*/
	public ArrayList<IcardType> geticarddetail() {
		ArrayList<IcardType> list = new ArrayList<IcardType>();
		IcardType dst = null;
		try {

			// Reads every identity card type without filter or sort.
			String Query = "SELECT * FROM IcardCategory";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new IcardType();
				dst.set_IcardId((cur.getString(cur.getColumnIndex("IcardId"))));
				dst.set_Icardname((cur.getString(cur.getColumnIndex("IcardName"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*Get category type based on aplbpltype id */
	public ArrayList<TypeCategory> getcategorytypelist(String aplbplid) {
		ArrayList<TypeCategory> list = new ArrayList<TypeCategory>();
		TypeCategory dst = null;
		try {

			// Only categories whose AplBplID equals the given id are returned; an id with no match
			// gives an empty list.
			String Query = "SELECT * FROM  Category where AplBplID=?";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{aplbplid});
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new TypeCategory();
				dst.set_Catid((cur.getString(cur.getColumnIndex("CatId"))));
				dst.set_Catname((cur.getString(cur.getColumnIndex("Catname"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*get all record based on user id*/
	public ArrayList<UploadData> getAllProgressList(String userId) {
		ArrayList<UploadData> list = new ArrayList<UploadData>();
		try {
			SQLiteDatabase database = getReadableDatabase();
			// Upper-cases the id as GetApplicationData does, but returns every matching row
			// instead of only the last.
			Cursor cursor = database.rawQuery("select * from ApplicationDetail where UserId=?", new String[]{userId.toUpperCase()});
			cursor.getCount();
			while (cursor.moveToNext()) {
				UploadData uploadData = setUploadData(cursor);
				list.add(uploadData);
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Maps the current ApplicationDetail row into the upload shape, with bank and location columns
	 * that setApplicationData does not read.
	 */
	public UploadData setUploadData(Cursor cursor) {
		UploadData uploadData = new UploadData();
		// These first five columns and CategoryId are read without a NULL check, so a SQL NULL
		// gives a null field instead of "".
		uploadData.set_User_ID(cursor.getString(cursor.getColumnIndex("UserId")));
		uploadData.set_secc_code(cursor.getString(cursor.getColumnIndex("Secccode")));
		uploadData.set_IcardID(cursor.getString(cursor.getColumnIndex("IcardId")));
		uploadData.set_ward(cursor.getString(cursor.getColumnIndex("ward")));
		uploadData.set_financialyear(cursor.getString(cursor.getColumnIndex("fyear")));
		uploadData.set_first_name(cursor.isNull(cursor.getColumnIndex("UsernameEng")) == false ? cursor.getString(cursor.getColumnIndex("UsernameEng")) : "");
		uploadData.set_Ben_Name_hn(cursor.isNull(cursor.getColumnIndex("UsernameHnd")) == false ? cursor.getString(cursor.getColumnIndex("UsernameHnd")) : "");
		uploadData.set_father_husband_name(cursor.isNull(cursor.getColumnIndex("Fathehusbandname")) == false ? cursor.getString(cursor.getColumnIndex("Fathehusbandname")) : "");
		// The Dob column is stored in the Yearid field of the upload object.
		uploadData.set_Yearid(cursor.isNull(cursor.getColumnIndex("Dob")) == false ? cursor.getString(cursor.getColumnIndex("Dob")) : "");
		uploadData.set_category_code(cursor.getString(cursor.getColumnIndex("CategoryId")));
		uploadData.set_gender(cursor.isNull(cursor.getColumnIndex("Gender")) == false ? cursor.getString(cursor.getColumnIndex("Gender")) : "");
		uploadData.set_MOBILE_NO(cursor.isNull(cursor.getColumnIndex("Mobilenumber")) == false ? cursor.getString(cursor.getColumnIndex("Mobilenumber")) : "");
		uploadData.set_district_code(cursor.isNull(cursor.getColumnIndex("DistrictId")) == false ? cursor.getString(cursor.getColumnIndex("DistrictId")) : "");
		uploadData.set_blockcode(cursor.isNull(cursor.getColumnIndex("BlockId")) == false ? cursor.getString(cursor.getColumnIndex("BlockId")) : "");
		uploadData.set_panchayatcode(cursor.isNull(cursor.getColumnIndex("PanchayatId")) == false ? cursor.getString(cursor.getColumnIndex("PanchayatId")) : "");
		uploadData.set_villagecode(cursor.isNull(cursor.getColumnIndex("VillId")) == false ? cursor.getString(cursor.getColumnIndex("VillId")) : "");
		uploadData.set_habitationName(cursor.isNull(cursor.getColumnIndex("Tollaname")) == false ? cursor.getString(cursor.getColumnIndex("Tollaname")) : "");
		// Photos are Base64-encoded on one line here, the same way setApplicationData does it.
		uploadData.set_ICardPhoto(cursor.isNull(cursor.getColumnIndex("Identityphoto")) == false ? Base64.encodeToString(cursor.getBlob(cursor.getColumnIndex("Identityphoto")), Base64.NO_WRAP) : "");
		uploadData.set_address1(cursor.isNull(cursor.getColumnIndex("Address")) == false ? cursor.getString(cursor.getColumnIndex("Address")) : "");
		uploadData.set_IsAPLBPL(cursor.isNull(cursor.getColumnIndex("ApltypeId")) == false ? cursor.getString(cursor.getColumnIndex("ApltypeId")) : "");
		uploadData.set_APLBPLNo(cursor.isNull(cursor.getColumnIndex("AplBplnumber")) == false ? cursor.getString(cursor.getColumnIndex("AplBplnumber")) : "");
		uploadData.set_IsLandLess_5Dec(cursor.isNull(cursor.getColumnIndex("aplbland")) == false ? cursor.getString(cursor.getColumnIndex("aplbland")) : "");
		uploadData.set_epic_no(cursor.isNull(cursor.getColumnIndex("Epicnumber")) == false ? cursor.getString(cursor.getColumnIndex("Epicnumber")) : "");
		uploadData.set_AdharNumber(cursor.isNull(cursor.getColumnIndex("Aadharnumber")) == false ? cursor.getString(cursor.getColumnIndex("Aadharnumber")) : "");
		uploadData.set_BenificiarySign(cursor.isNull(cursor.getColumnIndex("Signaturephoto")) == false ? Base64.encodeToString(cursor.getBlob(cursor.getColumnIndex("Signaturephoto")), Base64.NO_WRAP) : "");
		uploadData.set_IFSC_cd(cursor.isNull(cursor.getColumnIndex("Ifsccode")) == false ? cursor.getString(cursor.getColumnIndex("Ifsccode")) : "");
		uploadData.set_FamCatID(cursor.isNull(cursor.getColumnIndex("familycategory")) == false ? cursor.getString(cursor.getColumnIndex("familycategory")) : "");
		uploadData.set_account_number(cursor.isNull(cursor.getColumnIndex("Accountnum")) == false ? cursor.getString(cursor.getColumnIndex("Accountnum")) : "");
		uploadData.set_Location_Photo(cursor.isNull(cursor.getColumnIndex("Initialphoto1")) == false ? Base64.encodeToString(cursor.getBlob(cursor.getColumnIndex("Initialphoto1")), Base64.NO_WRAP) : "");
		uploadData.set_NearestLocPhoto(cursor.isNull(cursor.getColumnIndex("Initialphoto2")) == false ? Base64.encodeToString(cursor.getBlob(cursor.getColumnIndex("Initialphoto2")), Base64.NO_WRAP) : "");
		uploadData.set_BenificiaryPhoto(cursor.isNull(cursor.getColumnIndex("Userphoto")) == false ? Base64.encodeToString(cursor.getBlob(cursor.getColumnIndex("Userphoto")), Base64.NO_WRAP) : "");
		uploadData.set_bank_branch_name(cursor.isNull(cursor.getColumnIndex("Branchname")) == false ? cursor.getString(cursor.getColumnIndex("Branchname")) : "");
		uploadData.set_bank_po_pda_name(cursor.isNull(cursor.getColumnIndex("Bankname")) == false ? cursor.getString(cursor.getColumnIndex("Bankname")) : "");
		uploadData.set_RBI(cursor.isNull(cursor.getColumnIndex("Bankcode")) == false ? cursor.getString(cursor.getColumnIndex("Bankcode")) : "");
		uploadData.set_BRCD(cursor.isNull(cursor.getColumnIndex("Branchcode")) == false ? cursor.getString(cursor.getColumnIndex("Branchcode")) : "");
		uploadData.set_Latitude(cursor.isNull(cursor.getColumnIndex("Latitude")) == false ? cursor.getString(cursor.getColumnIndex("Latitude")) : "");
		uploadData.set_Longitude(cursor.isNull(cursor.getColumnIndex("Longitude")) == false ? cursor.getString(cursor.getColumnIndex("Longitude")) : "");
		return uploadData;
	}

	/*Get final uploaded image of the user*/
	public SetFinalimage getfinaluploadImage(String userId) {
		SetFinalimage setFinalimage = new SetFinalimage();
		try {

			// Unlike the ApplicationDetail queries, the id is bound as given, with no
			// upper-casing.
			String Query = "Select * from UploadPhoto where Userid=?";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{userId});
			cur.getCount();

			// Only the first UploadPhoto row is used; with no row the empty SetFinalimage built
			// above is returned.
			if (cur.moveToNext()) {

				setFinalimage = setimagedata(cur);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return setFinalimage;
	}

	/*set data*/
	public SetFinalimage setimagedata(Cursor cur) {
		SetFinalimage finalImage = new SetFinalimage();
		// A NULL Uploadimage gives "", otherwise the blob as one-line Base64.
		finalImage.set_getimage(cur.isNull(cur.getColumnIndex("Uploadimage")) == false ? Base64.encodeToString(cur.getBlob(cur.getColumnIndex("Uploadimage")), Base64.NO_WRAP) : "");
		return finalImage;
	}

	/*Get financial year list*/
	public ArrayList<Fyear> getFinancialyear() {
		ArrayList<Fyear> list = new ArrayList<Fyear>();
		Fyear dst = null;
		try {

			// Reads every financial-year row in SQLite's row order.
			String Query = "SELECT * FROM FYear";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new Fyear();

				dst.setFid((cur.getString(cur.getColumnIndex("FyId"))));
				dst.setFname((cur.getString(cur.getColumnIndex("FyYear"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*Get year list*/
	public ArrayList<Year> getyear() {
		ArrayList<Year> list = new ArrayList<Year>();
		Year dst = null;
		try {

			// Reads every row of the Year table, which setYearData refills.
			String Query = "SELECT * FROM Year";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new Year();

				dst.setYearId((cur.getString(cur.getColumnIndex("Yearid"))));
				dst.setYearname((cur.getString(cur.getColumnIndex("name"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*get category details*/
	public ArrayList<CategoryData> getcatdetail() {
		ArrayList<CategoryData> list = new ArrayList<CategoryData>();
		CategoryData dst = null;
		try {

			// Reads from RegisCategory, a different table from the Category table that
			// getcategorytypelist filters.
			String Query = "SELECT * FROM RegisCategory";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new CategoryData();

				dst.setCatid((cur.getString(cur.getColumnIndex("CatId"))));
				dst.setCatname((cur.getString(cur.getColumnIndex("Catname"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*get gender details*/
	public ArrayList<GenderData> getgendertdetail() {
		ArrayList<GenderData> list = new ArrayList<GenderData>();
		GenderData dst = null;
		try {

			// Reads every gender row without filter or sort.
			String Query = "SELECT * FROM Gender";


			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, null);
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new GenderData();

				dst.setGenderId((cur.getString(cur.getColumnIndex("Genderid"))));
				dst.setGendername((cur.getString(cur.getColumnIndex("Gendername"))));


				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/**
	 * Returns the blocks stored for one district, sorted by name; setblockDataLocal tags each row
	 * with the district code it was given.
	 */
	public ArrayList<BlockData> getBlockLocal(String distCode) {
		ArrayList<BlockData> list = new ArrayList<BlockData>();
		BlockData dst = null;
		try {
			String Query = "SELECT * FROM Block where Districode=? order by Blockname ";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{distCode});
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new BlockData();

				dst.setBlockcode((cur.getString(cur.getColumnIndex("Blockcode"))));
				dst.setBlockname((cur.getString(cur.getColumnIndex("Blockname"))));
				dst.setDistCode((cur.getString(cur.getColumnIndex("Districode"))));

				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*get local ward data*/
	public ArrayList<ward> getwardLocal(String panchayatcode) {
		ArrayList<ward> list = new ArrayList<ward>();
		ward dst = null;
		try {
			// Matches wards on panchayatcode, the column setwardDataLocal fills from its second
			// argument.
			String Query = "SELECT * FROM Ward where panchayatcode=? ";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{panchayatcode});
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new ward();
				dst.setWardCode((cur.getString(cur.getColumnIndex("WardId"))));
				dst.setWardname((cur.getString(cur.getColumnIndex("WardName"))));
				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*get local panchayat data*/
	public ArrayList<PanchayatData> getPanchayatLocal(String blkcode, String areatype) {
		ArrayList<PanchayatData> list = new ArrayList<PanchayatData>();
		PanchayatData dst = null;
		try {
			// A row must match both the block code and the area type that setpanchayatDataLocal
			// stored, so the same block with another area type returns nothing.
			String Query = "SELECT * FROM  Panchayat where Blockcode=? and AreaTYpe=? order by Panchayatname";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{blkcode, areatype});
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new PanchayatData();

				dst.setPcode((cur.getString(cur.getColumnIndex("Panchayatcode"))));
				dst.setPname((cur.getString(cur.getColumnIndex("Panchayatname"))));
				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*get local village data*/
	public ArrayList<VillageData> getvillageLocal(String code) {
		ArrayList<VillageData> list = new ArrayList<VillageData>();
		VillageData dst = null;
		try {
			// Returns the villages of one panchayat, sorted by village name.
			String Query = "SELECT * FROM  Village where Panchayatcode=? order by Villname ";

			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{code});
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new VillageData();

				dst.setVillcode((cur.getString(cur.getColumnIndex("Villcode"))));
				dst.setVillname((cur.getString(cur.getColumnIndex("Villname"))));

				list.add(dst);
			}
			cur.close();

			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/**
	 * Replaces the whole Block table with the given list, tagging every row with distCode, and
	 * returns the last update or insert result, or the delete count if the list is empty.
	 */
	public long setblockDataLocal(ArrayList<BlockData> blklist, String distCode) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		// All blocks are deleted, not just those of distCode, so the table then holds only one
		// district's blocks.
		ret = db.delete("Block", null, null);

		ContentValues values = new ContentValues();
		if (blklist != null) {
			try {
				for (int row = 0; row < blklist.size(); row++) {

					values.put("Blockcode", blklist.get(row).getBlockcode());
					values.put("Blockname", blklist.get(row).getBlockname());
					values.put("Districode", distCode);

					// The table was just cleared, so this update only matches a code already
					// inserted earlier in this loop; a duplicate code in the list overwrites that
					// row instead of adding a second one.
					ret = db.update("Block", values, "Blockcode=?", new String[]{blklist.get(row).getBlockcode()});
					if (ret <= 0) {
						ret = db.insert("Block", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// With a non-empty list this is the result of the last row only, such as its row id, so it
		// says nothing about the earlier rows.
		return ret;
	}

	/**
	 * Same clear-then-upsert pattern as setblockDataLocal, keyed on FyId, refilling the table read
	 * by getFinancialyear.
	 */
	public long setFinancialData(ArrayList<Fyear> Finanlist) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		ret = db.delete("FYear", null, null);

		ContentValues values = new ContentValues();
		if (Finanlist != null) {
			try {
				for (int row = 0; row < Finanlist.size(); row++) {

					values.put("FyId", Finanlist.get(row).getFid());
					values.put("FyYear", Finanlist.get(row).getFname());

					ret = db.update("FYear", values, "FyId=?", new String[]{Finanlist.get(row).getFid()});
					if (ret <= 0) {
						ret = db.insert("FYear", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Clears and refills the Year table keyed on Yearid, so a repeated Yearid in the list leaves
	 * one row holding the later name.
	 */
	public long setYearData(ArrayList<Year> YearList) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		ret = db.delete("Year", null, null);

		ContentValues values = new ContentValues();
		if (YearList != null) {
			try {
				for (int row = 0; row < YearList.size(); row++) {

					values.put("Yearid", YearList.get(row).getYearId());
					values.put("name", YearList.get(row).getYearname());

					ret = db.update("Year", values, "Yearid=?", new String[]{YearList.get(row).getYearId()});
					if (ret <= 0) {
						ret = db.insert("Year", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/*insert new district data in local*/
	public long setDistrictData(ArrayList<DistrictData> DistricList) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		// Every district is removed before the new list is written, so the table matches the list
		// exactly once the loop finishes.
		ret = db.delete("District", null, null);

		ContentValues values = new ContentValues();
		if (DistricList != null) {
			try {
				for (int row = 0; row < DistricList.size(); row++) {

					values.put("Districcode", DistricList.get(row).getDistid());
					values.put("Districtname", DistricList.get(row).getDistrictname());


					ret = db.update("District", values, "Districcode=?", new String[]{DistricList.get(row).getDistid()});
					if (ret <= 0) {
						ret = db.insert("District", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Clears all panchayats and stores the new list under one block code and one area type, which
	 * are the two values getPanchayatLocal later filters on.
	 */
	public long setpanchayatDataLocal(ArrayList<PanchayatData> panlist, String blkCode, String areatype) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		ret = db.delete("Panchayat", null, null);

		ContentValues values = new ContentValues();

		if (panlist != null) {
			try {

				for (int row = 0; row < panlist.size(); row++) {
					values.put("Panchayatcode", panlist.get(row).getPcode());
					values.put("Panchayatname", panlist.get(row).getPname());
					values.put("Blockcode", blkCode);
					// getPanchayatLocal filters on the area type together with the block code.
					values.put("AreaTYpe", areatype);

					ret = db.update("Panchayat", values, "Panchayatcode=?", new String[]{panlist.get(row).getPcode()});
					if (ret <= 0) {
						ret = db.insert("Panchayat", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Replaces all wards with the given list, each tagged with the one panchayat code passed in.
	 */
	public long setwardDataLocal(ArrayList<ward> wardlist, String panchaycode) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		ret = db.delete("Ward", null, null);

		ContentValues values = new ContentValues();
		if (wardlist != null) {
			try {
				for (int row = 0; row < wardlist.size(); row++) {
					values.put("WardId", wardlist.get(row).getWardCode());
					values.put("WardName", wardlist.get(row).getWardname());
					values.put("panchayatcode", panchaycode);

					ret = db.update("Ward", values, "WardId=?", new String[]{wardlist.get(row).getWardCode()});
					if (ret <= 0) {
						ret = db.insert("Ward", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Replaces all villages with the given list under a single Panchayatcode, which
	 * getvillageLocal then matches.
	 */
	public long setvillageDataLocal(ArrayList<VillageData> villageList, String PanchayatCode) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		ret = db.delete("Village", null, null);

		ContentValues values = new ContentValues();
		if (villageList != null) {
			try {
				for (int row = 0; row < villageList.size(); row++) {
					values.put("Villcode", villageList.get(row).getVillcode());
					values.put("Villname", villageList.get(row).getVillname());
					values.put("Panchayatcode", PanchayatCode);

					ret = db.update("Village", values, "Villcode=?", new String[]{villageList.get(row).getVillcode()});
					if (ret <= 0) {
						ret = db.insert("Village", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Clears BankName and writes the list keyed on BankCode; a repeated code keeps the later bank
	 * name.
	 */
	public long setbanknameData(ArrayList<BankNameData> bankcodelist) {
		long ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();

		ret = db.delete("BankName", null, null);

		ContentValues values = new ContentValues();
		if (bankcodelist != null) {
			try {
				for (int row = 0; row < bankcodelist.size(); row++) {
					values.put("BankCode", bankcodelist.get(row).getbankcode());
					values.put("Bank_Name", bankcodelist.get(row).getbankname());

					ret = db.update("BankName", values, "BankCode=?", new String[]{bankcodelist.get(row).getbankcode()});
					if (ret <= 0) {
						ret = db.insert("BankName", null, values);
					}

				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Returns the BranchMaster rows whose Ifsc_cd equals the argument, mapping each to bank code,
	 * bank name, branch code and branch name.
	 */
	public ArrayList<BankmasterData> getBankdetail(String Bankcode) {

		ArrayList<BankmasterData> list = new ArrayList<BankmasterData>();
		BankmasterData dst = null;
		try {

			// Matching on Ifsc_cd normally gives zero or one branch, but every matching row is
			// returned.
			String Query = "SELECT * FROM BranchMaster where Ifsc_cd=?";


			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cur = db.rawQuery(Query, new String[]{Bankcode});
			cur.getCount();
			while (cur.moveToNext()) {
				dst = new BankmasterData();

				dst.setBankCode((cur.getString(cur.getColumnIndex("rbi"))));
				dst.setBankname((cur.getString(cur.getColumnIndex("bank_po_pda_name"))));
				dst.setBranchcode((cur.getString(cur.getColumnIndex("brcd"))));
				dst.setBranchname((cur.getString(cur.getColumnIndex("bank_branch_name"))));


				list.add(dst);
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
		}
		return list;
	}

	/*Delete the application details of the user*/
	public long Deletefromapplicationdetail(String User_id) {
		long ret = -1;
		try {

			SQLiteDatabase db = this.getWritableDatabase();

			// The id is upper-cased as in the ApplicationDetail queries, so it removes the same
			// rows they read; the result is the number deleted, or -1 if anything threw.
			ret = db.delete("ApplicationDetail", "UserId=?", new String[]{String.valueOf(User_id.toUpperCase())});

			db.close();

		} catch (Exception ex) {
		}
		return ret;
	}

	/*Delete the final photo row of the user*/
	public long DeleteFinalPhoto(String UserId) {
		long ret = -1;
		try {

			SQLiteDatabase db = this.getWritableDatabase();

			// Deletes by the id as given, matching the un-upper-cased lookups on UploadPhoto; -1
			// means the delete threw.
			ret = db.delete("UploadPhoto", "Userid=?", new String[]{String.valueOf(UserId)});

			db.close();

		} catch (Exception ex) {
		}
		return ret;
	}

	/*Insert status for fianl image*/
	public long insertverificationstatus(String status, String userid) {


		long ret = -1;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		try {
			// A null status writes nothing and leaves -1 as the result.
			if (status != null) {

				values.put("uploadstatus", status);
				values.put("Userid", userid);


				// Upsert keyed on Userid: an existing UploadPhoto row keeps its image and only has
				// its status changed, and a new row holds just the id and status.
				ret = db.update("UploadPhoto", values, "Userid=?", new String[]{userid});
				if (ret <= 0) {
					ret = db.insert("UploadPhoto", null, values);
				}

				db.close();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/*Get all verified status based on userid*/
	public ArrayList<Verificationstatus> getverifieddata(String userId) {


		ArrayList<Verificationstatus> DataList = new ArrayList<Verificationstatus>();
		Verificationstatus verDetails = null;
		try {
			SQLiteDatabase database = getReadableDatabase();
			// Every UploadPhoto row for the id becomes one entry, in row order; the id is bound
			// without upper-casing.
			Cursor cursor = database.rawQuery("select * from UploadPhoto where Userid=?", new String[]{userId});
			cursor.getCount();
			while (cursor.moveToNext()) {
				verDetails = setverifydata(cursor);
				DataList.add(verDetails);
			}
			cursor.close();
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return DataList;
	}

	/**
	 * Latitude and Longitude are read without a NULL check and can be null, while a NULL image
	 * becomes "".
	 */
	public Verificationstatus setverifydata(Cursor cursor) {
		Verificationstatus data = new Verificationstatus();
		data.set_latitude(cursor.getString(cursor.getColumnIndex("Latitude")));
		data.set_longitude(cursor.getString(cursor.getColumnIndex("Longitude")));
		data.set_photo(cursor.isNull(cursor.getColumnIndex("Uploadimage")) == false ? Base64.encodeToString(cursor.getBlob(cursor.getColumnIndex("Uploadimage")), Base64.NO_WRAP) : "");
		return data;
	}

	/*Insert the final photo status flag for the user*/
	public long InsertFinalphotoStatus(String userId) {

		long ret = -1;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		try {
			// A null id skips the write and returns -1.
			if (userId != null) {

				values.put("UserId", userId);
				values.put("StatusFinalPhoto", "PhotoUploaded");


				// A plain insert with no update first, so each call tries to add another row with
				// the fixed value PhotoUploaded, and the result is the new row id or -1.
				ret = db.insert("FinalphotoFlag", null, values);


				db.close();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/*Keep the upload status of the user's application form*/
	public long setApplicationFormStatus(String userId, String status) {
		long ret = -1;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("UserId", userId);
			values.put("UploadStatus", status);
			// Upsert keyed on UserId, so each user keeps a single status row that later calls
			// overwrite.
			ret = db.update("ApplicationFormStatus", values, "UserId=?", new String[]{userId});
			if (ret <= 0) {
				ret = db.insert("ApplicationFormStatus", null, values);
			}
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
