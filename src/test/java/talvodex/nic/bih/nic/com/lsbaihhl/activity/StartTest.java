/*
 * Checks under Robolectric that launching the app opens LoginActivity with its toolbar title, a
 * version line and the user id of the last saved user filled in, and that the bundled database
 * already answers its local gender list. The saved user is written through CommonPref before the
 * activity is built, so it is there when the login screen is set up.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UserDetails;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.CommonPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginWithToolbarVersionAndLastUser() {
        Context context = RuntimeEnvironment.getApplication();
        UserDetails last = new UserDetails();
        last.set_UserID("LS10001");
        CommonPref.setUserDetails(context, last);

        // Resolving the package's launcher intent tests the manifest's launcher entry rather than
        // naming the class directly. The same intent is then passed to the built activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so views filled in during
        // those steps can be read at once.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        assertEquals(context.getString(R.string.app_name), ((Toolbar) login.findViewById(R.id.toolbar)).getTitle());
        // Only the prefix is compared, so whatever follows "Version 1.0" in the text still passes.
        assertTrue(((TextView) login.findViewById(R.id.txtVersion)).getText().toString().startsWith("Version 1.0"));
        assertEquals("LS10001", ((EditText) login.findViewById(R.id.username)).getText().toString());
        // the asset database is in place: its local lists answer
        assertEquals(3, new DataBaseHelper(login).getgendertdetail().size());
    }
}
