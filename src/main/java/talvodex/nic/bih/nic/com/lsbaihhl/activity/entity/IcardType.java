/*
 * Holds an _IcardId and _Icardname pair; unlike most holders here its fields start null, so the
 * getters return null until set.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class IcardType
{
    private String _IcardId;
    private  String _Icardname;
public IcardType()
{

}
    public String get_IcardId() {
        return _IcardId;
    }

    public void set_IcardId(String value) {
        this._IcardId = value;
    }

    public String get_Icardname() {
        return _Icardname;
    }

    public void set_Icardname(String value) {
        this._Icardname = value;
    }
}
