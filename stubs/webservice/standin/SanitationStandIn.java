/*
 * Stand-in for the sanitation scheme's SOAP web service (the .asmx services at sanitation.example),
 * which can't be had here. It answers SOAP 1.1 on 127.0.0.1 at both paths the app uses, with only
 * the methods the app calls, from what it was sent and from masterdata.txt beside it. Nothing is
 * saved: its registrations, applications and photos last as long as it runs.
 *
 * Its one port is the app's HTTPS proxy: a CONNECT gets TLS there as sanitation.example, with a
 * self-signed certificate that keytool makes once in target/standin.p12, which the app's JVM is told
 * to trust. A request without CONNECT is answered as plain HTTP.
 *
 * Start:  java stubs/webservice/standin/SanitationStandIn.java <port>   (from the repository root)
 * Decide a verification:  curl 'http://127.0.0.1:<port>/verify?id=<user id>&status=A'   (or R)
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.xml.parsers.DocumentBuilderFactory;

public class SanitationStandIn {
    static final String NAMESPACE = "http://sanitation.example/";
    static final String MASTER_DATA = "stubs/webservice/masterdata.txt";
    public static final String KEYSTORE = "target/standin.p12";
    public static final String KEYSTORE_PASSWORD = "standin";

    /** Every field GetApplicantDetails answers; most come from the application as "_" + name. */
    static final String[] APPLICANT_FIELDS = {"first_name", "Ben_Name_hn", "father_husband_name", "MOBILE_NO",
            "habitationName", "Yearid", "district_code", "Block_Name", "Panchayat_Name", "Village_Name", "WardName",
            "address1", "category_code", "gender", "epic_no", "AdharNumber", "account_number", "IFSC_cd", "IsAPLBPL",
            "IsLandLess_5Dec", "APLBPLNo", "ICardID", "FamCatID", "FIN_YR", "SeccNo", "rural_urban_area",
            "ICardPhoto", "Location_Photo", "NearestLocPhoto", "BenificiarySign", "BenificiaryPhoto"};
    /** Where an applicant field falls back to the registration when the application lacks it. */
    static final String[][] FROM_REGISTRATION = {{"first_name", "_Name"}, {"father_husband_name", "_FatherName"},
            {"MOBILE_NO", "_Mobile"}, {"habitationName", "_tola"}, {"Yearid", "_Parmtoiletconstuctindate"},
            {"district_code", "_DistCode"}, {"category_code", "_category"}, {"gender", "_Gender"},
            {"AdharNumber", "_AadharCardNo"}, {"APLBPLNo", "_aplbplno"}, {"BenificiaryPhoto", "_Photo"}};

    final List<String[]> master = new ArrayList<>();
    final Map<String, Map<String, String>> registrations = new HashMap<>();
    final Map<String, Map<String, String>> applications = new HashMap<>();
    final Map<String, String> verified = new HashMap<>();
    final Map<String, Map<String, String>> finalPhotos = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
        System.out.println("stand-in web service on 127.0.0.1:" + args[0] + ", the HTTPS proxy for sanitation.example");
    }

    public static ServerSocket start(int port) throws Exception {
        SanitationStandIn service = new SanitationStandIn();
        for (String line : Files.readAllLines(Paths.get(MASTER_DATA), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                service.master.add(line.split("\\|"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", service::handle);
        server.start();
        SSLContext tls = serverTls();
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    daemon(() -> relay(client, tls, server.getAddress()));
                } catch (IOException closed) {
                    // the front port was closed
                }
            }
            server.stop(0);
        });
        return front;
    }

    static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads the request head: a CONNECT is answered and TLS begins; else the head goes on as it came. */
    static void relay(Socket client, SSLContext tls, InetSocketAddress service) {
        try (Socket outside = client; Socket inside = new Socket(service.getAddress(), service.getPort())) {
            InputStream in = outside.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n") && (b = in.read()) >= 0) {
                head.write(b);
            }
            Socket plain = outside;
            if (head.toString("ISO-8859-1").startsWith("CONNECT ")) {
                outside.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(outside, null, outside.getPort(), true);
                secure.setUseClientMode(false);
                plain = secure;
            } else {
                inside.getOutputStream().write(head.toByteArray());
            }
            Socket from = plain;
            daemon(() -> {
                try {
                    from.getInputStream().transferTo(inside.getOutputStream());
                    inside.shutdownOutput();
                } catch (IOException hungUp) {
                    // the client is gone
                }
            });
            inside.getInputStream().transferTo(plain.getOutputStream());
            plain.close();
        } catch (IOException hungUp) {
            // the client or the service is gone
        }
    }

    static SSLContext serverTls() throws Exception {
        Path keys = Paths.get(KEYSTORE);
        if (!Files.exists(keys)) {
            Files.createDirectories(keys.getParent());
            new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-keystore", KEYSTORE, "-storetype", "PKCS12", "-storepass", KEYSTORE_PASSWORD, "-alias", "sanitation.example",
                    "-keyalg", "RSA", "-dname", "CN=sanitation.example", "-ext", "SAN=dns:sanitation.example", "-validity", "3650")
                    .inheritIO().start().waitFor();
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            store.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, KEYSTORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        return tls;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/verify")) {
                Map<String, String> query = new HashMap<>();
                for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                    query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                verified.put(query.get("id").toUpperCase(), query.get("status"));
                reply(exchange, 200, "text/plain", query.get("id") + " is now " + query.get("status") + "\n");
            } else if (path.equals("/LohiaSwachBiharToiletWebService.asmx") || path.equals("/TalvoDexWebService.asmx")) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element method = firstElement(firstElement(factory.newDocumentBuilder()
                        .parse(exchange.getRequestBody()).getDocumentElement()));
                Map<String, String> in = new LinkedHashMap<>();
                for (Element e = firstElement(method); e != null; e = nextElement(e)) {
                    in.put(e.getLocalName(), e.getTextContent());
                }
                String name = method.getLocalName();
                reply(exchange, 200, "text/xml; charset=utf-8", envelope("<" + name + "Response xmlns=\"" + NAMESPACE
                        + "\"><" + name + "Result>" + answer(name, in) + "</" + name + "Result></" + name + "Response>"));
            } else {
                reply(exchange, 404, "text/plain", "no such service\n");
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                    + escape(String.valueOf(e)) + "</faultstring></soap:Fault>"));
        }
    }

    String answer(String method, Map<String, String> in) {
        switch (method) {
            case "bindDistrict":
                return rows("district", null, null);
            case "bindBlock":
                return rows("block", in.get("distcode"), null);
            case "bindPanchayat":
                return rows("panchayat", in.get("blockcode"), in.get("AType"));
            case "bindVillage":
                return rows("village", in.get("pancode"), null);
            case "bindWard":
                return rows("ward", in.get("pancode"), null);
            case "GetFYear":
                return rows("fyear", null, null);
            case "GetYear":
                return rows("year", null, null);
            case "sbmRegister":
                String id = "LS" + (10001 + registrations.size());
                String mobile = in.get("_Mobile");
                registrations.put(id, in);
                // where the real service sends an SMS
                System.out.println("SMS to " + mobile + ": user id " + id + ", password " + password(mobile));
                return id;
            case "Authenticate":
                return user(in.get("UserID").toUpperCase(), in.get("Password"));
            case "InsertApplicationForm":
                applications.put(in.get("_User_ID").toUpperCase(), in);
                return "1";
            case "GetApplicantDetails":
                return applicant(in.get("_User_ID").toUpperCase());
            case "InsertFinalPhoto":
                finalPhotos.put(in.get("_User_ID").toUpperCase(), in);
                return "1";
            default:
                throw new IllegalArgumentException("no method " + method);
        }
    }

    /** The password the SMS gives: the last six digits of the registered mobile number. */
    static String password(String mobile) {
        return mobile.substring(Math.max(0, mobile.length() - 6));
    }

    String rows(String kind, String parent, String areaType) {
        StringBuilder xml = new StringBuilder();
        for (String[] row : master) {
            if (row[0].equals(kind) && (parent == null || row[3].equals(parent)) && (areaType == null || row[4].equals(areaType))) {
                xml.append("<Row><Code>").append(row[1]).append("</Code><Name>").append(escape(row[2])).append("</Name></Row>");
            }
        }
        return xml.toString();
    }

    String name(String kind, String code) {
        for (String[] row : master) {
            if (row[0].equals(kind) && row[1].equals(code)) {
                return row[2];
            }
        }
        return "";
    }

    String user(String id, String password) {
        Map<String, String> reg = registrations.getOrDefault(id, new HashMap<>());
        Map<String, String> app = applications.getOrDefault(id, new HashMap<>());
        boolean known = registrations.containsKey(id);
        String[][] fields = {
                {"isAuthenticated", String.valueOf(known && password(reg.get("_Mobile")).equals(password))},
                {"User_ID", known ? id : ""}, {"Ben_Name_en", reg.get("_Name")}, {"Ben_Name_hn", app.get("_Ben_Name_hn")},
                {"FatherName_en", reg.get("_FatherName")}, {"Mobile", reg.get("_Mobile")},
                {"Gender_Code", reg.get("_Gender")}, {"Category_Code", reg.get("_category")},
                {"DOB", reg.get("_Parmtoiletconstuctindate")}, {"TolaName", reg.get("_tola")},
                {"DistCode", reg.get("_DistCode")}, {"DistName", name("district", reg.get("_DistCode"))},
                {"BlockCode", reg.get("_BlockCode")}, {"BlockName", name("block", reg.get("_BlockCode"))},
                {"PanchayatCode", reg.get("_panchayatCode")}, {"PanchayatName", name("panchayat", reg.get("_panchayatCode"))},
                {"VILLCODE", reg.get("_VillageCode")}, {"VILLNAME", name("village", reg.get("_VillageCode"))},
                {"WardName", name("ward", reg.get("_WardCode"))}, {"FyId", app.get("_FIN_YR")},
                {"ruralUrbanArea", app.get("_rural_urban_area")}, {"IsVerified", verified.getOrDefault(id, "NA")},
                {"IsFinal", applications.containsKey(id) ? "Y" : "N"}};
        StringBuilder xml = new StringBuilder();
        for (String[] field : fields) {
            xml.append(element(field[0], field[1]));
        }
        return xml.toString();
    }

    String applicant(String id) {
        if (!registrations.containsKey(id)) {
            return "";
        }
        Map<String, String> reg = registrations.get(id);
        Map<String, String> app = applications.getOrDefault(id, new HashMap<>());
        Map<String, String> out = new LinkedHashMap<>();
        for (String field : APPLICANT_FIELDS) {
            out.put(field, app.getOrDefault("_" + field, ""));
        }
        for (String[] pair : FROM_REGISTRATION) {
            out.put(pair[0], either(out.get(pair[0]), reg.get(pair[1])));
        }
        out.put("Block_Name", name("block", either(app.get("_blockcode"), reg.get("_BlockCode"))));
        out.put("Panchayat_Name", name("panchayat", either(app.get("_panchayatcode"), reg.get("_panchayatCode"))));
        out.put("Village_Name", name("village", either(app.get("_villagecode"), reg.get("_VillageCode"))));
        out.put("WardName", either(app.get("_wardName"), name("ward", reg.get("_WardCode"))));
        StringBuilder xml = new StringBuilder("<ApplicantDetails>");
        for (Map.Entry<String, String> field : out.entrySet()) {
            xml.append(element(field.getKey(), field.getValue()));
        }
        return xml.append("</ApplicantDetails>").toString();
    }

    /** What the application gave, or else what the registration gave. */
    static String either(String application, String registration) {
        return application == null || application.isEmpty() ? registration : application;
    }

    static String element(String name, String value) {
        return "<" + name + ">" + escape(value == null ? "" : value) + "</" + name + ">";
    }

    static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Element firstElement(Node node) {
        return nextNode(node.getFirstChild());
    }

    static Element nextElement(Node node) {
        return nextNode(node.getNextSibling());
    }

    static Element nextNode(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
