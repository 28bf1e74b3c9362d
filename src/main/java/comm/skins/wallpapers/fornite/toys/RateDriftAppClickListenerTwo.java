/*
 * Each click on the bound view hands the drift app's store listing address to
 * FirstActivity.openUrl for opening.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class RateDriftAppClickListenerTwo implements View.OnClickListener {
  final FirstActivity activity;
  RateDriftAppClickListenerTwo(FirstActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick (View view){
      this.activity.openUrl("https://play.google.com/store/apps/details?id=com.example.drift");
  }
}
