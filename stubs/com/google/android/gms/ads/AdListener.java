// Stand-in for the Mobile Ads listener: callbacks that do nothing unless overridden (the app
// overrides a(), the "loaded" callback, to show its interstitial).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
