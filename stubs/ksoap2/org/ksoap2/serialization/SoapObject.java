/*
 * Stub: ksoap2's SOAP element with named children, in the order they were added or read. A child
 * element that holds only text is kept as a String, so toString() gives its text.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<String>();
    final List<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    /** A name the element does not hold fails, as in ksoap2. */
    public Object getProperty(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return values.get(index);
    }

    public int getPropertyCount() {
        return values.size();
    }
}
