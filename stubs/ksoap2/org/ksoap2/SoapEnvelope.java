/*
 * Stub: a small stand-in for the ksoap2 library (no Maven registry serves it), written from the
 * app's calls only. SOAP 1.1 is the one version the app asks for.
 */
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
