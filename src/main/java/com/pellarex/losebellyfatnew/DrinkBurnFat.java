/*
 * Shows a fixed page titled from R.string.lemon_water, with an Up arrow in the toolbar, a banner
 * ad and an interstitial that appears as soon as it loads. canShowAd starts true and is cleared by
 * back, pause, stop and destroy. Nothing sets it back, so an interstitial that loads after the
 * user has left or backgrounded the screen is never shown.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DrinkBurnFat extends AppCompatActivity {
    private AdView adView;
    InterstitialAd interstitialAd;
    boolean canShowAd = true;

    public void showInterstitialAd() {
        // isLoaded keeps show from running before an ad has arrived, and the flag blocks it after
        // the user has moved on.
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
        setContentView(R.layout.activity_drink_burn_fat);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.lemon_water));
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // Called after setSupportActionBar, which is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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

    /**
     * Like the other screens, the banner is paused, resumed and destroyed with the screen.
     */
    public void onDestroy() {
        this.canShowAd = false;
        // adView is used here and in onPause and onResume without a null check, so the layout must
        // contain R.id.adView.
        this.adView.destroy();
        super.onDestroy();
    }

    public void onPause() {
        this.canShowAd = false;
        this.adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }

    protected void onStop() {
        this.canShowAd = false;
        super.onStop();
    }
}
