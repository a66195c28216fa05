/*
 * Holds one panchayat's code and name, read from a SOAP reply by position or set one by one; the
 * static field gives callers the Class object.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class PanchayatData
{
    public static Class<PanchayatData> PanchayatData_CLASS = PanchayatData.class;
    private String pcode;
    private String pname;

    /**
     * Child 0 is taken as the code and child 1 as the name, like DistrictData.
     */
    public PanchayatData(SoapObject properties)
    {
        this.pcode = properties.getProperty(0).toString();
        this.pname = properties.getProperty(1).toString();
    }
    /**
     * Code and name stay null here until the setters run, unlike the empty-string defaults of
     * CategoryData.
     */
    public PanchayatData()
    {

    }
    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
