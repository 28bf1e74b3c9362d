/*
 * Routes a view click to HomeActivity.performHomeAction() through the activity passed to the
 * constructor.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {
   final HomeActivity activity;
  HomeActionClickListener(HomeActivity activity) {
      this.activity = activity;

    }

    @Override
    public void onClick(View view) {
       this.activity.performHomeAction();
    }
}
