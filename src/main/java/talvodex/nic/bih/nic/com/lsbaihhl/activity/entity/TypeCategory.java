/*
 * Holds a _Catid and _Catname pair as strings; both start empty, and the package-private fields
 * can also be reached directly from this package.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class TypeCategory {

    String _Catid ="";
    String _Catname = "";

    public String get_Catid() {
        return _Catid;
    }

    public void set_Catid(String value) {
        _Catid = value;
    }

    public String get_Catname() {
        return _Catname;
    }

    public void set_Catname(String value) {
        _Catname = value;
    }



}
