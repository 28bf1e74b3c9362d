/*
 * Opens the Saojrk app's store listing through FirstActivity.openUrl when the view this listener
 * is attached to is clicked.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class RateSaojrkAppClickListener implements View.OnClickListener {
    final FirstActivity activity;

    RateSaojrkAppClickListener(FirstActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       this.activity.openUrl("https://play.google.com/store/apps/details?id=com.example.saojrk");
    }
}
