/*
 * Stub: the kobjects Base64 encoder that ships with ksoap2, handing the work to the JDK.
 */
package org.kobjects.base64;

public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
