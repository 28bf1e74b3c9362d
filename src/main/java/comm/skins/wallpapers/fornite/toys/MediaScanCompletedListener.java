/*
 * Receives the media scanner's callback for a scanned file and only logs the path together with
 * the content Uri that the scanner assigned to it.
 */
package comm.skins.wallpapers.fornite.toys;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final HomeActivity activity;
    MediaScanCompletedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
       Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
