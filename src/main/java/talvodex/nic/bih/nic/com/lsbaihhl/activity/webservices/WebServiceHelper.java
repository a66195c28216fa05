/*
 * Calls SOAP 1.1 web services through ksoap2 and turns the replies into app entities. Lookup and
 * login methods go through the getServerData overloads, which post to SERVICEURL1 and return the
 * raw response SoapObject. List methods then walk that object's child properties and build one
 * entity per SoapObject child. The three upload methods build their own requests and return the
 * server's reply as text. Every member is static and each call creates its own request, envelope
 * and transport, so no state is shared between calls; failures come back as null or an empty list
 * rather than as exceptions.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices;

import android.util.Base64;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BankNameData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.BlockData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.DistrictData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Fyear;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.GetUplodedeData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.PanchayatData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.RegistrationDataBind;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UploadData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UserDetails;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Verificationstatus;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Versioninfo;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.VillageData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Year;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.ward;

/**
 * Stateless helper: every call blocks on network I/O, so on Android callers must run these methods
 * off the main thread.
 */
public class WebServiceHelper {

    /**
     * Used both as the XML namespace of every request element and as the prefix of the SOAPAction
     * header, which is built as this string plus the operation name.
     */
    public static final String SERVICENAMESPACE = "http://sanitation.example/";
    /**
     * Only Upload posts to this endpoint; all other methods, including getServerData, use
     * SERVICEURL1.
     */
    public static final String SERVICEURL = "https://sanitation.example/LohiaSwachBiharToiletWebService.asmx";
    public static final String SERVICEURL1 = "https://sanitation.example/TalvoDexWebService.asmx";
    /**
     * Each of these constants is a SOAP operation name; it names the request element and is
     * appended to SERVICENAMESPACE to form the action.
     */
    public static final String UPLOAD_METHOD = "sbmRegister";
    public static final String AUTHENTICATE_METHOD = "Authenticate";
    public static final String DISTRICT_METHOD = "bindDistrict";
    public static final String BLOCK_METHOD = "bindBlock";
    public static final String PANCHAYAT_METHOD = "bindPanchayat";
    public static final String VILLAGE_METHOD = "bindVillage";
    public static final String APPVERSION_METHOD = "getAppLatest";
    public static final String UPLOAD_PHOTO = "InsertFinalPhoto";
    public static final String INSERT_UPDATED_BENEFICIARY_DETAILS="InsertApplicationForm";
    public static final String GETUPLOADED_DATA="GetApplicantDetails";
    public static final String FINANCIAL_YEAR="GetFYear";
    public static final String GET_YEAR="GetYear";
    public static final String BANK_NAME="bindBankName";
    public static final String BANK_DETAILS="bindBankBranchMaster";
    public static final String WARD_METHOD="bindWard";

