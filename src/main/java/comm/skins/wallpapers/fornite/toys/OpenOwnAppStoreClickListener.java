/*
 * Opens this app's own store listing, identified by its package name, through
 * FirstActivity.openUrl when the view is clicked.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class OpenOwnAppStoreClickListener implements View.OnClickListener {
    final FirstActivity activity;
    OpenOwnAppStoreClickListener(FirstActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      this.activity.openUrl("https://play.google.com/store/apps/details?id=comm.skins.wallpapers.fornite.toys");
    }
}
