/*
 * Forwards a view click to FirstActivity.leave(), reaching it through the activity reference given
 * at construction.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class FirstActivityLeaveClickListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstActivityLeaveClickListener(FirstActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
      activity.leave();
    }
}
