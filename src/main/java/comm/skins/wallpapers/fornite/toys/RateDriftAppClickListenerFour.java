/*
 * Sends the user to the drift app's store listing by passing its address to FirstActivity.openUrl
 * on each click.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class RateDriftAppClickListenerFour implements View.OnClickListener {
    final FirstActivity activity;
    RateDriftAppClickListenerFour(FirstActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       this.activity.openUrl("https://play.google.com/store/apps/details?id=com.example.drift");
    }
}
