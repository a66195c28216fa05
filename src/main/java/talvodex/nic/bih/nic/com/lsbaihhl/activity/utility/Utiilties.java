/*
 * Static helpers for the activities: alert dialogs, connectivity, GPS and camera checks, bitmap
 * scaling and text stamping, object deserialization, date formatting, Base64 image decoding and
 * saving an OTP. The helpers do not depend on one another, except showAlet, which calls isOnline
 * and records the user's choice in GlobalVariables.isOffline. They keep no state of their own;
 * each works only from its arguments, the clock or the Context it is given.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import talvodex.nic.bih.nic.com.lsbaihhl.R;

public class Utiilties {
    public static void ShowMessage(Context appContext, String strHeader, String strMessage) {
        AlertDialog a_alert = new AlertDialog.Builder(appContext).create();
        a_alert.setTitle(strHeader);
        a_alert.setMessage(strMessage);
        a_alert.show();
    }

    public static boolean isGPSEnabled(Context mContext) {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Reports only whether the GPS provider is switched on, not whether a location fix is
        // available.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void showAlet(final Context context) {
        // When the device is online, no dialog appears and the offline flag is simply cleared. The
        // flag is set to true only when the user picks the offline button.
        if (!Utiilties.isOnline(context)) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            // set dialog message
            alertDialogBuilder
                    .setCancelable(false)
                    .setMessage(Html.fromHtml("<font color=#000000>Internet Connection is not avaliable..Please Turn ON Network Connection OR Continue With Off-line Mode..\nTo Turn ON Network Connection Press Yes Button else To Continue With Off-Line Mode Press No Button..</font>"))
                    .setPositiveButton("Turn On Network Connection", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The flag is cleared before the user has actually turned on a
                            // connection; the settings screen only opens, and nothing checks
                            // connectivity again afterwards.
                            GlobalVariables.isOffline = false;
                            Intent i = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                            context.startActivity(i);
                        }
                    })
                    .setNegativeButton("Continue Offline", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            GlobalVariables.isOffline = true;
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // getWindow is only available after create(), so the animation is set between create
            // and show.
            alertDialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;//Setting the animations to dialog

            // show it
            alertDialog.show();
        } else {
            GlobalVariables.isOffline = false;
        }
    }

    /**
     * function to determine if front-facing camera is available
     *
     * @return true if a camera front facing is available
     */
    public static boolean isfrontCameraAvalable() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reuses one CameraInfo object, which each getCameraInfo call fills in. The loop returns
        // at the first front-facing camera, so with zero cameras it returns false.
        for (int i = 0, count = Camera.getNumberOfCameras(); i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (Camera.CameraInfo.CAMERA_FACING_FRONT == info.facing) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOnline(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static Bitmap GenerateThumbnail(Bitmap mBitMap, int thumbHeight, int thumbWidth) {
        Float width1 = new Float(mBitMap.getWidth());
        Float height1 = new Float(mBitMap.getHeight());
        Float aspectRatio = width1 / height1;
        // The width passed in is overwritten: the width is derived from the requested height so
        // the aspect ratio is kept. A 4000x3000 bitmap with height 300 gives a ratio of 1.333 and
        // a width of 400.
        thumbWidth = (int) (thumbHeight * aspectRatio);

        return Bitmap.createScaledBitmap(mBitMap, thumbWidth, thumbHeight, false);
    }

    public static Bitmap DrawText(Bitmap src, String photostr,
                                  String latLong, String user) {

        // ARGB_4444 uses 2 bytes per pixel, half of ARGB_8888, but it has coarser colour.
        Bitmap.Config config = Bitmap.Config.ARGB_4444;// setting some
        // configuration

        Bitmap icon = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                config);

        Canvas comboImage = new Canvas(icon);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setTextSize(20);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // The source is copied onto a new bitmap, so the text is drawn on the copy and src is left
        // unchanged.
        comboImage.drawBitmap(src, 0, 0, paint);
        // The y values are text baselines measured up from the bottom edge. From top to bottom,
        // the stacked lines are user (100 px up), photostr (50) and latLong (10).
        comboImage.drawText(photostr, 10, src.getHeight() - 50, paint);
        comboImage.drawText(latLong, 10,
                src.getHeight() - 10, paint);
        comboImage.drawText(user, 10,
                src.getHeight() - 100, paint);

        return icon;

    }

    public static Bitmap DrawText(Activity act, Bitmap src,
                                  String photostr, String latLong, String user, String addr) {

        Bitmap.Config config = Bitmap.Config.ARGB_4444;// setting some
        // configuration

        Bitmap icon = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                config);
        Canvas comboImage = new Canvas(icon);
        Paint paint = new Paint();

        paint.setTextSize(40);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setFakeBoldText(false);
        paint.setShadowLayer(1f, 0f, 0f, Color.BLACK);

        comboImage.drawBitmap(src, 0, 0, paint);
        // The stack from top to bottom is addr (200 px up), user (150), photostr (100) and latLong
        // (50). On an image under about 200 px tall, the top lines fall above the edge.
        comboImage.drawText(photostr, 10, src.getHeight() - 100, paint);
        comboImage.drawText(latLong, 10, src.getHeight() - 50, paint);
        comboImage.drawText(user, 10, src.getHeight() - 150, paint);
        comboImage.drawText(addr, 10, src.getHeight() - 200, paint);

        return icon;

    }

    public static Object deserialize(byte[] raw) {
        Object obj = new Object();
        // Any failure gives null, including a null or truncated array, an unknown class or a
        // stream that is not serialized data. Callers must handle null and cast the result
        // themselves.
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(raw);
            ObjectInputStream ois = new ObjectInputStream(bais);
            obj = ois.readObject();
        } catch (Exception ex) {
            return null;
        }
        return obj;
    }

    public static String getDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "MMMM dd, yyyy hh:mm a");
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    public static String getDateString(String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    public static String getCurrentDate() {
        Calendar calander = Calendar.getInstance();
        int day = calander.get(Calendar.DATE);
        // Calendar.MONTH is zero-based
        int month = calander.get(Calendar.MONTH) + 1;
        int year = calander.get(Calendar.YEAR);
        int hour = calander.get(Calendar.HOUR_OF_DAY);
        int minute = calander.get(Calendar.MINUTE);
        int second = calander.get(Calendar.SECOND);
        // Fields are not zero-padded and two spaces separate date and time, so nine seconds past
        // 9:07 shows as "9:7:9". The string therefore cannot be parsed with a fixed-width pattern.
        return day + "/" + month + "/" + year + "  " + hour + ":" + minute + ":" + second;
    }

    public static String getDate(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        // Formats an epoch-millisecond time in the device's default time zone using the given
        // pattern.
        calendar.setTimeInMillis(time);
        return sdf.format(calendar.getTime());
    }

    public static Bitmap getImage(String str) {
        // Base64.decode throws IllegalArgumentException on invalid Base64 input. BitmapFactory
        // returns null when the decoded bytes are not a supported image.
        byte[] imageAsBytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    public static void setotp(Context appContext,String otp)
    {
        // Unlike CommonPref, this writes to the app's default preferences file under the key
        // "OTP", replacing any earlier value. commit() writes synchronously on the calling thread.
        SharedPreferences WorkingBeneficaryLocation = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = WorkingBeneficaryLocation.edit();
        editor.putString("OTP",otp);
        editor.commit();
    }
}
