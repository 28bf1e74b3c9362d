/*
 * Clicking opens AppUtils.defaultUrl via FirstActivity.openUrl.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

 class OpenDefaultLinkClickListener implements View.OnClickListener {
   final FirstActivity activity;
   OpenDefaultLinkClickListener(FirstActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // The static field is read at click time, so any value assigned to it later is the one that
      // gets opened.
      this.activity.openUrl(AppUtils.defaultUrl);
    }
}
