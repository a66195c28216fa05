/*
 * Stub: ksoap2's envelope. It writes the request SoapObject as a SOAP 1.1 envelope and reads the
 * reply's body back into SoapObjects, using the JDK's XML parser.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** When set, the request's children are written in the method's namespace, as .NET wants. */
    public boolean dotNet;
    private SoapObject bodyOut;
    private SoapObject bodyIn;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject request) {
        bodyOut = request;
    }

    /**
     * Kept for the callers: the replies carry no type attributes, so every element is read as a
     * SoapObject or as text, never as the mapped class.
     */
    public void addMapping(String namespace, String name, Class clazz) {
    }

    /** The first child of the reply's response element: the method's result. */
    public Object getResponse() {
        return bodyIn == null || bodyIn.getPropertyCount() == 0 ? null : bodyIn.getProperty(0);
    }

    public byte[] createRequest() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
        String child = dotNet ? "" : "n0:";
        xml.append('<').append(child).append(bodyOut.name).append(" xmlns")
                .append(dotNet ? "" : ":n0").append("=\"").append(escape(bodyOut.namespace)).append("\">");
        for (int i = 0; i < bodyOut.getPropertyCount(); i++) {
            String name = bodyOut.names.get(i);
            Object value = bodyOut.values.get(i);
            xml.append('<').append(name).append('>')
                    .append(escape(value == null ? "" : value.toString()))
                    .append("</").append(name).append('>');
        }
        xml.append("</").append(child).append(bodyOut.name).append("></soap:Body></soap:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void parseResponse(InputStream in) throws IOException {
        Element body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body = firstChild(factory.newDocumentBuilder().parse(in).getDocumentElement());
        } catch (Exception e) {
            throw new IOException("unreadable SOAP reply", e);
        }
        Element response = body == null ? null : firstChild(body);
        if (response == null || "Fault".equals(response.getLocalName())) {
            throw new IOException("SOAP fault: " + (response == null ? "empty body" : response.getTextContent()));
        }
        bodyIn = (SoapObject) read(response);
    }

    private static Object read(Element element) {
        Element child = firstChild(element);
        if (child == null) {
            return element.getTextContent();
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (; child != null; child = next(child)) {
            object.addProperty(child.getLocalName(), read(child));
        }
        return object;
    }

    private static Element firstChild(Element element) {
        return skipText(element.getFirstChild());
    }

    private static Element next(Element element) {
        return skipText(element.getNextSibling());
    }

    private static Element skipText(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
