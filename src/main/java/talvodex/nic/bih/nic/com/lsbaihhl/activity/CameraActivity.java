/*
 * Shows a live camera preview and, on the capture button, takes a JPEG only when both an open
 * camera and a GPS location are at hand, then finishes with the photo and that location as its
 * result. onResume opens the camera, seeds the location from the last known GPS fix and subscribes
 * to updates. onPause unsubscribes and releases the camera. The preview is started from
 * surfaceCreated, which onResume also calls itself when a surface already exists. The picture
 * callback reads the location field as it stands when the picture arrives.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.Utiilties;

/**
 * Camera screen started for a result with the "KEY_PIC" extra. The capture button takes a picture
 * once the GPS has a fix, and the screen returns the JPEG bytes as "CapturedImage", KEY_PIC as an
 * int, and "Lat", "Lng" and "GPSTime" of the fix.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, LocationListener {

    /**
     * Non-null only between a successful open in onResume and the release in onPause.
     */
    Camera camera;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed, so onResume can tell whether a
     * surface is already there.
     */
    SurfaceHolder holder;
    LocationManager locationManager;
    /**
     * Seeded from the last known GPS fix, then replaced by each update; stays null until either
     * yields one.
     */
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Camera is asked for first, then fine location; neither instance is kept.
        new MarshmallowPermission(this, Manifest.permission.CAMERA);
        new MarshmallowPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        findViewById(R.id.capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same message is shown when only the camera is missing.
                if (camera == null || location == null) {
                    Toast.makeText(getApplicationContext(), "GPS location not found, please wait", Toast.LENGTH_SHORT).show();
                } else {
                    camera.takePicture(null, null, jpegCallback);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            // If Camera.open throws, this line and the next are skipped, so no location is
            // requested on that resume.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Updates at most every 1000 ms with a minimum distance of 0 m, so any new fix
            // replaces the stored one.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        } catch (RuntimeException e) {
            // camera or location permission not granted yet; the screen resumes once it is
            e.printStackTrace();
        }
        // A newly opened camera gets its preview here even when no new surfaceCreated callback
        // comes.
        if (holder != null) {
            surfaceCreated(holder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationManager.removeUpdates(this);
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private final Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera c) {
            Intent result = new Intent();
            result.putExtra("CapturedImage", data);
            // KEY_PIC arrives as a string and goes back as an int: "1" returns 1.
            result.putExtra("KEY_PIC", Integer.parseInt(getIntent().getStringExtra("KEY_PIC")));
            // String.valueOf on the double gives text such as "25.61".
            result.putExtra("Lat", String.valueOf(location.getLatitude()));
            result.putExtra("Lng", String.valueOf(location.getLongitude()));
            // The fix time in milliseconds is formatted with day-first date and 24-hour time.
            result.putExtra("GPSTime", Utiilties.getDate(location.getTime(), "dd-MM-yyyy HH:mm:ss"));
            setResult(RESULT_OK, result);
            finish();
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Kept so onResume can restart the preview on this surface later.
        holder = surfaceHolder;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
