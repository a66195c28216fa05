/*
 * Holds an Fid and Fname pair read by position from a SOAP row, or set later through the setters;
 * both start as empty strings.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class Fyear {

    String Fid="";
    String Fname="";

public    static Class<Fyear> Fyear_CLASS=Fyear.class;
    public Fyear(SoapObject properties)
    {
        this.Fid = properties.getProperty(0).toString();
        this.Fname = properties.getProperty(1).toString();
    }

    public Fyear()
    {
    }

    public String getFid() {
        return Fid;
    }

    /**
     * The assignment works without this. only because the parameter fid differs in case from the
     * field Fid.
     */
    public void setFid(String fid) {
        Fid = fid;
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }
}
