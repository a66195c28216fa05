package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

/**
 * The reply of the app-version check. No caller reads any of its values yet, so none is kept.
 */
public class Versioninfo {
    public static Class<Versioninfo> Versioninfo_CLASS = Versioninfo.class;

    public Versioninfo(SoapObject properties) {
    }
}
