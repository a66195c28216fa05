/*
 * Saves the user's id, name and password and an update-check deadline in two private
 * SharedPreferences files, and reads them back. The user setter and getter must agree on the
 * "_USER_DETAILS" file name and its three keys, and getCheckUpdate reads the deadline that
 * setCheckUpdate writes to "_CheckUpdate".
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.utility;

import android.content.Context;
import android.content.SharedPreferences;

import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UserDetails;

public class CommonPref {
    static Context context;
    CommonPref() {
    }
    CommonPref(Context ctx) {
        CommonPref.context = ctx;
    }

    public static void setUserDetails(Context appContext, UserDetails user) {
        SharedPreferences userDetails = appContext.getSharedPreferences("_USER_DETAILS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userDetails.edit();
        editor.putString("UserId", user.get_UserID());
        editor.putString("UserName", user.get_UserName());
        editor.putString("UserPassword", user.get_password());
        editor.commit();
    }

    /**
     * Missing keys fall back to empty strings, so before any setUserDetails call the returned
     * object has empty fields rather than nulls.
     */
    public static UserDetails getUserDetails(Context appContext) {
        UserDetails user = new UserDetails();
        SharedPreferences userDetails = appContext.getSharedPreferences("_USER_DETAILS", Context.MODE_PRIVATE);
        user.set_UserID(userDetails.getString("UserId", ""));
        user.set_UserName(userDetails.getString("UserName", ""));
        user.set_password(userDetails.getString("UserPassword", ""));
        return user;
    }

    public static void setCheckUpdate(Context appContext, long date) {
        SharedPreferences appUpdatePref = appContext.getSharedPreferences("_CheckUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appUpdatePref.edit();
        // Saves a deadline one hour after the given time: 60*60*1000 = 3,600,000 ms, so a time t
        // is stored as t + 3600000.
        editor.putLong("LastVisitedDate", date + 60 * 60 * 1000);
        editor.commit();
    }

    public static int getCheckUpdate(Context appContext) {
        SharedPreferences appUpdatePref = appContext.getSharedPreferences("_CheckUpdate", Context.MODE_PRIVATE);
        // With nothing stored, the default is 0, so any current time is later and the method
        // returns 1. After setCheckUpdate(now) it returns 0 for an hour, then 1.
        long xDate = appUpdatePref.getLong("LastVisitedDate", 0);
        long cDate = System.currentTimeMillis();
        if (cDate > xDate) {
            return 1;
        } else {
            return 0;
        }
    }
}
