// Stand-in for the Mobile Ads interstitial: it never loads, so a() is always false, b() shows
// nothing and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    // Whether an ad has loaded.
    public boolean a() {
        return false;
    }

    // Shows the loaded ad.
    public void b() {
    }
}
