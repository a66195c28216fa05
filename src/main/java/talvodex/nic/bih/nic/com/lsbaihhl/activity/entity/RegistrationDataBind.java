/*
 * Carries one registration's form values from the screen that collects them to whatever builds the
 * upload: mostly strings that start empty, plus a photo byte array and location coordinates.
 * Nothing here validates or converts anything; each setter stores its argument as given and each
 * getter returns it. The fields have package access, so classes in this package can also read and
 * write them directly, bypassing the accessors.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class RegistrationDataBind {
     public static Class<RegistrationDataBind> UPLOAD_CLASS = RegistrationDataBind.class;
     String  engName ="";
     String  HndName ="";
     String fathername ="";
     String mobilenum ="";
     String tolla ="";
     String Dob ="";
     String village ="";
     String gender ="";
     String district ="";
     String block ="";
     String panchayat ="";
     String password ="";
     String category ="";
     /**
      * IMEI, Areatype, fyid, baseline and apl_bpl are opaque strings here, and their allowed
      * values are not checked.
      */
     String IMEI ="";
     String Areatype ="";
     String fyid ="";
     String ward ="";
     String baseline ="";
     String aadhar ="";
     String apl_bpl ="";
     /**
      * photo has no initializer, so it is null until setPhoto runs; setPhoto keeps the caller's
      * array reference instead of copying it, so later changes to that array show through
      * getPhoto.
      */
     byte[] photo;
     /**
      * Latitude and Longitude are strings, so callers format and parse the numbers themselves; the
      * empty string is their state before any setter runs.
      */
     String Latitude ="";
     String Longitude ="";
    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getEngName() {
        return engName;
    }

    public String getHndName() {
        return HndName;
    }

    public void setHndName(String hndName) {
        this.HndName = hndName;
    }

    public String getFathername() {
        return fathername;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public String getMobilenum() {
        return mobilenum;
    }

    public void setMobilenum(String mobilenum) {
        this.mobilenum = mobilenum;
    }

    public String getTolla() {
        return tolla;
    }

    public void setTolla(String tolla) {
        this.tolla = tolla;
    }

    public String getDob() {
        return Dob;
    }

    public void setDob(String dob) {
        this.Dob = dob;
    }
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }
    public String getPanchayat() {
        return panchayat;
    }

    public void setPanchayat(String panchayat) {
        this.panchayat = panchayat;
    }
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }
    public String getAreatype() {
        return Areatype;
    }

    public void setAreatype(String areatype) {
        this.Areatype = areatype;
    }
    public String getFyid() {
        return fyid;
    }

    public void setFyid(String fyid) {
        this.fyid = fyid;
    }
    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }
    public String getBaseline() {
        return baseline;
    }

    public void setBaseline(String baseline) {
        this.baseline = baseline;
    }
    public String getAadhar() {
        return aadhar;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }
    public String getApl_bpl() {
        return apl_bpl;
    }

    public void setApl_bpl(String apl_bpl) {
        this.apl_bpl = apl_bpl;
    }
    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] imagedata) {
        this.photo = imagedata;
    }
    public String getLatitude() {
        return Latitude;
    }

    /**
     * The assignment works without this. because the parameter latitude differs in case from the
     * field Latitude; naming the parameter exactly like the field would make the assignment write
     * the parameter to itself, and setLongitude below has the same reliance.
     */
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }
    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

}
