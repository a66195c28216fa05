/*
 * Holds one bank's code and name, filled by position from a SOAP row or set field by field; both
 * fields are public.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class BankNameData
{
    public static Class<BankNameData> BankName_CLASS = BankNameData.class;

    public String bankcode="";
    public String bankname="";
    public String getbankcode() {
        return bankcode;
    }

    public void setbankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getbankname() {
        return bankname;
    }

    public void setbankname(String bankname) {
        this.bankname = bankname;
    }
    /**
     * Reads by index: property 0 becomes the code and property 1 the name, so the response must
     * keep that order.
     */
    public BankNameData(SoapObject properties)
    {
        this.bankcode = properties.getProperty(0).toString();
        this.bankname = properties.getProperty(1).toString();
    }

    public BankNameData()
    {

    }
}
