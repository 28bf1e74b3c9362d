/*
 * When the user confirms the dialog, this asks the system for the given permissions on behalf of
 * HomeActivity.
 */
package comm.skins.wallpapers.fornite.toys;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener {
   final HomeActivity activity;
   final List<String> permissions;
    PermissionRequestDialogListener(HomeActivity activity, List<String> permissions) {
      this.activity = activity;
      this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // Results arrive with request code 3.
      this.activity.requestPermissions(this.permissions.toArray(new String[this.permissions.size()]), 3);
    }
}
