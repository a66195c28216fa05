/*
 * Holds a single image string that starts empty and changes only through its setter.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class SetFinalimage {

    private String _getimage = "";

    public  String get_getimage() {
        return _getimage;
    }

    public void set_getimage(String value) {
        this._getimage = value;
    }
}
