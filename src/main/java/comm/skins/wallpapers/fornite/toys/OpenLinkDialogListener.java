/*
 * Dialog button handler that dismisses the dialog and opens AppUtils.dialogUrl with an ACTION_VIEW
 * intent started from FirstActivity.
 */
package comm.skins.wallpapers.fornite.toys;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenLinkDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    OpenLinkDialogListener(FirstActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
       dialog.dismiss();
       // Any installed app that handles the parsed Uri may receive this view intent.
       this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.dialogUrl)));
    }
}
