/*
 * Checks both capture outcomes in one flow. A click before any GPS fix only shows the waiting
 * toast and keeps the screen open. A click after a simulated fix finishes the screen with
 * RESULT_OK, the photo, the key and the coordinates.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import talvodex.nic.bih.nic.com.lsbaihhl.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void captureReturnsPhotoWithGpsFix() {
        // KEY_PIC goes in as the string "1" because the screen parses it and returns the int 1.
        Intent start = new Intent().putExtra("KEY_PIC", "1");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, start).setup().get();

        // no fix yet: the picture waits for the GPS
        camera.findViewById(R.id.capture).performClick();
        assertFalse(camera.isFinishing());
        assertEquals("GPS location not found, please wait", ShadowToast.getTextOfLatestToast());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.61);
        fix.setLongitude(85.14);
        // A time is set so that GPSTime has a timestamp to format; only its presence is checked
        // below.
        fix.setTime(1_700_000_000_000L);
        shadowOf((LocationManager) camera.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling runs any pending delivery, so onLocationChanged has stored the fix before the
        // second click.
        ShadowLooper.idleMainLooper();
        camera.findViewById(R.id.capture).performClick();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // Only the presence of picture bytes is checked, not their content.
        assertNotNull(result.getByteArrayExtra("CapturedImage"));
        assertEquals(1, result.getIntExtra("KEY_PIC", 0));
        // String.valueOf(25.61) gives "25.61", which is what Lat carries.
        assertEquals("25.61", result.getStringExtra("Lat"));
        assertEquals("85.14", result.getStringExtra("Lng"));
        assertFalse(result.getStringExtra("GPSTime").isEmpty());
    }
}
