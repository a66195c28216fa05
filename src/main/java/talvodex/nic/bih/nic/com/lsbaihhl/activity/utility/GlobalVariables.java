package talvodex.nic.bih.nic.com.lsbaihhl.activity.utility;

import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.UserDetails;

/**
 * App-wide state: the offline choice made in Utiilties.showAlet and the user of the last login.
 */
public class GlobalVariables {
    public static boolean isOffline = false;
    public static UserDetails LoggedUser;
}
