/*
 * Shows one fixed diet plan. onCreateView inflates fragment_one, writes set advice into three text
 * views and starts a banner ad request; two of the texts are parsed from HTML so <br> and &nbsp;
 * render. The AdView kept in a field is the only state the lifecycle callbacks share, and they
 * pause, resume and destroy the ad along with the fragment.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class DietPlanOneFragment extends Fragment {
	/**
	 * Assigned only in onCreateView, so it stays null until the view exists; the lifecycle
	 * callbacks check for that.
	 */
	private AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		View layoutView = inflater.inflate(R.layout.fragment_one, container, false);
		
		TextView early_mornig= (TextView) layoutView.findViewById(R.id.early_mornig);
	    // Plain setText: this string is shown as written, with no markup parsing.
	    early_mornig.setText("Detox your body with stomach cleanser like lemon water with honey, amla juice, aloe Vera juice etc.");
	    
	    
	    TextView BreakFast1 = (TextView) layoutView.findViewById(R.id.Breakfast);
	    String htmeLunchHead = "source of high fiber cereal like, oats, wheat flour, bajra, wheat flakes " +
        		"with high protein source like milk and milk product or egg  along with one fruit " +
        		"<br><br>" +
        		"For e.g. 2 slices of multi grain bread/ one roti with two boiled egg white cooked with spinach.";
	    // Html.fromHtml turns the two <br> tags into a blank line between the food list and the
	    // worked example.
	    BreakFast1.setText(Html.fromHtml(htmeLunchHead));
	    
	    TextView info = (TextView) layoutView.findViewById(R.id.info);
	    
        // Each item draws its own "●" plus a non-breaking space as the bullet, and most open with
        // <br> to add a gap above them.
        String txtInfo = "<ul>"+
        		"<li>●&nbsp;Detoxifying your body with natural ingredients help you cleanse your system and " +
        		"also to wash out impurities of your body.</li>"+
        		"<li><br>●&nbsp;Taking breakfast within 30 minutes of waking up helps to boost the metabolism as the " +
        		"body is in starvation mode throughout the night.</li>"+
        		"<li><br>●&nbsp;Dividing your 3 major meals into 5-6 small meals helps in better digestion and " +
        		"calories utilization.</li>"+
        		"<li><br>●&nbsp;Having 2-3 fruits and 3 servings of vegetables (250- 300 g) per day takes care of " +
        		"all the essential vitamins and minerals required by your body.</li>"+
        		"<li><br>●&nbsp;Having the bowl of salad before meals help you cut down on your overall carbohydrate " +
        		"consumption and eventually calories and provide you feeling of fullness.</li>"+
        		"<li>Having protein rich snack will help you manage your craving of late night snacks and also " +
        		"prevent you from overeating at dinner time.</li>"+
        		"<li><br>●&nbsp;Keeping yourself hydrated throughout the day helps you in proper working of the " +
        		"digestive system and make your hair and skin shine.</li>"+
        		"<li><br>●&nbsp;This plan is designed in such a way that it will help you stay away from " +
        		"unexpected craving and will manage your hunger.</li>"+
        		"</ul>";
        
        info.setText(Html.fromHtml(txtInfo));
         

        // fragment_one must hold an AdView with id adView; a missing view makes loadAd below throw
        // a NullPointerException.
        adView = (AdView) layoutView.findViewById(R.id.adView);	
		AdRequest adRequest = new AdRequest.Builder().build(); 
		adView.loadAd(adRequest);
		
		return layoutView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	// Called when the fragment resumes
		@Override
		public void onResume() {
			super.onResume();
			// super runs before the ad resumes, while onPause and onDestroy handle the ad before
			// calling super.
			if (adView != null) adView.resume();
		}
		
		// Called when leaving the fragment
		@Override
	  	public void onPause() {
			if (adView != null) adView.pause();
			super.onPause();
		}
	   /** Called before the fragment is destroyed. */
		@Override
		public void onDestroy() {
			if (adView != null) adView.destroy();
			super.onDestroy();
		}
	
}
