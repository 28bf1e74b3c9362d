/*
 * Holds the store links the start screen opens and a check for a connected network.
 */
package comm.skins.wallpapers.fornite.toys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class AppUtils {
    static String defaultUrl = "https://play.google.com/store/apps/developer?id=com.example";
    static String dialogUrl = "https://play.google.com/store/apps/details?id=comm.skins.wallpapers.fornite.toys";

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, and the answer is false.
        return info != null && info.isConnected();
    }
}
