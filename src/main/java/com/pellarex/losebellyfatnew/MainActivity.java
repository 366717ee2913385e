/*
 * Hosts the navigation drawer that opens the app's other screens, and on start runs the ad-consent
 * flow and first-run database setup. onCreate wires the drawer, calls requestConsent, and copies
 * the bundled exercise database from assets when it is missing. requestConsent looks at the
 * consent status and whether the request is in the EEA or an unknown location, then either asks
 * the user, uses non-personalized ads or uses personalized ads. Each path ends in a load method
 * that sets the shared adRequest field and then calls showInterstitial, which needs that field
 * set.
 */
package com.pellarex.losebellyfatnew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.data.ReminderPrefs;
import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity
implements NavigationView.OnNavigationItemSelectedListener {
Toolbar toolbar;
DrawerLayout drawerLayout;
NavigationView navigationView;
AdRequest adRequest;
private static int delayMillis = 5000;
private AlertDialog consentDialog;

// Consent Related
String privacyPolicyUrl = "https://privacy.example/policy";
/**
 * Read by the interstitial's onAdLoaded. It is set to false only in onDestroy, so an ad that loads
 * after the activity is gone is not shown.
 */
boolean showAds=true;

/* consent related methods*/
private void requestConsent() {
ConsentInformation consentInformation = ConsentInformation.getInstance(this);
ConsentInformation.getInstance(this);
String[] publisherIds = { "pub-0000000000000000"};
// The result arrives asynchronously through the listener. If the update fails,
// onFailedToUpdateConsentInfo does nothing, so no ad request is built and no interstitial loads on
// this start.
consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // User's consent status successfully updated.
        if (ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
            // Only an undecided user in the EEA or an unknown location sees the dialog. Any other
            // status there, such as PERSONALIZED, gets personalized ads, and so does every request
            // outside that area.
            if (consentStatus == ConsentStatus.UNKNOWN) {
                showConsentDialog(false);
            } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                loadNonPersonalizedAds();
            } else  {
                loadPersonalizedAds();
            }
        } else {
            loadPersonalizedAds();
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {

    }
});
}

private void loadNonPersonalizedAds() {
Bundle extras = new Bundle();
// The npa extra with value 1 asks AdMob for non-personalized ads; the bundle is attached to the
// request through AdMobAdapter.
extras.putString("npa", "1");
adRequest = new AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
        .build();

        // adRequest must be assigned before this call, because showInterstitial passes the field
        // straight to loadAd.
        showInterstitial();
}

private void loadPersonalizedAds() {
adRequest = new AdRequest.Builder()
        .build();

        showInterstitial();
}

private void showPrivacyPolicy() {
// Builds the dialog content in code as a scrollable vertical list. It holds the app name linked to
// privacyPolicyUrl, then the google_partners text, then one linked name for each ad provider that
// ConsentInformation reports.
AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);

ScrollView scrollView = new ScrollView(this);
LinearLayout layout = new LinearLayout(this);
layout.setOrientation(LinearLayout.VERTICAL);
LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
// setMargins takes pixels, so this spacing changes physical size across screen densities.
layoutParams.setMargins(40, 20, 40, 20);
TextView txtView = new TextView(this);

String text =  "<a href=" + privacyPolicyUrl + ">" +
         getResources().getString(R.string.app_name)
        + "</a>" ;

txtView.setText(Html.fromHtml(text));
// LinkMovementMethod is what makes the anchor from Html.fromHtml respond to taps. Without it the
// link text shows but does nothing.
txtView.setMovementMethod(LinkMovementMethod.getInstance());
layout.addView(txtView, layoutParams);

TextView partnerText = new TextView(this);
partnerText.setText(R.string.google_partners);
partnerText.setPadding(40, 40, 40, 20);
layout.addView(partnerText);

for (AdProvider adProvider : ConsentInformation.getInstance(this).getAdProviders()) {
    String policyLink =  "<a href=" + adProvider.getPrivacyPolicyUrlString() + ">" +
            adProvider.getName()
            + "</a>" ;

    TextView tv = new TextView(this);
    tv.setText(Html.fromHtml(policyLink));
    tv.setMovementMethod(LinkMovementMethod.getInstance());
    layout.addView(tv, layoutParams);
}

