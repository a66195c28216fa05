/*
 * Checks how the login screen's Verification action reports an application's state: pending,
 * rejected, accepted, and accepted with the final photo already sent. Each check types a user id
 * and password, clicks Verification, then reads the latest alert dialog or the activity that was
 * started. The accepted case also goes offline to show that the status saved on the phone still
 * opens UploadFinalPhoto. It then sends a photo from that screen and checks that the saved row is
 * cleared and that a later check reports the photo as uploaded.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerificationTest extends StandInTest {

    private static LoginActivity checkVerification(String id, String password) {
        LoginActivity login = openLogin();
        type(login, R.id.username, id);
        type(login, R.id.pswrd, password);
        // The button is found by its label, so renaming that label breaks every check in this
        // class.
        click(login, "Verification");
        return login;
    }

    private static String latestMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void pendingAndRejectedApplicationsAreTold() throws IOException {
        String id = registerBeneficiary("9222233333");
        // The password is the last six digits of the mobile number used to register: "9222233333"
        // gives "233333".
        checkVerification(id, "233333");
        assertEquals("आपका आवेदन प्रक्रिया में है", latestMessage());

        // Before this call the same check gives the pending message; after the "R" decision it
        // gives the rejection message.
        verify(id, "R");
        checkVerification(id, "233333");
        assertEquals("आपका आवेदन रद्द कर दिया गया है ", latestMessage());
    }

    @Test
    public void acceptedApplicationSendsTheFinalPhotoOnce() throws IOException {
        String id = registerBeneficiary("9444455555");
        verify(id, "A");
        LoginActivity login = checkVerification(id, "455555");
        // This intent is kept because it carries the USERID extra, and it is used below to open
        // the photo screen.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(id, started.getStringExtra("USERID"));
        // Accepting leaves exactly one verified row for the user in the local database, and the
        // offline check below relies on it.
        assertEquals(1, new DataBaseHelper(login).getverifieddata(id).size());

        // offline, the status kept on the phone opens the same screen
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network makes the app see no connection. The saved info is restored
        // afterwards so the later steps go online again.
        shadowOf(network).setActiveNetworkInfo(null);
        click(login, "Verification");
        assertEquals(UploadFinalPhoto.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        shadowOf(network).setActiveNetworkInfo(online);
        login.finish();

        UploadFinalPhoto screen = open(UploadFinalPhoto.class, started);
        screen.findViewById(R.id.imglinear).performClick();
        takePhoto(screen);
        screen.findViewById(R.id.saveBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's work and any activity start happen before the
        // started intent is read.
        ShadowLooper.idleMainLooper();

        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After the photo is sent, the user's verified row is gone from the local database.
        assertTrue(new DataBaseHelper(screen).getverifieddata(id).isEmpty());
        checkVerification(id, "455555");
        // A third check for the same user now returns the message that the final photo was already
        // uploaded.
        assertEquals("इस यूजर आईडी का फाइनल फोटो अपलोड हो चूका है ", latestMessage());
    }
}
