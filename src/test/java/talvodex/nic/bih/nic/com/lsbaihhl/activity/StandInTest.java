/*
 * Base for the app tests. Once per test class it starts the local service on a free port and
 * points the JVM's HTTPS proxy and trust store at it. Before each test it runs AsyncTasks inline,
 * clears the offline flag and grants the camera, location and phone-state permissions. The static
 * helpers drive screens as a user would: typing, clicking buttons found by their label, picking
 * spinner items by text, logging in, opening a started screen and running the camera. Each helper
 * idles the main looper afterwards so that posted work finishes before the next check.
 * registerBeneficiary and verify act on the service directly.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;

import standin.SanitationStandIn;
import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.RegistrationDataBind;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.GlobalVariables;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the stand-in web service, reached through the JVM's HTTPS proxy setting and
 * trusted through its trust store setting, with each AsyncTask's background work done at once on
 * the calling thread. The JDK's own TLS serves both ends: with Robolectric's Conscrypt on top, the
 * stand-in's server side fails to start its TLS.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class StandInTest {
    /**
     * Shared by all tests of a class; its port goes into the proxy setting and is used by verify.
     */
    static ServerSocket server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port, read back below with getLocalPort.
        server = SanitationStandIn.start(0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
        // Points the JVM at the service's key store, so the TLS handshake with its certificate
        // succeeds.
        System.setProperty("javax.net.ssl.trustStore", SanitationStandIn.KEYSTORE);
        System.setProperty("javax.net.ssl.trustStorePassword", SanitationStandIn.KEYSTORE_PASSWORD);
    }

    @AfterClass
    public static void stopStandIn() throws IOException {
        server.close();
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Before
    public void runTasksAtOnce() {
        // Runnable::run makes each task's background work run on the calling thread before execute
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Reset for each test, since an earlier test could leave it set.
        GlobalVariables.isOffline = false;
        // Granted up front, so the camera screen's open and location calls do not throw.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void restoreTasks() {
        // Passing null undoes the override after each test.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /** Registers a beneficiary in Patna / Phulwari / Kurthaul through the app's upload and gives the new id. */
    static String registerBeneficiary(String mobile) {
        // Uploads straight through WebServiceHelper without any screen. Each place code extends
        // its parent's: district 230, block 2301, panchayat 230101, village 23010101, ward
        // 2301010001.
        RegistrationDataBind bind = new RegistrationDataBind();
        bind.setEngName("Sita Devi");
        bind.setFathername("Ram Prasad");
        bind.setGender("2");
        bind.setMobilenum(mobile);
        bind.setDistrict("230");
        bind.setBlock("2301");
        bind.setPanchayat("230101");
        bind.setVillage("23010101");
        bind.setWard("2301010001");
        bind.setCategory("3");
        bind.setDob("1-1-1990");
        bind.setPhoto(new byte[0]);
        // The tests use the returned value as the login id.
        return WebServiceHelper.Upload(bind, "1.0");
    }

    /** The department's decision, as the stand-in takes it. */
    static void verify(String id, String status) throws IOException {
        // Plain HTTP with NO_PROXY goes straight to the service's port instead of through the
        // HTTPS proxy setting; reading every byte waits until the reply is complete.
        try (InputStream in = new URL("http://127.0.0.1:" + server.getLocalPort() + "/verify?id=" + id + "&status=" + status)
                .openConnection(java.net.Proxy.NO_PROXY).getInputStream()) {
            in.readAllBytes();
        }
    }

    /** Runs the steps with the service out of reach: its proxy port points at a closed one. */
    static void serviceDown(Runnable steps) throws IOException {
        String port = System.getProperty("https.proxyPort");
        // Binding port 0 and closing it at once gives a port number with nothing listening, so
        // connections through the proxy are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // The finally block restores the real port even when a check inside fails.
        try {
            steps.run();
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }

    static LoginActivity openLogin() {
        // setup runs the screen through create, start and resume.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void logIn(LoginActivity login, String id, String password) {
        type(login, R.id.username, id);
        type(login, R.id.pswrd, password);
        login.findViewById(R.id.login).performClick();
        // Idling lets the work posted by the click run before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    static <T extends Activity> T open(Class<T> screen, Intent started) {
        // Fails at once if the started intent names another screen.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        // Idling lets work posted during startup, such as loading lists, finish before the screen
        // is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void click(Activity activity, String text) {
        // If no button has this text, find returns null and performClick throws.
        find((ViewGroup) activity.getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Button find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Buttons are matched by exact text, and the first match in depth-first order wins.
            if (child instanceof Button && ((Button) child).getText().toString().equals(text)) {
                return (Button) child;
            }
            // Nested groups are searched before the remaining siblings.
            Button inside = child instanceof ViewGroup ? find((ViewGroup) child, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    static void choose(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared through toString, so a spinner's items must print as the label it
            // shows.
            if (spinner.getItemAtPosition(i).toString().equals(label)) {
                // Idling lets the selection listener run before returning.
                spinner.setSelection(i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A label that is not offered fails the test right here.
        throw new AssertionError(label + " is not offered");
    }

    /** Runs the camera screen its caller started, with a GPS fix, and hands its result back. */
    static void takePhoto(Activity caller) {
        // This takes the caller's latest started intent off the queue, so the caller must have
        // just started the camera.
        Intent started = shadowOf(caller).getNextStartedActivity();
        CameraActivity camera = open(CameraActivity.class, started);
        // No time is set on this fix, unlike in CameraActivityTest.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.61);
        fix.setLongitude(85.14);
        shadowOf((LocationManager) camera.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        camera.findViewById(R.id.capture).performClick();
        // Hands the camera's result code and intent to the caller as the answer to the intent that
        // started it.
        shadowOf(caller).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
    }
}