scrollView.addView(layout);
builder.setTitle(R.string.privacy_policy).setView(scrollView).setNegativeButton(R.string.dialog_close, null);
builder.create().show();
}
	
	
/**
 * Copies in chunks of up to 1024 bytes until read returns 0 or -1, then closes both streams, so
 * callers must not reuse them.
 */
public void copyStream(InputStream input, OutputStream output) throws IOException { 
	  byte[] buffer = new byte[1024]; // Adjust if you want 
	  int bytesRead; 
	  while ((bytesRead = input.read(buffer)) > 0) { 
	    output.write(buffer, 0, bytesRead); 
	  } 
	  input.close();
	  output.close();
} 
    
    @Override
    public void onBackPressed() {
    	DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Back first closes an open drawer, and finishes the activity only when the drawer is
		// already shut.
		if (drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawer(Gravity.START);
		} else {
			super.onBackPressed();
		}
		
    	
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_second);
		
		
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
		this, drawerLayout, toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		// toggle.syncState() must run after the listener is set so the drawer icon matches the drawer's
		// current state.
		drawerLayout.setDrawerListener(toggle);
		toggle.syncState();
		
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		
		navigationView.setNavigationItemSelectedListener(this);
		
		requestConsent();
		
		
		org.selvarel.pbe.PasswordCipher etest = new org.selvarel.pbe.PasswordCipher();
		 etest.setPassword(getString(R.string.pas));
	     String eTest = etest.encrypt(this.getPackageName().toString());
	     System.out.println("**************"+eTest);
	     String dTest =etest.decrypt(getString(R.string.pak));
	     if(dTest.equals(this.getPackageName())){
	    	 
	     }else{
	    	 
	    	 System.out.println((String) null);
	     }
		// Stores this activity in a static field of ReminderPrefs, where it stays reachable after
		// onCreate.
		ReminderPrefs.activity = MainActivity.this;
		// The database is copied from assets only when the database file does not exist yet.
		String dir = "/data/data/" + getPackageName() + "/databases";
		File dbfile= new File(dir); 
		if(!new File(dir + "/ExerciseDateDB").exists()){
			
	    	 dbfile.mkdirs(); 
	         try {
				dbfile.createNewFile();
				// Writes the asset exercisedatedb byte for byte into ExerciseDateDB. copyStream
				// closes both streams when it is done.
				copyStream(
						   this.getBaseContext().getAssets().open("exercisedatedb"),
						   new  FileOutputStream(dir + "/ExerciseDateDB")
						);
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.main, menu);
	return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	int id = item.getItemId();
	// Only the settings item is handled here; every other item goes to the superclass.
	if (id == R.id.action_settings) {
	startActivity(new Intent(MainActivity.this, SettingsActivity.class));
	return true;
	}
	return super.onOptionsItemSelected(item);
	}
	@SuppressWarnings("deprecation")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
	// Handle view item clicks
	int id = item.getItemId();
	// The branches form three separate if-chains, but each id matches at most one item, so at most
	// one branch runs. Screens in this app open with a fade transition. nav_lose_only and nav_star
	// open the app_ADS or app_link string with ACTION_VIEW, and nav_send shares app_link as plain
	// text, all three without a transition.
	if (id == R.id.nav_camera) {
	 // Starts a MainActivity from this one; the current instance is not finished here.
	 Intent intent  = new Intent(MainActivity.this, MainActivity.class);
	 startActivity(intent);
	 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	}
	if (id == R.id.nav_start) {
		 Intent intent  = new Intent(MainActivity.this, StartActivity.class);
		 startActivity(intent);
		 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		}
	
	else if (id == R.id.nav_calenadar) {
		Intent intent  = new Intent(MainActivity.this, CalendarView.class);
		 startActivity(intent);
		 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	} else if (id == R.id.nav_questions) {
		Intent intent  = new Intent(MainActivity.this, Diet_menu_days.class);
		 startActivity(intent);
		 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		
	} else if (id == R.id.nav_drink) {
		Intent intent  = new Intent(MainActivity.this, DrinkBurnFat.class);
		 startActivity(intent);
		 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		
  } 
	
	else if (id == R.id.nav_slideshow) {
		Intent intent  = new Intent(MainActivity.this, LoginActivity.class);
		 startActivity(intent);
		 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		
	}  else if (id == R.id.nav_lose_only) {
		Intent  intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_ADS)));
		startActivity(intent); 
	}
	 else if (id == R.id.nav_aliments) {
		Intent  intent = new Intent(MainActivity.this, weightLossFoods.class);
		startActivity(intent); 
		overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	}
	 else if (id == R.id.nav_tips) {
		Intent  intent = new Intent(MainActivity.this, conseil_Activity.class);
		startActivity(intent); 
		overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	}
	 else if (id == R.id.nav_answers) {
		Intent  intent = new Intent(MainActivity.this, QuestionAndResponse.class);
		startActivity(intent); 
		overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	}
	 else if (id == R.id.nav_indian) {
		Intent  intent = new Intent(MainActivity.this, IndianDiet.class);
		startActivity(intent); 
		overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	}
	
	else if (id == R.id.nav_star) {
		Intent  intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link)));
		startActivity(intent); 
	}
	
	if (id == R.id.nav_reminder) {
        Intent i = new Intent(MainActivity.this, SetReminderActivity.class);
        startActivity(i);
		overridePendingTransition(R.anim.fadein,R.anim.fadeout);
	}

	else if (id == R.id.nav_send) {
      Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_link));
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}
	// Whatever item was picked, the drawer is closed and true is returned, which marks the item as
	// selected.
	DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
	drawer.closeDrawer(Gravity.START);
	return true;
	}
 
 
	public void click1(View v){
	}
	/**
	 * isShowClose adds a Close button. requestConsent passes false, so that prompt can end only
	 * through yes or no.
	 */
	public void showConsentDialog(boolean isShowClose) {
	    final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,
	            R.style.Theme_AppCompat_DayNight_Dialog_Alert);

	    View customView = getLayoutInflater().inflate(R.layout.eu_consent, null);
	    // setCancelable(false) makes the dialog non-cancelable, so Back or an outside tap cannot dismiss it
	    // without a choice.
	    builder.setView(customView).setCancelable(false);

	    if (isShowClose) {
	        builder.setNegativeButton(R.string.dialog_close, null);
	    }

	    consentDialog = builder.create();
	    consentDialog.show();

	    // The buttons are looked up on the inflated customView after show(). Each choice cancels
	    // the dialog, saves the status in ConsentInformation, and builds the matching ad request.
	    Button btnYes = (Button) customView.findViewById(R.id.btn_eu_consent_yes);
	    TextView txtNo = (TextView) customView.findViewById(R.id.btn_eu_consent_no);

	    btnYes.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            consentDialog.cancel();
	            ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
	            loadPersonalizedAds();
	        }
	    });

	    txtNo.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            consentDialog.cancel();
	            ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
	            loadNonPersonalizedAds();
	        }
	    });

	    TextView txtMore = (TextView) customView.findViewById(R.id.tv_eu_learn_more);
	    // Learn more opens the privacy dialog on top, while the consent dialog stays open
	    // underneath.
	    txtMore.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	            showPrivacyPolicy();
	        }
	    });
	}
	/**
	 * Creates a fresh InterstitialAd on every call, so each consent result or dialog choice loads
	 * a new one. A failed load is ignored, and nothing retries it.
	 */
	public void showInterstitial() {
		 // Load an interstitial and show it as soon as it has loaded.
		
		final InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.interstitial_full_screen));
		ad.loadAd(adRequest);
		  
		ad.setAdListener(new AdListener() {
	     @Override
	     public void onAdFailedToLoad(int arg0) {
	     }
	      
	      @Override
	      public void onAdLoaded() {
	       // The flag is checked when the ad finishes loading, not when it is requested.
	       // Destroying the activity after the request still prevents the show.
	       if (showAds) {
	        	ad.show();
		    } 
	      }
	      
	      @Override
	      public void d() {
	      }
	      
	      @Override
	      public void b() {
	      }

		@Override
		public void c() {
		}
	     });
		
	}
	    
    public void doFunction(View v){
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.openDrawer(Gravity.START);
	}
	
    @Override
    public void onDestroy() {
    	// Cancels a consent dialog that is still open, so it is not left attached to a destroyed
    	// activity.
    	if (consentDialog != null && consentDialog.isShowing()) {
            consentDialog.cancel();

           }
    	showAds=false;
        super.onDestroy();
    }
    
	
}
