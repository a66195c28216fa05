/*
 * Holds one beneficiary record as a flat set of text fields covering identity, location codes,
 * bank details, image fields, coordinates and creator, so a record can be filled field by field
 * and passed along for upload. Every value is a String that starts empty and changes only through
 * its own setter or through direct access from the same package. Nothing is parsed, checked or
 * derived from another field. The class declares both Java Serializable and ksoap2
 * KvmSerializable, so it can be written with Java serialization or passed where ksoap2 expects
 * that interface.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class UploadData implements KvmSerializable,Serializable {

    /**
     * Fixed stream version for Java serialization. Keeping it at 1 lets instances written earlier
     * still be read back after compatible field changes; changing it makes reading older streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Static handle on this class's Class object, shared by all instances and readable without
     * creating one.
     */
    public static Class<UploadData> DataProgress_CLASS=UploadData.class;

    /**
     * Fields have package access and start as empty strings, so a freshly built record never
     * returns null from a getter. A null appears only if a setter or same-package code stores one.
     */
    String _User_ID="";
    String _FIN_YR="";
    String _first_name="";
    String _Ben_Name_hn="";
    String _father_husband_name="";
    /**
     * Kept separate from _FIN_YR and _financialyear. Setting one of them leaves the others
     * untouched, so a caller filling a record must set each year field it needs.
     */
    String _Yearid="";
    String _category_code="";
    String _gender="";
    String _MOBILE_NO="";
    String _rural_urban_area="";
    String _district_code="";
    String _blockcode="";
    String _panchayatcode="";
    String _villagecode="";
    String _habitationName="";
    String _address1="";
    String _IsAPLBPL="";
    String _APLBPLNo="";
    String _IsLandLess_5Dec="";
    String _epic_no="";
    String _AdharNumber="";
    String _IFSC_cd="";
    String _account_number="";
    String _FamCatID="";
    /**
     * The five image fields are plain strings with no size or format rule here; whatever the
     * caller stores is passed through unchanged.
     */
    String _BenificiaryPhoto="";
    String _BenificiarySign="";
    String _Location_Photo="";
    String _NearestLocPhoto="";
    String _ICardPhoto="";
    String _Created_By="";
    String _bank_po_pda_name="";
    String _bank_branch_name="";
    String _RBI="";
    String _BRCD="";
    String _financialyear="";
    String _ward="";
    String _IcardID="";
    /**
     * Coordinates are kept as text, so no numeric range is enforced, and an unset coordinate stays
     * an empty string rather than becoming 0.
     */
    String _Latitude="";
    String _Longitude="";
    String _secc_code="";

    /**
     * Creates a record with every field empty. Callers may fill it through the setters in any
     * order, because no setter reads or changes another field.
     */
    public UploadData() {

    }
    public String get_User_ID() {
        return _User_ID;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check, and touch
     * only their own field.
     */
    public void set_User_ID(String value) {
        this._User_ID = value;
    }

    public String get_FIN_YR() {
        return _FIN_YR;
    }

    public void set_FIN_YR(String value) {
        this._FIN_YR = value;
    }

    public String get_first_name() {
        return _first_name;
    }

    public void set_first_name(String value) {
        this._first_name = value;
    }

    public String get_Ben_Name_hn() {
        return _Ben_Name_hn;
    }

    public void set_Ben_Name_hn(String value) {
        this._Ben_Name_hn = value;
    }

    public String get_father_husband_name() {
        return _father_husband_name;
    }

    public void set_father_husband_name(String value) {
        this._father_husband_name = value;
    }

    public String get_Yearid() {
        return _Yearid;
    }

    public void set_Yearid(String value) {
        this._Yearid = value;
    }

    public String get_category_code() {
        return _category_code;
    }

    public void set_category_code(String value) {
        this._category_code = value;
    }

    public String get_gender() {
        return _gender;
    }

    public void set_gender(String value) {
        this._gender = value;
    }

    public String get_MOBILE_NO() {
        return _MOBILE_NO;
    }

    public void set_MOBILE_NO(String value) {
        this._MOBILE_NO = value;
    }

    public String get_rural_urban_area() {
        return _rural_urban_area;
    }

    public void set_rural_urban_area(String value) {
        this._rural_urban_area = value;
    }

    public String get_district_code() {
        return _district_code;
    }

    public void set_district_code(String value) {
        this._district_code = value;
    }

    public String get_blockcode() {
        return _blockcode;
    }

    public void set_blockcode(String value) {
        this._blockcode = value;
    }

    public String get_panchayatcode() {
        return _panchayatcode;
    }

    public void set_panchayatcode(String value) {
        this._panchayatcode = value;
    }

    public String get_villagecode() {
        return _villagecode;
    }

    public void set_villagecode(String value) {
        this._villagecode = value;
    }

    public String get_habitationName() {
        return _habitationName;
    }

    public void set_habitationName(String value) {
        this._habitationName = value;
    }

    public String get_address1() {
        return _address1;
    }

    public void set_address1(String value) {
        this._address1 = value;
    }

    public String get_IsAPLBPL() {
        return _IsAPLBPL;
    }

    public void set_IsAPLBPL(String value) {
        this._IsAPLBPL = value;
    }

    public String get_APLBPLNo() {
        return _APLBPLNo;
    }

    public void set_APLBPLNo(String value) {
        this._APLBPLNo = value;
    }

    public String get_IsLandLess_5Dec() {
        return _IsLandLess_5Dec;
    }

    public void set_IsLandLess_5Dec(String value) {
        this._IsLandLess_5Dec = value;
    }

    public String get_epic_no() {
        return _epic_no;
    }

    public void set_epic_no(String value) {
        this._epic_no = value;
    }

    public String get_AdharNumber() {
        return _AdharNumber;
    }

    public void set_AdharNumber(String value) {
        this._AdharNumber = value;
    }

    public String get_IFSC_cd() {
        return _IFSC_cd;
    }

    public void set_IFSC_cd(String value) {
        this._IFSC_cd = value;
    }

    public String get_account_number() {
        return _account_number;
    }

    public void set_account_number(String value) {
        this._account_number = value;
    }

    public String get_FamCatID() {
        return _FamCatID;
    }

    public void set_FamCatID(String value) {
        this._FamCatID = value;
    }

    public String get_BenificiaryPhoto() {
        return _BenificiaryPhoto;
    }

    public void set_BenificiaryPhoto(String value) {
        this._BenificiaryPhoto = value;
    }

    public String get_BenificiarySign() {
        return _BenificiarySign;
    }

    public void set_BenificiarySign(String value) {
        this._BenificiarySign = value;
    }

    public String get_Location_Photo() {
        return _Location_Photo;
    }

    public void set_Location_Photo(String value) {
        this._Location_Photo = value;
    }

    public String get_NearestLocPhoto() {
        return _NearestLocPhoto;
    }

    public void set_NearestLocPhoto(String value) {
        this._NearestLocPhoto = value;
    }

    public String get_ICardPhoto() {
        return _ICardPhoto;
    }

    public void set_ICardPhoto(String value) {
        this._ICardPhoto = value;
    }

    public String get_Created_By() {
        return _Created_By;
    }

    public void set_Created_By(String value) {
        this._Created_By = value;
    }

    public String get_bank_po_pda_name() {
        return _bank_po_pda_name;
    }

    public void set_bank_po_pda_name(String value) {
        this._bank_po_pda_name = value;
    }

    public String get_bank_branch_name() {
        return _bank_branch_name;
    }

    public void set_bank_branch_name(String value) {
        this._bank_branch_name = value;
    }

    public String get_RBI() {
        return _RBI;
    }

    public void set_RBI(String value) {
        this._RBI = value;
    }

    public String get_BRCD() {
        return _BRCD;
    }

    public void set_BRCD(String value) {
        this._BRCD = value;
    }

    /**
     * The accessors for _secc_code, _financialyear, _IcardID and _ward follow the same pattern as
     * the rest. Their position in the file differs from the field order, which has no effect on
     * behavior.
     */
    public String get_secc_code() {
        return _secc_code;
    }

    public void set_secc_code(String value) {
        this._secc_code = value;
    }

    public String get_financialyear() {
        return _financialyear;
    }

    public void set_financialyear(String value) {
        this._financialyear = value;
    }

    public String get_IcardID() {
        return _IcardID;
    }

    public void set_IcardID(String value) {
        this._IcardID = value;
    }

    public String get_ward() {
        return _ward;
    }

    public void set_ward(String value) {
        this._ward = value;
    }

    public String get_Latitude() {
        return _Latitude;
    }

    public void set_Latitude(String value) {
        this._Latitude = value;
    }

    public String get_Longitude() {
        return _Longitude;
    }

    public void set_Longitude(String value) {
        this._Longitude = value;
    }

    @Override
    public Object getProperty(int index) {
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public int getPropertyCount() {
      return  0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

    }



}
