/*
 * Shows two diet-plan fragments as swipeable tabs under a toolbar, and tries to show a full-screen
 * interstitial once it loads. setupViewPager fills a TabPagerAdapter, and
 * TabLayout.setupWithViewPager then reads the adapter's page titles to build the tabs, so the
 * adapter must be set first. showAds is cleared on back, pause, stop and destroy and never set
 * again, so a late interstitial is not shown after the user has left.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class IndianDiet extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    InterstitialAd interstitialAd;
    boolean showAds=true;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_diet);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setTitle("Indian Diet");
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
      	  @Override
      	  public void onAdLoaded() {
      	    showInterstitial();
      	    
      	  }
      	});
    }
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes tab order. The vegetarian plan, held in DietPlanTwoFragment, is
        // tab 0, and DietPlanOneFragment is tab 1.
        adapter.addFragment(new DietPlanTwoFragment(), "for vegetarians");
        adapter.addFragment(new DietPlanOneFragment(), "for non-vegetarians");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles as parallel lists. addFragment appends to both, so index i in
     * each list refers to the same page.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..size-1 throws IndexOutOfBoundsException; getCount() gives the count
            // the pager uses.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles staying the same length as fragments. That holds because
            // addFragment is the only place either list grows.
            return titles.get(position);
        }
    }
    public void showInterstitial() {
		 // Show the ad if it's ready.
	    if (interstitialAd.isLoaded() && showAds) {
	    	interstitialAd.show();
	    } 
	}
    @Override
    public void onBackPressed() {
    	showAds=false;
    	super.onBackPressed();
    }
    
    @Override
    public void onDestroy() {
    	showAds=false;
         super.onDestroy();
    }
    @Override
    public void onPause() {
    	showAds=false;
       
          super.onPause();
    }
    @Override
    public void onResume() {
          super.onResume();
     
    }
    
    @Override
    protected void onStop() {
    	showAds=false;      
        super.onStop();
    }


}
