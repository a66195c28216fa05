/*
 * Plain holder that pairs an aplbplid with its aplbplname; both fields start null and change only
 * through the setters.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class APLBPLData {

    private String aplbplid;
    private String aplbplname;
    public String getAplbplid() {
        return aplbplid;
    }
    public void setAplbplid(String aplbplid) {
        this.aplbplid = aplbplid;
    }
    public String getAplbplname() {
        return aplbplname;
    }
    public void setAplbplname(String aplbplname) {
        this.aplbplname = aplbplname;
    }
}
