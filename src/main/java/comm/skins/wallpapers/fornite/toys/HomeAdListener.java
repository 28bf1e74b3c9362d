package comm.skins.wallpapers.fornite.toys;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
   final HomeActivity activity;
    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void b() {
        super.b();
    }

    /**
     * Unlike the other overrides here, this one skips the base call and notifies the activity.
     */
    @Override
    public void c() {
        this.activity.onAdCallback();
    }

    @Override
    public void d() {
        super.d();
    }
}
