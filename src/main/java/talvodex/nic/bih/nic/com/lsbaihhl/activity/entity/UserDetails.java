/*
 * Represents a logged-in user's profile returned by a SOAP service. The one-argument constructor
 * copies named properties of a ksoap2 SoapObject into private string fields plus an authentication
 * flag, and the accessors expose them afterward. Only the flag, the name and the user ID take part
 * in the indexed KvmSerializable interface, at indexes 0, 1 and 2; every other field is reachable
 * only through its getter and setter. The no-argument constructor leaves every string empty and
 * the flag false, for filling by hand.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class UserDetails implements KvmSerializable {

    /**
     * Static handle on this class's Class object, readable without an instance.
     */
    public static Class<UserDetails> USER_CLASS=UserDetails.class;
    /**
     * Public, so other code can read or change the flag directly as well as through
     * setAuthenticated; both routes change what index 0 returns.
     */
    public boolean _isAuthenticated = false;
    private String _UserName="";
    private String _UserHnd="";
    /**
     * Neither constructor fills this field, so it stays empty until set_password is called.
     */
    private String _password ="";
    private String _UserID="";
    private String Mobilenum="";
    private String distName = "";
    private String blockName = "";
    private String panchayatName = "";
    private String villagename="";
    private String category="";
    private String tolla="";
    private String gender = "";
    private String districtid="";
    private String blkid="";
    private String panchayatid="";
    private String villId="";
    private String dob="";
    private String fname="";
    private String _ward="";
    private String isfinalize="";
    private String isverify="";
    private String financeyear="";
    private String areaId="";

    /**
     * Expects every property name read below to be present in the response. If any property value
     * is null, toString() throws a NullPointerException and the object is not created. Each value
     * is copied as its string form, so codes such as DistCode keep exactly the text the service
     * sent.
     */
    public UserDetails(SoapObject soapObj) {

        // parseBoolean yields true only for the text "true" in any letter case. For example,
        // "True" gives true, while "1" or "yes" give false.
        this._isAuthenticated =Boolean.parseBoolean(soapObj.getProperty("isAuthenticated").toString());
        this._UserName =soapObj.getProperty("Ben_Name_en").toString();
        this.distName=soapObj.getProperty("DistName").toString();
        this.blockName=soapObj.getProperty("BlockName").toString();
        this.panchayatName=soapObj.getProperty("PanchayatName").toString();
        this.Mobilenum=soapObj.getProperty("Mobile").toString();
       this._UserHnd=soapObj.getProperty("Ben_Name_hn").toString();
      this._UserID =soapObj.getProperty("User_ID").toString();
      this.villagename=soapObj.getProperty("VILLNAME").toString();
      this.tolla=soapObj.getProperty("TolaName").toString();
      this.gender=soapObj.getProperty("Gender_Code").toString();
      this.category=soapObj.getProperty("Category_Code").toString();
      this.dob=soapObj.getProperty("DOB").toString();
      this.fname=soapObj.getProperty("FatherName_en").toString();
      this.districtid=soapObj.getProperty("DistCode").toString();
      this.blkid=soapObj.getProperty("BlockCode").toString();
      this.panchayatid=soapObj.getProperty("PanchayatCode").toString();
      this.villId=soapObj.getProperty("VILLCODE").toString();
      this.financeyear=soapObj.getProperty("FyId").toString();
      this.areaId=soapObj.getProperty("ruralUrbanArea").toString();
      this.isverify=soapObj.getProperty("IsVerified").toString();
        this._ward=soapObj.getProperty("WardName").toString();
        this.isfinalize=soapObj.getProperty("IsFinal").toString();
    }

    public UserDetails() {

    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getPanchayatName() {
        return panchayatName;
    }

    public void setPanchayatName(String panchayatName) {
        this.panchayatName = panchayatName;
    }

    public void setMobilenum(String mobilenum){
        this.Mobilenum = mobilenum;
    }

    public String getMobilenum(){
        return this.Mobilenum;
    }

    public String get_UserHnd() {
        return _UserHnd;
    }

    public void set_UserHnd(String value) {
        this._UserHnd = value;
    }

    public String getVillagename() {
        return villagename;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTolla() {
        return tolla;
    }

    public void setTolla(String tolla) {
        this.tolla = tolla;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public String getBlkid() {
        return blkid;
    }

    public void setBlkid(String blkid) {
        this.blkid = blkid;
    }

    public String getPanchayatid() {
        return panchayatid;
    }

    public void setPanchayatid(String panchayatid) {
        this.panchayatid = panchayatid;
    }

    public String getVillId() {
        return villId;
    }

    public void setVillId(String villId) {
        this.villId = villId;
    }

    public String getFinanceyear() {
        return financeyear;
    }

    public void setFinanceyear(String financeyear) {
        this.financeyear = financeyear;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getIsverify() {
        return isverify;
    }

    public void setIsverify(String isverify) {
        this.isverify = isverify;
    }

    public String get_ward() {
        return _ward;
    }

    public void set_ward(String value) {
        this._ward = value;
    }

    public String getIsfinalize() {
        return isfinalize;
    }

    public void setIsfinalize(String isfinalize) {
        this.isfinalize = isfinalize;
    }

    /**
     * Maps index 0 to the flag, index 1 to the name and index 2 to the user ID, matching
     * getPropertyCount and the names in getPropertyInfo. Any other index returns null.
     */
    @Override
    public Object getProperty(int i) {
        switch (i){
            case 0:
                return _isAuthenticated;
            case 1:
                return _UserName;
            case 2:
                return _UserID;
        }
        return null;
    }

    /**
     * A serializer that relies on this count visits only indexes 0, 1 and 2, so the remaining
     * profile fields are not part of the indexed view.
     */
    @Override
    public int getPropertyCount() {
        return 3;
    }

    /**
     * Fills the caller-supplied PropertyInfo with the wire name and type for an index. Index 0
     * pairs isAuthenticated with a boolean, and indexes 1 and 2 pair UserName and UserID with
     * strings.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i){

            case 0:
                propertyInfo.name = "isAuthenticated";
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                break;
            case 1:
                propertyInfo.name = "UserName";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 2:
                propertyInfo.name = "UserID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 3:
                propertyInfo.name = "PendingWorks";
                propertyInfo.type = Integer.class;
                break;

            case 4:
                propertyInfo.name = "LastVisitedOn";
                propertyInfo.type = Date.class;
                break;

            case 5:
                propertyInfo.name = "UserID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;

            case 6:
                propertyInfo.name = "IMEI";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
        }
    }

    /**
     * Reverse of getProperty for indexes 0 to 2, and other indexes are ignored. The value goes
     * through toString, so a null value throws. The flag follows the same parseBoolean rule as the
     * constructor; for example, Boolean.TRUE becomes "true" and then true.
     */
    @Override
    public void setProperty(int i, Object value) {
        switch(i){
            case 0:
                this._isAuthenticated = Boolean.parseBoolean(value.toString());
                break;
            case 1:
                this._UserName = value.toString();
                break;
            case 2:
                this._UserID = value.toString();
                break;
        }
    }

     /**
      * These accessors read and write the same fields as indexes 0 to 2, so a change here also
      * changes what getProperty returns.
      */
     public boolean getAuthenticated(){ return _isAuthenticated;}
     public void setAuthenticated(boolean value){ this._isAuthenticated=value;}

     public String get_UserName(){ return _UserName;}
     public void set_UserName(String value){ this._UserName=value;}

    public String get_UserID(){ return _UserID;}
    public void set_UserID(String value){ this._UserID=value;}

    public String get_password(){ return _password;}
    public void set_password(String value){ this._password=value;}

}
