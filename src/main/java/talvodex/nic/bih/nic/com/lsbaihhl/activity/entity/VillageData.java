/*
 * Holds one village's code and name, read from a SOAP reply by position or set through setters;
 * the static field gives callers the Class object.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class VillageData
{
    public static Class<VillageData> VillageData_CLASS = VillageData.class;
    private String villcode;
    private String villname;

    /**
     * Child 0 is taken as the code and child 1 as the name, like DistrictData.
     */
    public VillageData(SoapObject properties)
    {
        this.villcode = properties.getProperty(0).toString();
        this.villname = properties.getProperty(1).toString();
    }
    /**
     * Code and name stay null here until the setters run, unlike the empty-string defaults of
     * CategoryData.
     */
    public VillageData()
    {

    }
    public String getVillcode() {
        return villcode;
    }

    public void setVillcode(String villcode) {
        this.villcode = villcode;
    }

    public String getVillname() {
        return villname;
    }

    public void setVillname(String villname) {
        this.villname = villname;
    }
}
