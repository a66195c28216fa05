/*
 * Stub: ksoap2's HTTP transport. It POSTs the envelope with its SOAPAction header to the URL and
 * hands the reply back to the envelope to read.
 */
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    private static final int TIMEOUT = 20000;
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        byte[] request = envelope.createRequest();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            // A SOAP fault comes with status 500 and its envelope in the error stream.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream reply = in) {
                envelope.parseResponse(reply);
            }
        } finally {
            connection.disconnect();
        }
    }
}
