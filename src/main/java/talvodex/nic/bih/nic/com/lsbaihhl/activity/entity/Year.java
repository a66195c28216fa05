/*
 * Holds one year entry as an id and a display name. The SoapObject constructor reads them by
 * position, index 0 as the id and index 1 as the name, so a response in a different order swaps
 * the two values.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class Year {

    public  static Class<Year> year_CLASS = Year.class;
    String yearId = "";
    String Yearname = "";

    public Year() {
    }

    public Year(SoapObject soapobj) {
        this.yearId = soapobj.getProperty(0).toString();
        this.Yearname = soapobj.getProperty(1).toString();
    }

    public String getYearId() {
        return yearId;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public String getYearname() {
        return Yearname;
    }

    public void setYearname(String nm) {
        this.Yearname = nm;
    }
}