    /**
     * Sends IMEI and Ver, then builds the version record from the first child of the response. A
     * null response, a reply with no children, or a parse error throws inside the try and yields
     * null.
     */
    public static Versioninfo CheckVersion(String imieNo, String version)
    {
        SoapObject result;
        try
        {
            result = getServerData(APPVERSION_METHOD, Versioninfo.Versioninfo_CLASS, "IMEI","Ver", imieNo, version);
            SoapObject so = (SoapObject)result.getProperty(0);
            return new Versioninfo(so);
        }
        catch (Exception e) {
            return null;
        }
    }
    /**
     * Fetches the blocks of one district. A null response gives an empty list rather than null.
     */
    public static  ArrayList<BlockData> getBlock(String distCode)
    {
        SoapObject result =null;
        result = getServerData(BLOCK_METHOD, BlockData.BlockData_CLASS, "distcode", distCode);

        ArrayList<BlockData> blockDatas = new ArrayList<BlockData>();
        int count = 0;
        // With no response count stays 0, so the loop is skipped and the empty list is returned.
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            // A null child ends the walk, so later children are dropped; children that are not
            // SoapObject, such as primitive values, are skipped. Example: children [record,
            // primitive, record] give a list of two entries.
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    BlockData blockData = new BlockData(objSoap);
                    blockDatas.add(blockData);
                }
            }
            else{
                break;
            }

        }
        return blockDatas;

    }
    /**
     * Takes no parameters; same walk as getBlock, stopping at the first null child.
     */
    public static  ArrayList<Fyear> getfyear()
    {
        SoapObject result =null;
        // The no-argument overload sends an empty request element for GetFYear.
        result = getServerData(FINANCIAL_YEAR, Fyear.Fyear_CLASS);

        ArrayList<Fyear> fyears = new ArrayList<Fyear>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    Fyear fyear= new Fyear(objSoap);
                   fyears.add(fyear);
                }
            }
            else{
                break;
            }

        }
        return fyears;

    }
    /**
     * Same list walk as getfyear, but calls GetYear and maps into Year entities.
     */
    public static  ArrayList<Year> getyear()
    {
        SoapObject result =null;
        result = getServerData(GET_YEAR, Year.year_CLASS);

        ArrayList<Year> years = new ArrayList<Year>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    Year year= new Year(objSoap);
                    years.add(year);
                }
            }
            else{
                break;
            }

        }
        return years;

    }
    /**
     * Returns every district the service lists, or an empty list when the call fails.
     */
    public static  ArrayList<DistrictData> getdistrict()
    {
        SoapObject result =null;
        result = getServerData(DISTRICT_METHOD, DistrictData.DISTRICT_CLASS);

        ArrayList<DistrictData> districtDatas= new ArrayList<DistrictData>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    DistrictData districtData= new DistrictData(objSoap);
                    districtDatas.add(districtData);
                }
            }
            else{
                break;
            }

        }
        return districtDatas;

    }

    /**
     * Filters panchayats by district, block and an AType value.
     */
    public static  ArrayList<PanchayatData> getPanchayat(String distcode, String blockcode, String atype)
    {
        SoapObject result =null;
        // The three-parameter overload takes all names first and then all values, pairing them by
        // position: distcode with distcode, blockcode with blockcode, AType with atype.
        result = getServerData(PANCHAYAT_METHOD, PanchayatData.PanchayatData_CLASS, "distcode", "blockcode", "AType", distcode, blockcode, atype);

        ArrayList<PanchayatData> panchayatDatas = new ArrayList<PanchayatData>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    PanchayatData panchayatData = new PanchayatData(objSoap);
                    panchayatDatas.add(panchayatData);
                }
            }
            else{
                break;
            }

        }
        return panchayatDatas;

    }

    /**
     * Looks up wards by panchayat code; skipping and stopping follow the same rules as the other
     * list methods.
     */
    public static  ArrayList<ward> getward(String Pancode)
    {
        SoapObject result =null;
        result = getServerData(WARD_METHOD, ward.warddata, "pancode", Pancode);

        ArrayList<ward> wardArrayList= new ArrayList<ward>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                   ward Ward= new ward(objSoap);
                    wardArrayList.add(Ward);
                }
            }
            else{
                break;
            }

        }
        return wardArrayList;

    }

    /**
     * Villages are looked up by panchayat code, the same key getward uses.
     */
    public static  ArrayList<VillageData> getVillage(String pancode)
    {
        SoapObject result =null;
        result = getServerData(VILLAGE_METHOD, VillageData.VillageData_CLASS, "pancode", pancode);

        ArrayList<VillageData> villageDatas = new ArrayList<VillageData>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    VillageData villageData = new VillageData(objSoap);
                    villageDatas.add(villageData);
                }
            }
            else{
                break;
            }

        }
        return villageDatas;

    }


    /**
     * Unlike the list methods, the whole response object, not a child, goes to the UserDetails
     * constructor. Returns null when the call fails or the constructor throws.
     */
    public static UserDetails Login(String uid, String pwd) {
        try {
            SoapObject result1 = null;
            result1 = getServerData(AUTHENTICATE_METHOD, UserDetails.USER_CLASS, "UserID", "Password", uid, pwd);
            if (result1 != null){
                return new UserDetails(result1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Calls the same Authenticate operation with the same two parameters as Login, but registers
     * and builds Verificationstatus, so one reply is read as a different entity.
     */
    public static Verificationstatus getverified(String userId, String pwd)
    {
        try
        {
            SoapObject result2=null;
            result2=getServerData(AUTHENTICATE_METHOD,Verificationstatus.Verification_CLASS,"UserID","Password",userId,pwd);
            if(result2 != null){
                return new Verificationstatus(result2);

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Fetches the bank name list with no parameters, using the same walk and stop-at-null rule as
     * the other lookups.
     */
    public static  ArrayList<BankNameData> getBankNameDetail()
    {
        SoapObject result =null;
        result = getServerData(BANK_NAME, BankNameData.BankName_CLASS);

        ArrayList<BankNameData> bankNameDatas= new ArrayList<BankNameData>();
        int count = 0;
        if(result!=null)
            count = result.getPropertyCount();
        for(int i=0;i<count;i++)
        {
            if(result.getProperty(i)!=null)
            {
                Object obj = result.getProperty(i);
                if (obj instanceof SoapObject){
                    SoapObject objSoap = (SoapObject) obj;
                    BankNameData bankNameData= new BankNameData(objSoap);
                    bankNameDatas.add(bankNameData);
                }
            }
            else{
                break;
            }

        }
        return bankNameDatas;

    }


    /**
     * Sends one registration record to SERVICEURL and returns the reply as text. Any trimmed field
     * that is null throws; the catch turns this into a null result.
     */
    public static String Upload(RegistrationDataBind data, String actid){
        try{
            SoapObject request = new SoapObject(SERVICENAMESPACE,UPLOAD_METHOD);
            request.addProperty("_Name", data.getEngName());
            request.addProperty("_FatherName", data.getFathername());
            request.addProperty("_Gender", data.getGender().trim());
            request.addProperty("_Mobile", data.getMobilenum().trim());
            request.addProperty("_AadharCardNo", data.getAadhar());
            request.addProperty("_DistCode", data.getDistrict().trim());
            request.addProperty("_BlockCode", data.getBlock().trim());
            request.addProperty("_panchayatCode",data.getPanchayat().trim());
            request.addProperty("_VillageCode",data.getVillage().trim());
            request.addProperty("_WardCode",data.getWard().trim());
            // The photo bytes are sent as one Base64 string; NO_WRAP leaves out the line breaks
            // the default flags would insert every 76 characters.
            request.addProperty("_Photo", Base64.encodeToString(data.getPhoto(), Base64.NO_WRAP));
            request.addProperty("_Parmtoiletconstuctindate",data.getDob().trim());
            request.addProperty("_Latitude", data.getLatitude());
            request.addProperty("_Longitude", data.getLongitude());
            request.addProperty("_BaselineNo",data.getBaseline());
            request.addProperty("_tola",data.getTolla().trim());
            request.addProperty("_category",data.getCategory().trim());
            request.addProperty("_aplbplno",data.getApl_bpl().trim() );

            // SOAP 1.1 envelope; dotNet makes ksoap2 format the request the way ASP.NET .asmx
            // services expect.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            // Maps the registration type under its simple class name in the service namespace, so
            // elements of that type name deserialize to that class.
            envelope.addMapping(SERVICENAMESPACE, RegistrationDataBind.UPLOAD_CLASS.getSimpleName(), RegistrationDataBind.UPLOAD_CLASS);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL);
            androidHttpTransport.call(SERVICENAMESPACE + UPLOAD_METHOD, envelope);
            // getResponse gives the body's result value; its toString is the text the server
            // returned, which the caller receives unchanged.
            Object result = envelope.getResponse();
            if(result != null)
                return result.toString();
            else
                return null;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The photo value from data is added as given, with no encoding step here, and no type mapping
     * is registered because only a plain reply is read back.
     */
    public static String uploadfinalphoto(Verificationstatus data, String userid, String fPh_Date){
        try{
            SoapObject request = new SoapObject(SERVICENAMESPACE,UPLOAD_PHOTO);
            request.addProperty("_User_ID",userid);
            request.addProperty("_FinalPhoto",data.get_photo());
            request.addProperty("_FinalPhotoDate", fPh_Date);
            request.addProperty("_latitude",data.get_latitude());
            request.addProperty("_longitude", data.get_longitude());
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            // Posts to SERVICEURL1, the same endpoint as the lookups, not to the endpoint Upload
            // uses.
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL1);
            androidHttpTransport.call(SERVICENAMESPACE + UPLOAD_PHOTO, envelope);
            Object result = envelope.getResponse();
            if(result != null)
                return result.toString();
            else
                return null;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Sends the full application form to SERVICEURL1 and returns the server's reply as text, or
     * null on any failure.
     */
    public static String UploadApplication(UploadData uploadData, String urbanruralid){
        try {
            SoapObject request = new SoapObject(SERVICENAMESPACE, INSERT_UPDATED_BENEFICIARY_DETAILS);
            // Every value except _FIN_YR and _rural_urban_area is trimmed, so a null getter result
            // throws here and the method returns null without making the call.
            request.addProperty("_User_ID", uploadData.get_User_ID().trim());
            request.addProperty("_FIN_YR", uploadData.get_financialyear());
            request.addProperty("_first_name", uploadData.get_first_name().trim());
            request.addProperty("_Ben_Name_hn", uploadData.get_Ben_Name_hn().trim());
            request.addProperty("_father_husband_name", uploadData.get_father_husband_name().trim());
            request.addProperty("_Yearid", uploadData.get_Yearid().trim());
            request.addProperty("_category_code", uploadData.get_category_code().trim());
            request.addProperty("_gender", uploadData.get_gender().trim());
            request.addProperty("_MOBILE_NO", uploadData.get_MOBILE_NO().trim());
            request.addProperty("_rural_urban_area", urbanruralid);
            request.addProperty("_district_code", uploadData.get_district_code().trim());
            request.addProperty("_blockcode", uploadData.get_blockcode().trim());
            request.addProperty("_panchayatcode", uploadData.get_panchayatcode().trim());
            request.addProperty("_villagecode", uploadData.get_villagecode().trim());
            request.addProperty("_habitationName", uploadData.get_habitationName().trim());
            request.addProperty("_address1", uploadData.get_address1().trim());
            request.addProperty("_IsAPLBPL", uploadData.get_IsAPLBPL().trim());
            request.addProperty("_APLBPLNo", uploadData.get_APLBPLNo().trim());
            request.addProperty("_IsLandLess_5Dec", uploadData.get_IsLandLess_5Dec().trim());
            request.addProperty("_epic_no", uploadData.get_epic_no().trim());
            request.addProperty("_AdharNumber", uploadData.get_AdharNumber().trim());
            request.addProperty("_IFSC_cd", uploadData.get_IFSC_cd().trim());
            request.addProperty("_account_number", uploadData.get_account_number().trim());
            request.addProperty("_FamCatID", uploadData.get_FamCatID().trim());
            // The photo and signature fields are already strings at this point and are only
            // trimmed before sending.
            request.addProperty("_BenificiaryPhoto", uploadData.get_BenificiaryPhoto().trim());
            request.addProperty("_BenificiarySign", uploadData.get_BenificiarySign().trim());
            request.addProperty("_Location_Photo", uploadData.get_Location_Photo().trim());
            request.addProperty("_NearestLocPhoto", uploadData.get_NearestLocPhoto().trim());
            request.addProperty("_ICardPhoto", uploadData.get_ICardPhoto().trim());
            // The creator field gets the same trimmed user id as _User_ID.
            request.addProperty("_Created_By", uploadData.get_User_ID().trim());
            request.addProperty("_ICardID", uploadData.get_IcardID().trim());
            request.addProperty("_SeccNo", uploadData.get_secc_code().trim());
            request.addProperty("_wardName", uploadData.get_ward().trim());
            request.addProperty("_Location_Photo_Lat", uploadData.get_Latitude().trim());
            request.addProperty("_Location_Photo_Long", uploadData.get_Longitude().trim());
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.addMapping(SERVICENAMESPACE, UploadData.DataProgress_CLASS.getSimpleName(), UploadData.DataProgress_CLASS);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL1);
            androidHttpTransport.call(SERVICENAMESPACE + INSERT_UPDATED_BENEFICIARY_DETAILS, envelope);
            Object result = envelope.getResponse();
            if (result != null)
                return result.toString();
            else
                return null;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /*getuplodeddata*/
    public static SoapObject getUplodedData(String userid) {

        // Returns the raw first child of the response, unparsed, so the caller reads its fields
        // directly.
        SoapObject result = null;
        result = getServerData(GETUPLOADED_DATA, GetUplodedeData.Getuplodeddata_CLASS, "_User_ID", userid);

        int count = 0;
        if (result != null)
            count = result.getPropertyCount();


        // Null comes back when there is no response, the response has no children, or its first
        // child is not a SoapObject.
        if (count > 0) {
            {


                if (result.getProperty(0) != null) {
                    Object obj = result.getProperty(0);
                    if (obj instanceof SoapObject) {
                        return (SoapObject) obj;
                    }
                }
            }

        }
        return null;

    }


/*====================Common=====================*/
    public static  SoapObject getServerData(String method, Class clz)
    {
        // Base overload: calls an operation with no parameters on SERVICEURL1 and returns the
        // response object, or null on failure.
        try {
            SoapObject request = new SoapObject(SERVICENAMESPACE, method);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            // Registers clz under its simple class name in the service namespace so ksoap2 can map
            // response elements of that name to the class.
            envelope.addMapping(SERVICENAMESPACE, clz.getSimpleName(), clz);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL1);
            androidHttpTransport.call(SERVICENAMESPACE + method, envelope);

            // If the service replies with a simple value, getResponse yields a primitive rather
            // than a SoapObject; the cast then throws and the catch returns null.
            return (SoapObject)envelope.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the base overload with one named parameter added before sending.
     */
    public static  SoapObject getServerData(String method, Class clz, String p1, String value1)
    {
        try {
            SoapObject request = new SoapObject(SERVICENAMESPACE, method);
            request.addProperty(p1, value1);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.addMapping(SERVICENAMESPACE, clz.getSimpleName(), clz);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL1);
            androidHttpTransport.call(SERVICENAMESPACE + method, envelope);

            return (SoapObject)envelope.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Two named parameters; values are passed after both names and added in that order.
     */
    public static  SoapObject getServerData(String method, Class clz, String p1, String p2, String value1, String value2)
    {
        try {
            SoapObject request = new SoapObject(SERVICENAMESPACE, method);
            request.addProperty(p1, value1);
            request.addProperty(p2, value2);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.addMapping(SERVICENAMESPACE, clz.getSimpleName(), clz);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL1);
            androidHttpTransport.call(SERVICENAMESPACE + method, envelope);

            return (SoapObject)envelope.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Three named parameters, added in order p1, p2, p3 with their matching values. Apart from
     * that, the steps match the other overloads.
     */
    public static  SoapObject getServerData(String method, Class clz, String p1, String p2, String p3,String value1, String value2, String value3)
    {
        try {
            SoapObject request = new SoapObject(SERVICENAMESPACE, method);
            request.addProperty(p1, value1);
            request.addProperty(p2, value2);
            request.addProperty(p3, value3);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.addMapping(SERVICENAMESPACE, clz.getSimpleName(), clz);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL1);
            androidHttpTransport.call(SERVICENAMESPACE + method, envelope);

            return (SoapObject)envelope.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
