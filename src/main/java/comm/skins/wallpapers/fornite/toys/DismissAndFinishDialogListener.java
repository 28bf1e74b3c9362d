/*
 * Handles a dialog button by closing the dialog and then finishing the owning FirstActivity, so
 * the user leaves that screen.
 */
package comm.skins.wallpapers.fornite.toys;

import android.content.DialogInterface;

class DismissAndFinishDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;
    DismissAndFinishDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
       dialog.dismiss();
       this.activity.finish();
    }
}
