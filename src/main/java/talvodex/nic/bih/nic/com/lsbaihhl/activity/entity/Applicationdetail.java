/*
 * Mutable record of string values for one application: identity numbers, bank details, place,
 * coordinates and several photo fields. Every field starts as an empty string, so a getter returns
 * null only after its setter was given null. Values go in and out only through the paired
 * get_/set_ accessors. Nothing here checks format, length or links between fields, so any parsing
 * or checking is left to the caller.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

public class Applicationdetail {

    /**
     * Callers must use the underscore accessor names exactly as written, for example get_aplbplid
     * and set_aplbplid, because no other access path exists.
     */
    private String _aplbplid = "";
private String _aplbplnumbr= "";
private String _famcatid= "";
private String _aplland= "";
private String _aadharcard= "";
private String _epicnumber= "";
/**
 * _IcardId and _Icardphoto are separate fields, and setting one never touches the other, so
 * callers must keep the id and its photo in step themselves.
 */
private String _IcardId= "";
private String _Icardphoto= "";
/**
 * Bank details sit in separate fields, _ifscmnumber here and _accountnmbr below, and the class
 * enforces no link between them.
 */
private String _ifscmnumber= "";
/**
 * The photo fields are plain strings; the class neither loads nor checks image content, so
 * whatever text the caller stores is handed back as it was given.
 */
private String _sigphoto= "";
private String _initialphoto= "";
private String _surroundphoto= "";
private String _cnsumerphoto= "";
private String _accountnmbr= "";
/**
 * Latitude and longitude are kept as text, not numbers, so a caller doing arithmetic must parse
 * them and handle the empty string that is present before any setter runs.
 */
private String _Lattitude= "";
private String _Longitude= "";
private String _address= "";
private String _tolla= "";
private String _ward= "";
private String _financialyear= "";
private String _secc_code= "";
    public String get_aplbplid() {
        return _aplbplid;
    }

    public void set_aplbplid(String value) {
        this._aplbplid = value;
    }

    public String get_aplbplnumbr() {
        return _aplbplnumbr;
    }

    public void set_aplbplnumbr(String value) {
        this._aplbplnumbr = value;
    }

    public String get_famcatid() {
        return _famcatid;
    }

    public void set_famcatid(String value) {
        this._famcatid = value;
    }

    public String get_aadharcard() {
        return _aadharcard;
    }

    public void set_aadharcard(String value) {
        this._aadharcard = value;
    }

    public String get_aplland() {
        return _aplland;
    }

    public void set_aplland(String value) {
        this._aplland = value;
    }
    public String get_epicnumber() {
        return _epicnumber;
    }

    public void set_epicnumber(String value) {
        this._epicnumber = value;
    }


    public String get_IcardId() {
        return _IcardId;
    }

    public void set_IcardId(String value) {
        this._IcardId = value;
    }

    public String get_Icardphoto() {
        return _Icardphoto;
    }

    public void set_Icardphoto(String value) {
        this._Icardphoto = value;
    }
    public String get_ifscmnumber() {
        return _ifscmnumber;
    }

    public void set_ifscmnumber(String value) {
        this._ifscmnumber = value;
    }

    public String get_sigphoto() {
        return _sigphoto;
    }

    public void set_sigphoto(String value) {
        this._sigphoto = value;
    }
    public String get_initialphoto() {
        return _initialphoto;
    }

    public void set_initialphoto(String value) {
        this._initialphoto = value;
    }

    public String get_surroundphoto() {
        return _surroundphoto;
    }

    public void set_surroundphoto(String value) {
        this._surroundphoto = value;
    }
    public String get_cnsumerphoto() {
        return _cnsumerphoto;
    }

    public void set_cnsumerphoto(String value) {
        this._cnsumerphoto = value;
    }


    public String get_accountnmbr() {
        return _accountnmbr;
    }

    public void set_accountnmbr(String value) {
        this._accountnmbr = value;
    }

    public String get_Lattitude() {
        return _Lattitude;
    }

    public void set_Lattitude(String value) {
        this._Lattitude = value;
    }

    public String get_Longitude() {
        return _Longitude;
    }

    public void set_Longitude(String value) {
        this._Longitude = value;
    }

    public String get_address() {
        return _address;
    }

    public void set_address(String value) {
        this._address = value;
    }

    public String get_tolla() {
        return _tolla;
    }

    public void set_tolla(String value) {
        this._tolla = value;
    }

    public String get_ward() {
        return _ward;
    }

    public void set_ward(String value) {
        this._ward = value;
    }
    public String get_financialyear() {
        return _financialyear;
    }

    public void set_financialyear(String value) {
        this._financialyear = value;
    }
    public String get_secc_code() {
        return _secc_code;
    }

    public void set_secc_code(String value) {
        this._secc_code = value;
    }


}
