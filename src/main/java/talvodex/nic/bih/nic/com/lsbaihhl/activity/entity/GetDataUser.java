/*
 * Mutable record of one applicant: names, mobile number, place names with their matching ids,
 * category, gender, date of birth and a verified flag. Every field starts as an empty string and
 * changes only through its setter, with no validation or cross-checks, so a district name and a
 * district id can disagree unless callers set both together. The accessor names mix three styles,
 * get_X, getX and getx, so callers must use each one exactly as written.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class GetDataUser {

    private String _UserName = "";
    private String _UserHnd = "";
    private String Mobilenum="";
    private String distName="";
    private String blockName="";
    private String panchayatName="";
    private String villagename="";
    private String category="";
    private String tolla="";
    private String gender="";
    /**
     * dob is free text, and no date format is imposed here.
     */
    private String dob="";
    private String _ward="";
    private String fname="";
    private String financialyear="";
    /**
     * areaId and _verified are plain strings; any comparison against flag values is up to the
     * caller, and an empty string is what a caller sees before anything is stored.
     */
    private String areaId="";
    private String _verified = "";
    private String applicationid="";
    /**
     * The four place ids (village, panchayat, block, district) are kept beside the matching names
     * above but are never derived from them, so each one is set on its own.
     */
    private String villid="";
    private String panchayatid="";
    private String blockid="";
    private String districtid="";
    public String get_UserName() {
        return _UserName;
    }

    public void set_UserName(String value) {
        this._UserName = value;
    }

    public String get_UserHnd() {
        return _UserHnd;
    }

    public void set_UserHnd(String value) {
        this._UserHnd = value;
    }

    public String getMobilenum() {
        return Mobilenum;
    }

    public void setMobilenum(String mobilenum) {
        Mobilenum = mobilenum;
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
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getFname() {
        return fname;
    }

    public void setFname(String fname){ this.fname = fname; }

    public String getVillid() {
        return villid;
    }

    public void setVillid(String villid){
        this.villid = villid;
    }

    public String getPanchayatid() {
        return panchayatid;
    }

    public void setPanchayatid(String panchayatid) {
        this.panchayatid = panchayatid;
    }

    public String getBlockid() {
        return blockid;
    }

    public void setBlockid(String blockid) {
        this.blockid = blockid;
    }

    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public String getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }
/**
 * The lower-case accessors getfinancialyear/setfinancialyear and getareaId/setareaId differ from
 * the camel-case ones around them, so renaming any of them breaks every caller.
 */
public String getfinancialyear() {
        return financialyear;
    }

    public void setfinancialyear(String financialyear) {
        this.financialyear = financialyear;
    }

    public String getareaId() {
        return areaId;
    }

    public void setareaId(String areaId) {
        this.areaId = areaId;
    }

    public String get_verified() {
        return _verified;
    }

    public void set_verified(String value) {
        this._verified = value;
    }

    public String get_ward() {
        return _ward;
    }

    public void set_ward(String value) {
        this._ward = value;
    }
}
