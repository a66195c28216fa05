/*
 * Checks one runtime permission at construction and records the outcome in result. If the
 * permission is missing on API 23 or newer, it asks the user with request code 0. The owning
 * activity must forward its permission callback to onRequestPermissionsResult for result to change
 * later. Any exception leaves result at denied.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class MarshmallowPermission {

    /**
     * Starts denied and becomes granted only through the checks below.
     */
    public int result=PackageManager.PERMISSION_DENIED;
    final int state=0;
    public MarshmallowPermission(Context context, String strPermission){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (ActivityCompat.checkSelfPermission(context, strPermission) == PackageManager.PERMISSION_GRANTED) {
                    result = PackageManager.PERMISSION_GRANTED;
                } else {
                    // Casts the context to Activity; a non-Activity context throws here, and the
                    // exception is swallowed.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{strPermission},state);
                }
            } else if (ActivityCompat.checkSelfPermission(context, strPermission) == PackageManager.PERMISSION_GRANTED) {
                result = PackageManager.PERMISSION_GRANTED;
            }
        }catch (Exception e){

        }
    }
    /**
     * Looks only at the first grant, matching the single permission requested under code 0.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        switch (requestCode){
            case state: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    result = PackageManager.PERMISSION_GRANTED;
                }
            }
            break;
        }
    }

}
