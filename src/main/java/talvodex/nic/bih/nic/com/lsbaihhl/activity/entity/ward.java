/*
 * Holds one ward as a code and a name. The SoapObject constructor reads the code from property 0
 * and the name from property 1 by position rather than by name, so a response with fewer than two
 * properties fails, and a different order mixes up the two values.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class ward {
    public  static Class<ward> warddata = ward.class;
    String wardCode = "";
    String wardname ="";

    public ward() {
    }

    public ward(SoapObject soapObject) {
        this.wardCode=soapObject.getProperty(0).toString();
        this.wardname=soapObject.getProperty(1).toString();
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardname() {
        return wardname;
    }

    public void setWardname(String wardname) {
        this.wardname = wardname;
    }
}
