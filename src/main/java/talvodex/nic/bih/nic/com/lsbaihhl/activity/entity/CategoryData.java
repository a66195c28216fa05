/*
 * Holds one category's id and name as strings; both start empty rather than null, with plain
 * getters and setters.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

/**
 * One row of the local RegisCategory table.
 */
public class CategoryData {

    String catid = "";
    String catname = "";

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }
}
