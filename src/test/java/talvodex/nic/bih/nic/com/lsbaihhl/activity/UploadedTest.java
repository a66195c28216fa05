/*
 * Checks the screen that shows an application already held by the web service. Each test registers
 * a beneficiary and uploads an application for it straight through WebServiceHelper. It then logs
 * in on the login screen and opens the activity that login starts. The tests read the filled
 * fields as text, and check that the land section is visible for APL and gone for BPL. They also
 * check that answering the confirmation dialog closes the screen.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UploadData;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UploadedTest extends StandInTest {

    /** A beneficiary whose application reached the service from another phone logs in on this one. */
    private static UploadedActivity openUploaded(String mobile, String aplBpl) {
        String id = registerBeneficiary(mobile);
        UploadData application = new UploadData();
        application.set_User_ID(id);
        application.set_first_name("Sita Kumari");
        // The APL/BPL value is sent as a code: "1" is expected to show as APL on the screen and
        // "2" as BPL.
        application.set_IsAPLBPL(aplBpl);
        application.set_IsLandLess_5Dec("Y");
        // The upload returns "1" on success. Checking it here makes a failed upload fail at this
        // point instead of later, as an empty screen.
        assertEquals("1", WebServiceHelper.UploadApplication(application, "R"));

        LoginActivity login = openLogin();
        // the district names come down with the registration's master data
        click(login, "Registration");
        // The registration screen started by the click is taken off the started-activity queue, so
        // the next poll returns the activity that login starts.
        shadowOf(login).getNextStartedActivity();
        // The password is the mobile number without its first four digits. For example,
        // "9888811111" logs in with "811111".
        logIn(login, id, mobile.substring(4));
        return open(UploadedActivity.class, shadowOf(login).getNextStartedActivity());
    }

    private static String text(UploadedActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void uploadedApplicationIsShownWithNamesAndClosesOnYes() {
        UploadedActivity screen = openUploaded("9888811111", "1");

        assertEquals("Sita Kumari", text(screen, R.id.detname_eng));
        assertEquals("पटना", text(screen, R.id.edtdist));
        assertEquals("फुलवारी", text(screen, R.id.edtblock));
        assertEquals("OBC", text(screen, R.id.edtcategory));
        assertEquals("महिला", text(screen, R.id.edtgender));
        assertEquals("APL", text(screen, R.id.spinneraplbpl));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_aplland).getVisibility());
        assertEquals("Y", text(screen, R.id.spinnerapl));

        screen.findViewById(R.id.registerappliocation).performClick();
        // The negative button is pressed, then the main looper is idled so any work the dialog
        // posted runs before isFinishing() is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void landSectionStaysHiddenForBpl() {
        UploadedActivity screen = openUploaded("9888822222", "2");

        assertEquals("BPL", text(screen, R.id.spinneraplbpl));
        // The check is for GONE, not INVISIBLE, so the hidden section also takes no space in the
        // layout.
        assertEquals(View.GONE, screen.findViewById(R.id.lin_aplland).getVisibility());
    }
}
