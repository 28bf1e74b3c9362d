/*
 * On click, calls FirstActivity.openUrl with the drift app's store listing, which is the same page
 * the other drift listeners open.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class RateDriftAppClickListenerThree implements View.OnClickListener {
  final FirstActivity activity;
  RateDriftAppClickListenerThree(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openUrl("https://play.google.com/store/apps/details?id=com.example.drift");
  }
}
