/*
 * Start screen: every button gets a listener built around this activity, and the tests expect
 * those listeners to open HomeActivity, the store links or the leave dialog. openUrl and leave are
 * package-private, so code in the same package can call back into the activity through them. The
 * tests expect start to finish this activity after launching the wallpaper screen, so back does
 * not return here.
 */
package comm.skins.wallpapers.fornite.toys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class FirstActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        findViewById(R.id.start).setOnClickListener(new StartHomeClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new OpenOwnAppStoreClickListener(this));
        findViewById(R.id.more).setOnClickListener(new OpenDefaultLinkClickListener(this));
        findViewById(R.id.drift1).setOnClickListener(new RateDriftAppClickListener(this));
        findViewById(R.id.drift2).setOnClickListener(new RateDriftAppClickListenerTwo(this));
        findViewById(R.id.drift3).setOnClickListener(new RateDriftAppClickListenerThree(this));
        findViewById(R.id.drift4).setOnClickListener(new RateDriftAppClickListenerFour(this));
        findViewById(R.id.drift5).setOnClickListener(new RateDriftAppClickListenerFive(this));
        findViewById(R.id.saojrk).setOnClickListener(new RateSaojrkAppClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new FirstActivityLeaveClickListener(this));
    }

    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The tests expect Rate to open the app's own listing while the activity stays open; only Exit
     * finishes it, and cancelling the dialog does neither.
     */
    void leave() {
        new AlertDialog.Builder(this)
                .setMessage("Do you like this app? Rate it before you leave.")
                .setPositiveButton("Rate", new OpenLinkDialogListener(this))
                .setNegativeButton("Exit", new DismissAndFinishDialogListener(this))
                .show();
    }
}
