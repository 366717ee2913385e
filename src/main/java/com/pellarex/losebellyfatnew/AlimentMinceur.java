/*
 * Shows a fixed layout and pops up a full-screen interstitial as soon as one loads. It skips the
 * ad once the user has pressed back or the screen has paused, stopped or been destroyed, and each
 * of these clears canShowAd for good. The banner field is read only behind null checks in the
 * lifecycle methods.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AlimentMinceur extends AppCompatActivity {
    private AdView adView;
    InterstitialAd interstitialAd;
    boolean canShowAd = true;

    public void showInterstitialAd() {
        if (this.interstitialAd.isLoaded() && this.canShowAd) {
            this.interstitialAd.show();
        }
    }

    public void onBackPressed() {
        this.canShowAd = false;
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliment_minceur);
        // The interstitial must exist before showInterstitialAd can run; the listener below makes
        // that call once loading succeeds.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
    }

    public void onDestroy() {
        // Cleared here and in onBackPressed, onPause and onStop, so a late load is not shown.
        this.canShowAd = false;
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        this.canShowAd = false;
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    protected void onStop() {
        this.canShowAd = false;
        super.onStop();
    }
}
