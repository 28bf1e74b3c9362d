/*
 * Leaves the start screen for HomeActivity: the click launches it with an explicit intent and then
 * finishes FirstActivity.
 */
package comm.skins.wallpapers.fornite.toys;

import android.content.Intent;
import android.view.View;

class StartHomeClickListener implements View.OnClickListener {
    final FirstActivity activity;
    StartHomeClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
      // Finishing after the launch keeps FirstActivity off the back stack, so pressing Back from
      // the home screen does not return to it.
      this.activity.finish();
    }
}
