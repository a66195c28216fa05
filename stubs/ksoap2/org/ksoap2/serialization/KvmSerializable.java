/*
 * Stub: ksoap2's interface for objects that describe their own SOAP properties, as the app's
 * entities implement it.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
