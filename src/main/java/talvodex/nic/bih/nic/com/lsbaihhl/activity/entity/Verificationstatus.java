/*
 * Carries the verification state of a record along with optional location and photo text. The
 * SoapObject constructor fills only the verification value, taken from the IsVerified property.
 * Latitude, longitude and photo stay empty until their setters are called, so code that reads them
 * must set them first.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class Verificationstatus {
    public  static Class<Verificationstatus> Verification_CLASS = Verificationstatus.class;
    String verified = "";
    String _latitude = "";
    String _longitude = "";
    String _photo = "";

    public Verificationstatus() {
    }

    public Verificationstatus(SoapObject soapObject) {
        this.verified = soapObject.getProperty("IsVerified").toString();
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String get_latitude() {
        return _latitude;
    }

    public void set_latitude(String value) {
        this._latitude = value;
    }

    public String get_longitude() {
        return _longitude;
    }

    public void set_longitude(String value) {
        this._longitude = value;
    }

    public String get_photo() {
        return _photo;
    }

    public void set_photo(String value) {
        this._photo = value;
    }
}
