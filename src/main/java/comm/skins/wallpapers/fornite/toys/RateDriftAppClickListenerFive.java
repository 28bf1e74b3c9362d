/*
 * A click on the attached view opens the drift app's store listing, handed to
 * FirstActivity.openUrl for display.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class RateDriftAppClickListenerFive implements View.OnClickListener {
  final FirstActivity activity;
  RateDriftAppClickListenerFive(FirstActivity activity) {
      this.activity = activity;
  }

    @Override
    public void onClick(View view) {
      this.activity.openUrl("https://play.google.com/store/apps/details?id=com.example.drift");
    }
}
