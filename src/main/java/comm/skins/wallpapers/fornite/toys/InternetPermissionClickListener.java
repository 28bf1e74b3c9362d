/*
 * On click, starts setting an image as wallpaper, but only when a network is available; otherwise
 * it shows a short toast and writes a debug log entry.
 */
package comm.skins.wallpapers.fornite.toys;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class InternetPermissionClickListener implements View.OnClickListener {
    final HomeActivity activity;

    InternetPermissionClickListener(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        if(AppUtils.isNetworkAvailable(this.activity) ) {
            // runtime permissions are needed above API 22
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.activity.checkPermissionsForWallpaper();
            } else {
                // Below API 23, permissions are granted at install time, so the wallpaper is set
                // straight away without a runtime check.
                this.activity.setAsWallpaper();
            }
        } else {
            Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
