// Stand-in for the ad service's listener: no ad network is reachable here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    /** Told when an ad has loaded. */
    public void c() {
    }

    public void d() {
    }
}
