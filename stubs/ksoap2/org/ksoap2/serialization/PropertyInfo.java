/*
 * Stub: ksoap2's name and type of one property, as the app's entities fill it in.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;

    public String name;
    public Object type;
}
