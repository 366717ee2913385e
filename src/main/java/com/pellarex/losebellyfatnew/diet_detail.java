/*
 * Shows one day's breakfast, lunch and dinner text, then shows a full-screen ad once it finishes
 * loading if the screen is still in use. onCreate reads a day index from the launching intent,
 * picks entry i from four parallel seven-element arrays of string resources, and fills the title
 * and three text views. The active flag links the ad callback to the lifecycle: back, pause, stop
 * and destroy each clear it and nothing sets it again, so an ad that loads after the user paused
 * or left is not shown.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class diet_detail extends AppCompatActivity {
    private AdView adView ;

    InterstitialAd interstitialAd;

    // Cleared once the activity is leaving, so the interstitial is no longer shown
    boolean active = true;

    /**
     * Called only from the ad's load callback; the active check is what keeps an ad from appearing
     * over a screen the user has paused or left.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded() && active){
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
        setContentView(R.layout.activity_diet);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The four arrays are parallel: entry i of each belongs to day i, index 0 being Sunday
        // through 6 for Saturday, so the incoming value must lie in 0 to 6 or the lookups throw
        // ArrayIndexOutOfBoundsException.
        String[] PetitDejeunor = {

                getString(R.string.pd1),
                getString(R.string.pd2),
                getString(R.string.pd3),
                getString(R.string.pd4),
                getString(R.string.pd5),
                getString(R.string.pd6),
                getString(R.string.pd7),

        };

        String[] Dejeunor = {
                getString(R.string.d1),
                getString(R.string.d2),
                getString(R.string.d3),
                getString(R.string.d4),
                getString(R.string.d5),
                getString(R.string.d6),
                getString(R.string.d7)



        };

        String[] Dinor = {

                getString(R.string.dinner1),
                getString(R.string.dinner2),
                getString(R.string.dinner3),
                getString(R.string.dinner4),
                getString(R.string.dinner5),
                getString(R.string.dinner6),
                getString(R.string.dinner7),



        };

        String[] daysnames = {
                getString(R.string.sunday),
                getString(R.string.monday),
                getString(R.string.tuesday),
                getString(R.string.wednesday),
                getString(R.string.thursday),
                getString(R.string.friday),
                getString(R.string.saturday)

        };

        TextView petitinfo =(TextView) findViewById(R.id.ingridient_petit);
        TextView dejinfo =(TextView) findViewById(R.id.ingridient_dejeuner);
        TextView dininfo =(TextView) findViewById(R.id.ingridient_dinner);

        Bundle b = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, which selects Sunday's plan.
        int value = b.getInt("daysnumebr");

        // Example: value 2 sets the title from R.string.tuesday and the three texts from pd3, d3
        // and dinner3.
        setTitle(daysnames[value]);
        // Html.fromHtml turns markup inside the resource strings into styled text before it is
        // shown.
        petitinfo.setText(Html.fromHtml( PetitDejeunor[value]));
        dejinfo.setText(Html.fromHtml( Dejeunor[value]));
        dininfo.setText(Html.fromHtml( Dinor[value]));


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // This listener is the only place the ad is shown, so it appears as soon as loading
        // completes rather than on a user action.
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clearing active on pause means even a brief pause stops a later-loading ad from showing,
        // since onResume does not set it again.
        active = false;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onStop() {
        active = false;
        super.onStop();
    }

}
