/*
 * Wraps one uploaded record returned by a SOAP call. The SoapObject constructor fills each of its
 * 31 string fields from a named property, turning every value into text with toString, and plain
 * getters and setters then expose the fields one by one. The no-argument constructor leaves every
 * field as an empty string, for code that builds a record by hand. The class declares the ksoap2
 * KvmSerializable contract, but its four methods report no properties, so ksoap2 sees zero fields
 * if asked to walk one. Serializable lets instances be used wherever Java serialization is used.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class GetUplodedeData implements KvmSerializable, Serializable {


        /**
         * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
         * stays compatible; change it only when that layout changes incompatibly.
         */
        private static final long serialVersionUID = 1L;
        public    static Class<GetUplodedeData> Getuplodeddata_CLASS=GetUplodedeData.class;
        private String _uname_eng = "";
        private String _uname_hnd= "";
        private String _district= "";
        private String _block= "";
        private String _panchayat= "";
        private String _village= "";
        private String _ward= "";
        private String _dob= "";
        private String _famid= "";
        private String _cateoryId= "";
        private String _isaplbpl= "";
        private String _aplbplno= "";
        private String _island= "";
        private String _finyear= "";
        private String _secc= "";
        private String _ifsc= "";
        private String _accountno= "";
        private String _fathername= "";
        private String _gender= "";
        private String _mobno= "";
        private String _address= "";
        private String _aadhar= "";
        private String _voterid= "";
        private String _tolla= "";
        private String _areaid= "";
        private String _IcardtId="";
        private String _icardimage="";
        private String _sigimage="";
        private String _initialimage="";
        private String _surroundimage="";
        private String _consumerimage="";
        /**
         * Looks up every property by name, so the order of elements in the response does not
         * matter, unlike the positional readers in BankNameData, DistrictData and Fyear. A server
         * field that is renamed must be renamed here as well. Each value passes through toString,
         * so the fields hold its text form.
         */
        public GetUplodedeData(SoapObject properties) {

            this._uname_eng = properties.getProperty("first_name").toString();
            this._uname_hnd = properties.getProperty("Ben_Name_hn").toString();
            // _district is filled from the district_code property, while block, panchayat and
            // village below come from name properties, so one record mixes a code with display
            // names.
            this._district = properties.getProperty("district_code").toString();
            this._block = properties.getProperty("Block_Name").toString();
            this._panchayat = properties.getProperty("Panchayat_Name").toString();
            this._village = properties.getProperty("Village_Name").toString();
            this._ward = properties.getProperty("WardName").toString();
            // _dob is filled from the Yearid property, not from a date property, and should be
            // read with that in mind.
            this._dob = properties.getProperty("Yearid").toString();
            // _famid comes from FamCatID and _cateoryId from category_code; these are separate
            // values taken from separate properties.
            this._famid = properties.getProperty("FamCatID").toString();
            this._cateoryId = properties.getProperty("category_code").toString();
            // IsAPLBPL, APLBPLNo and IsLandLess_5Dec are copied as text, so any flag values arrive
            // as strings and are never turned into booleans here.
            this._isaplbpl = properties.getProperty("IsAPLBPL").toString();
            this._aplbplno = properties.getProperty("APLBPLNo").toString();
            this._island = properties.getProperty("IsLandLess_5Dec").toString();

            // The values read here (FIN_YR, SeccNo, IFSC_cd, account_number, MOBILE_NO,
            // AdharNumber, epic_no) stay strings, so this class does no numeric parsing or
            // trimming on them.
            this._finyear = properties.getProperty("FIN_YR").toString();
            this._secc = properties.getProperty("SeccNo").toString();
            this._ifsc = properties.getProperty("IFSC_cd").toString();
            this._accountno = properties.getProperty("account_number").toString();
            this._fathername = properties.getProperty("father_husband_name").toString();
            this._gender = properties.getProperty("gender").toString();
            this._mobno = properties.getProperty("MOBILE_NO").toString();
            this._aadhar = properties.getProperty("AdharNumber").toString();
            this._voterid = properties.getProperty("epic_no").toString();

            // The ICardID and the four photo properties are copied as whatever text the service
            // returns; no image data is decoded here.
            this._IcardtId = properties.getProperty("ICardID").toString();
            this._icardimage = properties.getProperty("ICardPhoto").toString();
            this._sigimage = properties.getProperty("BenificiarySign").toString();
            this._initialimage = properties.getProperty("Location_Photo").toString();

            this._surroundimage = properties.getProperty("NearestLocPhoto").toString();
            this._consumerimage = properties.getProperty("BenificiaryPhoto").toString();

            // rural_urban_area, address1 and habitationName map to _areaid, _address and _tolla;
            // they are read last, but because lookup is by name they could be read in any order.
            this._areaid = properties.getProperty("rural_urban_area").toString();

            this._address = properties.getProperty("address1").toString();

            this._tolla = properties.getProperty("habitationName").toString();
        }



        /**
         * Leaves every field at its empty-string default, for records built field by field through
         * the setters.
         */
        public GetUplodedeData() {



        }

        /**
         * The getter and setter pairs below read and write the fields directly with no checks, so
         * passing null to a setter makes the matching getter return null.
         */
        public String get_uname_eng() {
            return _uname_eng;
        }

        public void set_uname_eng(String value) {
            this._uname_eng = value;
        }
        public String get_district() {
            return _district;
        }

        public void set_district(String value) {
            this._district = value;
        }

        public String get_uname_hnd() {
            return _uname_hnd;
        }

        public void set_uname_hnd(String value) {
            this._uname_hnd = value;
        }
        public String get_block() {
            return _block;
        }

        public void set_block(String value) {
            this._block = value;
        }
        public String get_panchayat() {
            return _panchayat;
        }

        public void set_panchayat(String value) {
            this._panchayat = value;
        }
        public String get_village() {
            return _village;
        }

        public void set_village(String value) {
            this._village = value;
        }
        public String get_ward() {
            return _ward;
        }

        public void set_ward(String value) {
            this._ward = value;
        }
        public String get_dob() {
            return _dob;
        }

        public void set_dob(String value) {
            this._dob = value;
        }
        public String get_famid() {
            return _famid;
        }

        public void set_famid(String value) {
            this._famid = value;
        }

        public String get_isaplbpl() {
            return _isaplbpl;
        }

        public void set_isaplbpl(String value) {
            this._isaplbpl = value;
        }
        public String get_cateoryId() {
            return _cateoryId;
        }

        public void set_cateoryId(String value) {
            this._cateoryId = value;
        }

        public String get_aplbplno() {
            return _aplbplno;
        }

        public void set_aplbplno(String value) {
            this._aplbplno = value;
        }

        public String get_island() {
            return _island;
        }

        public void set_island(String value) {
            this._island = value;
        }
        public String get_secc() {
            return _secc;
        }

        public void set_secc(String value) {
            this._secc = value;
        }
        public String get_finyear() {
            return _finyear;
        }

        public void set_finyear(String value) {
            this._finyear = value;
        }
        public String get_ifsc() {
            return _ifsc;
        }

        public void set_ifsc(String value) {
            this._ifsc = value;
        }
        public String get_accountno() {
            return _accountno;
        }

        public void set_accountno(String value) {
            this._accountno = value;
        }
        public String get_fathername() {
            return _fathername;
        }

        public void set_fathername(String value) {
            this._fathername = value;
        }
        public String get_gender() {
            return _gender;
        }

        public void set_gender(String value) {
            this._gender = value;
        }

        public String get_mobno() {
            return _mobno;
        }

        public void set_mobno(String value) {
            this._mobno = value;
        }
        public String get_address() {
            return _address;
        }

        public void set_address(String value) {
            this._address = value;
        }
        public String get_aadhar() {
            return _aadhar;
        }

        public void set_aadhar(String value) {
            this._aadhar = value;
        }
        public String get_voterid() {
            return _voterid;
        }

        public void set_voterid(String value) {
            this._voterid = value;
        }
        public String get_IcardtId() {
            return _IcardtId;
        }

        public void set_IcardtId(String value) {
            this._IcardtId = value;
        }


        public String get_icardimage() {
            return _icardimage;
        }

        public void set_icardimage(String value) {
            this._icardimage = value;
        }

        public String get_sigimage() {
            return _sigimage;
        }

        public void set_sigimage(String value) {
            this._sigimage = value;
        }
        public String get_initialimage() {
            return _initialimage;
        }

        public void set_initialimage(String value) {
            this._initialimage = value;
        }
        public String get_surroundimage() {
            return _surroundimage;
        }

        public void set_surroundimage(String value) {
            this._surroundimage = value;
        }
        public String get_consumerimage() {
            return _consumerimage;
        }

        public void set_consumerimage(String value) {
            this._consumerimage = value;
        }
        public String get_areaid() {
            return _areaid;
        }

        public void set_areaid(String value) {
            this._areaid = value;
        }

        public String get_tolla() {
            return _tolla;
        }

        public void set_tolla(String value) {
            this._tolla = value;
        }


        /**
         * Returns null for every index, in line with the zero count below.
         */
        @Override
        public Object getProperty(int arg0) {
            return null;
        }

        /**
         * Reports zero properties, so ksoap2 code that walks properties by count visits none of
         * this record's fields.
         */
        @Override
        public int getPropertyCount() {
            return 0;
        }

        /**
         * Leaves the PropertyInfo it is given unchanged, so no name or type is supplied for any
         * index.
         */
        @SuppressWarnings("rawtypes")
        @Override
        public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {

        }

        /**
         * Ignores both the index and the value, so ksoap2 cannot fill fields through this method;
         * the SoapObject constructor and the setters do that instead.
         */
        @Override
        public void setProperty(int arg0, Object arg1) {

        }



    }
