/*
 * Exercises LoginActivity against the local service. A successful online login starts the entry
 * form with the UserId. It stores the user in the local database, with the password not kept as
 * typed, saves the user in preferences and fills the year list. A later login with no active
 * network still gets in from that stored copy. Other cases cover a wrong password, empty fields,
 * an unreachable service and the back key's exit prompt.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.CommonPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends StandInTest {

    @Test
    public void onlineLoginKeepsTheUserAndOpensTheEntryForm() {
        String id = registerBeneficiary("9123456789");
        LoginActivity login = openLogin();
        // 456789 is the last six digits of 9123456789.
        logIn(login, id, "456789");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EntrySecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("UserId"));
        DataBaseHelper db = new DataBaseHelper(login);
        assertEquals(1, db.getUserCount(id, "456789"));
        // The raw column differs from the typed password, yet getUserCount above still matches it
        // with the typed one; the cursor is closed by try-with-resources.
        try (Cursor kept = db.getReadableDatabase().rawQuery("Select Password from UserDetail where UserId=?", new String[]{id})) {
            kept.moveToNext();
            assertNotEquals("456789", kept.getString(0));
        }
        assertEquals("Sita Devi", db.getUserDetails(id, "456789").get_UserName());
        assertEquals(id, CommonPref.getUserDetails(login).get_UserID());
        // The year list must hold exactly three entries after the login.
        assertEquals(3, db.getyear().size());

        // without the network the user kept on this phone still gets in
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        logIn(login, id, "456789");
        assertEquals(EntrySecondActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        String id = registerBeneficiary("9000011111");
        LoginActivity login = openLogin();
        // 999999 is not the last six digits of 9000011111, which are 011111, so the login is
        // refused.
        logIn(login, id, "999999");

        assertEquals(login.getString(R.string.authentication_failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyIdAsksForIt() {
        LoginActivity login = openLogin();
        // Both fields are left empty, and nothing may start.
        logIn(login, "", "");

        assertEquals("यूजर आईडी और पासवर्ड डालें ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverDownIsReported() throws IOException {
        // Any id and password will do, since the service cannot be reached.
        serviceDown(() -> {
            LoginActivity login = openLogin();
            logIn(login, "LS99999", "123456");
            assertEquals(login.getString(R.string.server_down_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // The static progress dialog must be dismissed once the failure is reported.
            assertFalse(LoginActivity.progressdialog.isShowing());
        });
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        LoginActivity login = openLogin();
        // A full press is sent, down then up, since the Activity acts on back when the up follows
        // the down.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals("EXIT !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The screen must still be running while the EXIT dialog waits for an answer.
        assertFalse(login.isFinishing());
    }
}
