// Stand-in for the Mobile Ads listener: callbacks that do nothing unless overridden (the app
// overrides onAdLoaded() to show its interstitial; b(), c() and d() are the callbacks that
// MainActivity overrides empty).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
