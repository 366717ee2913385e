/*
 * Ends a workout session: it shows the calories passed in through the launching Intent, records
 * today's date in the exercise database through DBAdapter, and offers a rate-the-app dialog from
 * the floating button. It also loads a banner and an interstitial, and the interstitial's
 * onAdLoaded() calls showInterstitial(), which shows the ad only while showAds is true. Back,
 * onPause, onStop and onDestroy all set showAds to false, and nothing sets it back to true. Once
 * the user leaves or the screen is paused, this instance never shows a late-loading interstitial.
 */
package com.pellarex.losebellyfatnew;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.database.DBAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FinishExerciceActivity extends AppCompatActivity{
	InterstitialAd interstitialAd;
    private DBAdapter exerciseDb;
    private AdView adView;
    boolean showAds=true;

    /**
     * Opens the database for one insert and closes it again, so each call stands alone. It needs
     * exerciseDb to exist already, which onCreate ensures by creating it before calling this.
     */
    public void saveDate(String date) {
        exerciseDb.open();

        exerciseDb.insertDate(date);

        exerciseDb.close();
    }

    
	/**
	 * Shows the interstitial only when its isLoaded() check passes and showAds is still true, so an ad
	 * that finishes loading after the user has left never pops up.
	 */
	public void showInterstitial() {
		 // Show the ad if it's ready.
	    if (interstitialAd.isLoaded() && showAds) {
	    	interstitialAd.show();
	    } 
	}
    @Override
    public void onBackPressed() {
    	// Cleared before the superclass finishes the activity, so an interstitial that loads
    	// during the exit is not shown.
    	showAds=false;
    	super.onBackPressed();
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_exercice);
        AdRequest adRequest;
        
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        setTitle(getString(R.string.end));
        
        FloatingActionButton fab = (FloatingActionButton)findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(FinishExerciceActivity.this);
	        	builder.setTitle(getString(R.string.lib_rate));
	        	builder.setIcon(R.drawable.salad);
	        	builder.setMessage(getString(R.string.rate_us_tip));
	        	
	        	builder.setNegativeButton(getString(R.string.not_yet),
	                    new DialogInterface.OnClickListener()
	                    {
	                        public void onClick(DialogInterface dialog, int which)
	                        {
	                            
	                        }
	                    });
	        	builder.setPositiveButton(getString(R.string.lib_rate),
	                    new DialogInterface.OnClickListener()
	                    {
	                        public void onClick(DialogInterface dialog, int which)
	                        {
	                            String packageName = getApplicationContext().getPackageName();
	                            try
	                            {
	                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	                                return;
	                            }
	                            catch (ActivityNotFoundException e)
	                            {
	                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link))));
	                            }
	                        }
	                    });
	            builder.show();
	        }
	   });
        
        
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        Bundle bi = getIntent().getExtras();
        // getExtras() returns null when the Intent carries no extras, and this call would then
        // throw. When extras exist but have no kalorie key, getInt returns 0 and the screen shows
        // 0.
        int calorie = bi.getInt("kalorie");
        TextView calirie_burn_text=(TextView)findViewById(R.id.calorie_brn);
        calirie_burn_text.setText(getString(R.string.total_calorie)+" "+Integer.toString(calorie));
        
        
        exerciseDb = new DBAdapter(this);
        // Locale.US keeps the digits ASCII whatever the device language. Every stored date
        // therefore has the fixed yyyy-MM-dd shape, which also sorts as text in date order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = Calendar.getInstance().getTime();

        // Runs each time onCreate runs, so a recreated activity calls insertDate again for the
        // same day.
        saveDate(dateFormat.format(date));
        
        adView = (AdView) this.findViewById(R.id.adView);
         
        adRequest = new AdRequest.Builder()
                .build();
        
        adView.loadAd(adRequest);
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is set after loadAd; the interstitial still shows only if onAdLoaded() has not fired
        // before this point.
        interstitialAd.setAdListener(new AdListener() {
      	  @Override
      	  public void onAdLoaded() {
      	    showInterstitial();
      	    
      	  }
      	});
       
	}
	@Override
    public void onDestroy() {
		showAds=false;
    	if (adView != null) {
            // adView.destroy(), pause() and resume() are called from onDestroy, onPause and onResume, matching
            // the banner to the activity lifecycle.
            adView.destroy();
         }
         super.onDestroy();
    }
    @Override
    public void onPause() {
    	showAds=false;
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
    	showAds=false;      
        super.onStop();
    }
}
