/*
 * Tests the registration screen reached from the login's Registration button. A fully filled form,
 * with a picked date of birth and a photo from the camera screen, is confirmed and sent; the id it
 * receives is shown and then logs in. An incomplete form flags each missing field and shows no
 * confirmation. The Aadhaar field's text colour follows the checksum as the digits are set.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import talvodex.nic.bih.nic.com.lsbaihhl.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationTest extends StandInTest {

    /**
     * Takes the screen started by the Registration button; open checks that it is
     * RegistrationActivity and runs it to the resumed state.
     */
    private RegistrationActivity openForm() {
        LoginActivity login = openLogin();
        click(login, "Registration");
        return open(RegistrationActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registrationDownloadsMastersAndSendsTheForm() {
        RegistrationActivity form = openForm();

        // Each level is chosen after its parent, since the lower list is filled from the parent's
        // choice.
        choose((Spinner) form.findViewById(R.id.spinnerdistrict), "पटना");
        choose((Spinner) form.findViewById(R.id.spinnerblock), "फुलवारी");
        choose((Spinner) form.findViewById(R.id.spinnerpanchayat), "कुरथौल");
        choose((Spinner) form.findViewById(R.id.spinnervillage), "सकरैचा");
        // The ward is chosen by its code as the spinner shows it.
        choose((Spinner) form.findViewById(R.id.spinnerward), "2301010002");
        choose((Spinner) form.findViewById(R.id.spinnergender), "महिला");
        choose((Spinner) form.findViewById(R.id.spinnercategory), "OBC");
        type(form, R.id.edtname_eng, "Sita Devi");
        type(form, R.id.edtfatherhusbnd, "Ram Prasad");
        type(form, R.id.edtmobnum, "9876543210");
        type(form, R.id.et_aadhar_number, "845123670919");
        form.findViewById(R.id.btncaladob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (1990, 0, 5) is 5 January 1990, shown below as 5-1-1990 with
        // no leading zeros.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5-1-1990", ((EditText) form.findViewById(R.id.tvdob)).getText().toString());
        // Tapping the image starts the camera screen; takePhoto runs it and hands its result back
        // to this form.
        form.findViewById(R.id.img_pic).performClick();
        takePhoto(form);

        form.findViewById(R.id.register).performClick();
        // In the confirmation dialog, the negative button is the one that goes ahead with the
        // upload.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // The message carries the id the service assigned; the login below uses that same id.
        assertEquals("Your registered id is :LS10001", shadowOf(done).getMessage().toString());
        // The positive button on the result dialog sends the user back to the login.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // the new id logs in with the password of its SMS, the last six digits of the mobile number
        LoginActivity login = openLogin();
        // 543210 is the last six digits of the registered mobile 9876543210.
        logIn(login, "LS10001", "543210");
        assertEquals(EntrySecondActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingFieldsAreFlaggedAndNothingIsSent() {
        RegistrationActivity form = openForm();
        // A five-digit mobile number is too short, so that field must show an error.
        type(form, R.id.edtmobnum, "98765");
        // a place picked to the village, then another district: the lower levels are to be picked again
        choose((Spinner) form.findViewById(R.id.spinnerdistrict), "पटना");
        choose((Spinner) form.findViewById(R.id.spinnerblock), "फुलवारी");
        choose((Spinner) form.findViewById(R.id.spinnerpanchayat), "कुरथौल");
        choose((Spinner) form.findViewById(R.id.spinnervillage), "सकरैचा");
        // Switching the district after picking down to the village must clear the block, panchayat
        // and village, which is why their toasts appear below.
        choose((Spinner) form.findViewById(R.id.spinnerdistrict), "गया");
        form.findViewById(R.id.register).performClick();

        assertEquals("Username is Required", ((EditText) form.findViewById(R.id.edtname_eng)).getError().toString());
        assertEquals("Father's name is Required", ((EditText) form.findViewById(R.id.edtfatherhusbnd)).getError().toString());
        assertEquals(form.getString(R.string.mobilenumber), ((EditText) form.findViewById(R.id.edtmobnum)).getError().toString());
        assertNotNull(((EditText) form.findViewById(R.id.et_aadhar_number)).getError());
        // showedToast searches every toast shown, since several appear in one click.
        assertTrue(ShadowToast.showedToast("Block is Required"));
        assertTrue(ShadowToast.showedToast("Panchayat is Required"));
        assertTrue(ShadowToast.showedToast("Vllage is Required"));
        // The photo check is the last toast shown.
        assertEquals("Please take photo!", ShadowToast.getTextOfLatestToast());
        // the places' loading shows, but no confirmation
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void aadhaarChecksumColoursTheField() {
        RegistrationActivity form = openForm();
        EditText aadhaar = form.findViewById(R.id.et_aadhar_number);

        // A number whose check digit passes turns the text green, #0B610B.
        aadhaar.setText("845123670919");
        assertEquals(Color.parseColor("#0B610B"), aadhaar.getCurrentTextColor());
        aadhaar.setText("234123412345");
        // A twelve-digit number that fails the check turns red and shows a toast.
        assertEquals(Color.parseColor("#ff0000"), aadhaar.getCurrentTextColor());
        assertEquals("Invalid Aadhaar Number", ShadowToast.getTextOfLatestToast());
        aadhaar.setText("23412");
        // Fewer than twelve digits are not judged yet, so the text stays black.
        assertEquals(Color.parseColor("#000000"), aadhaar.getCurrentTextColor());
    }
}
