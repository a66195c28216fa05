/*
 * Drives the entry form against the local service. A beneficiary registered through the upload
 * logs in, fills and sends the form, and a second login then opens the uploaded-details screen
 * showing what was sent. Another case makes the place lists fail to load and checks that the lower
 * levels are left with one item instead of the earlier choices. A third sends a nearly empty form
 * and checks its errors and that no screen starts.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import talvodex.nic.bih.nic.com.lsbaihhl.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EntryFormTest extends StandInTest {

    @Test
    public void entryFormIsSentAndTheNextLoginShowsIt() {
        // The password used below is the last six digits of this number: 9666677777 gives 677777.
        String id = registerBeneficiary("9666677777");
        LoginActivity login = openLogin();
        // the districts come down with the registration's master data, on this phone
        click(login, "Registration");
        // The registration screen's intent is taken off the queue, so the next call returns the
        // screen that the login starts.
        shadowOf(login).getNextStartedActivity();
        logIn(login, id, "677777");
        EntrySecondActivity form = open(EntrySecondActivity.class, shadowOf(login).getNextStartedActivity());

        // Each level is picked after its parent, since its list is filled from the parent's
        // choice.
        choose((Spinner) form.findViewById(R.id.spn_Dist), "पटना");
        choose((Spinner) form.findViewById(R.id.spn_block), "दानापुर");
        choose((Spinner) form.findViewById(R.id.spn_panchayat), "शाहपुर");
        type(form, R.id.edt_tolla, "Uttar Tola");
        type(form, R.id.et_base_line, "B-17");
        type(form, R.id.et_labharthi_name, "Sita Kumari");
        type(form, R.id.et_father_name, "Ram Prasad");
        type(form, R.id.et_shg_name, "Jeevika");
        type(form, R.id.et_apl_bpl_number, "APL-55");
        type(form, R.id.et_aadhar_number, "234123412346");
        type(form, R.id.et_bank_account_number, "001122334455");
        type(form, R.id.et_bank_branch_name, "Phulwari");
        type(form, R.id.et_mobile_number, "9666677777");
        form.findViewById(R.id.register).performClick();
        // Idling lets the upload's toast and the move back to the login happen before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals("आपका आवेदन अपलोड हो गया है ", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // The same credentials now open UploadedActivity rather than the entry form, and its
        // fields repeat the values sent.
        logIn(login, id, "677777");
        UploadedActivity uploaded = open(UploadedActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("Sita Kumari", ((EditText) uploaded.findViewById(R.id.detname_eng)).getText().toString());
        assertEquals("दानापुर", ((EditText) uploaded.findViewById(R.id.edtblock)).getText().toString());
        assertEquals("शाहपुर", ((EditText) uploaded.findViewById(R.id.edtpanchayat)).getText().toString());
        assertEquals("001122334455", ((EditText) uploaded.findViewById(R.id.edt_accountcode)).getText().toString());
        assertEquals("APL-55", ((EditText) uploaded.findViewById(R.id.edt_aplbplnum)).getText().toString());
    }

    @Test
    public void placesThatDoNotLoadLeaveNoEarlierChoices() throws IOException {
        LoginActivity login = openLogin();
        click(login, "Registration");
        // The form is opened from a hand-built intent carrying a UserId, so no login is needed.
        EntrySecondActivity form = open(EntrySecondActivity.class,
                new Intent().setClassName("talvodex.nic.bih.nic.com.lsbaihhl", EntrySecondActivity.class.getName()).putExtra("UserId", "LS10001"));
        Spinner district = form.findViewById(R.id.spn_Dist);
        choose(district, "पटना");
        // With the service up, this block's panchayats load; these are the earlier choices that
        // must not survive.
        choose((Spinner) form.findViewById(R.id.spn_block), "फुलवारी");

        // Inside, the proxy points at a closed port, so the next panchayat and block lists fail to
        // load.
        serviceDown(() -> {
            choose((Spinner) form.findViewById(R.id.spn_block), "दानापुर");
            // A count of 1 shows the panchayats loaded for the earlier block are gone.
            assertEquals(1, ((Spinner) form.findViewById(R.id.spn_panchayat)).getCount());
            choose(district, "गया");
            // Changing the district with the service down leaves the block list at one item too.
            assertEquals(1, ((Spinner) form.findViewById(R.id.spn_block)).getCount());
        });
    }

    @Test
    public void emptyEntryFormShowsItsErrorsAndStays() {
        EntrySecondActivity form = open(EntrySecondActivity.class,
                new Intent().setClassName("talvodex.nic.bih.nic.com.lsbaihhl", EntrySecondActivity.class.getName()).putExtra("UserId", "LS10001"));
        // Only a five-digit mobile number is typed; every other field stays empty.
        type(form, R.id.et_mobile_number, "98765");
        form.findViewById(R.id.register).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(form.getString(R.string.mobilenumber), ((EditText) form.findViewById(R.id.et_labharthi_name)).getError().toString());
        assertEquals(form.getString(R.string.mobilenumber), ((EditText) form.findViewById(R.id.et_mobile_number)).getError().toString());
        // showedToast searches every toast shown, since several appear and only the last is the
        // latest.
        assertTrue(ShadowToast.showedToast("District is Required"));
        // No started activity means the form neither uploaded nor moved on.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
