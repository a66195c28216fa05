/*
 * Holds one district's id and name, built from a SOAP row or created empty and filled through the
 * setters.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class DistrictData
{
    public static Class<DistrictData> DISTRICT_CLASS = DistrictData.class;
    private String distid;
    private String districtname;
    /**
     * Index 0 is taken as the id and index 1 as the name; if the response swaps those columns,
     * these fields are silently swapped.
     */
    public DistrictData(SoapObject properties)
    {
        this.distid = properties.getProperty(0).toString();
        this.districtname = properties.getProperty(1).toString();
    }
    public DistrictData()
    {

    }
    public String getDistid() {
        return distid;
    }

    public void setDistid(String distid) {
        this.distid = distid;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }


}
