/*
 * Holds one gender's id and name as strings; both start as empty strings, so an unset row reads as
 * empty rather than null.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

/**
 * One row of the local Gender table.
 */
public class GenderData {

    String genderId = "";
    String gendername = "";

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getGendername() {
        return gendername;
    }

    public void setGendername(String gendername) {
        this.gendername = gendername;
    }
}
