/*
 * Ad event listener for HomeActivity that forwards only a finished load, to
 * HomeActivity.onAdLoaded(); the other callbacks keep the base AdListener behaviour.
 */
package comm.skins.wallpapers.fornite.toys;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
   final HomeActivity activity;
    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    /**
     * The ads library calls this once an ad is ready, and the activity then reacts to it.
     */
    @Override
    public void onAdLoaded() {
        this.activity.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
