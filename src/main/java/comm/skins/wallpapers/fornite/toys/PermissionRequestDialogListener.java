package comm.skins.wallpapers.fornite.toys;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener {
   final HomeActivity activity;
   final List list;
    PermissionRequestDialogListener(HomeActivity activity, List list) {
      this.activity = activity;
      this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // The list must hold only Strings, or toArray throws ArrayStoreException; results arrive
      // with request code 3.
      this.activity.requestPermissions((String[]) this.list.toArray(new String[this.list.size()]), 3);
    }
}
