/*
 * Shows a static screen of weight-loss food content from its layout, titled from a string
 * resource, and shows a full-screen ad once it loads. The load callback shows the ad only while
 * the active flag is still set; back, pause, stop and destroy each clear that flag and onResume
 * leaves it cleared, so an ad that loads after the user paused or left is not shown.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class weightLossFoods extends AppCompatActivity {

    InterstitialAd interstitialAd;

    // Cleared once the activity is leaving, so the interstitial is no longer shown
    boolean active = true;

    public void showInterstitial() {
        if (interstitialAd.isLoaded() && active) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        active = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_loss_foods);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_activity_aliment_minceur));


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // Showing happens only from this load callback, so an ad that finishes loading after
        // active was cleared is never displayed by this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }


    @Override
    public void onDestroy() {
        active = false;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        active = false;

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        active = false;
        super.onStop();
    }

}
