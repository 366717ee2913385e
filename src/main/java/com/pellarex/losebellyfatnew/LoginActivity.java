/*
 * Works as a body-mass-index calculator whatever its field names say: emailView holds the weight
 * in kilograms and passwordView the height in centimetres. calculer_bmi checks both fields,
 * computes the BMI, and shows it truncated to two decimals with a category text. For a BMI of 30
 * or more it also shows how many kilograms separate the weight from a BMI of 25. onCreate binds
 * the views and loads an interstitial that shows on load unless back, pause, stop or destroy has
 * cleared showAds.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LoginActivity extends AppCompatActivity {
    private AutoCompleteTextView emailView;
    private EditText passwordView;
    private View progressView;
    private View loginForm;
    private static final String[] DUMMY_CREDENTIALS = new String[]{
            "foo@example.com:hello", "bar@example.com:world"
    };
    TextView loseWeightText;
    Button signInButton;
    private AdView adView;
    double bmi;
    InterstitialAd interstitialAd;
    boolean showAds=true;
    String bmiDescription="Body Mass Index (BMI) is a simple index of weight-for-height that is commonly used to classify underweight, overweight and obesity in adults. It is defined as the weight in kilograms divided by the square of the height in metres (kg/m2). For example, an adult who weighs 70kg and whose height is 1.75m will have a BMI of 22.9.";
    public void  calculer_bmi(View view){
    	String weight=emailView.getText().toString();
    	String height=passwordView.getText().toString();
    	// Each empty field gets its own error. The computation below runs only when both fields
    	// are filled in.
    	if(TextUtils.isEmpty(weight)){
    		emailView.setError( getString(R.string.error_field_required) );
    		AutoCompleteTextView focusView=emailView;
    	}
    	if(TextUtils.isEmpty(height)){
    		passwordView.setError( getString(R.string.error_field_required) );
    		AutoCompleteTextView focusView=emailView;
    	}else if(!TextUtils.isEmpty(weight)){
    		// Weight may have decimals, but height must parse as a whole number. Text such as
    		// 175.5 makes parseInt throw NumberFormatException.
    		double weight_kg=Double.parseDouble(weight);
    		int height_inT=Integer.parseInt(height);
    		double  height_inM=(double)height_inT/100; 
    		// Example: a weight of 100 and a height of 170 give 1.7 m; 1.7 squared is 2.89, and
    		// 100 / 2.89 is about 34.60. A height of 0 divides by zero in double arithmetic,
    		// giving Infinity, which lands in the BMI-40-or-more branch.
    		bmi=weight_kg/(Math.pow(height_inM, 2));
    		TextView imc_descr=(TextView)findViewById(R.id.textView2);
    		TextView loseweight=(TextView)findViewById(R.id.textView3);
    		TextView imc_result=(TextView)findViewById(R.id.bmi_text);
    		// Truncates rather than rounds: 34.602 is shown as 34.6, and 22.857 (70 kg at 175 cm)
    		// as 22.85.
    		imc_result.setText(""+(Math.floor(bmi*100)/100));
    		// The kilograms above the weight at a BMI of 25 for this height, with both sides
    		// truncated to int. For 100 kg at 170 cm, 25 * 2.89 is 72.25, so the result is 100 -
    		// 72 = 28. It is shown only in the three branches from BMI 30 upward.
    		int idal_weigh_toLoose=(int)weight_kg-(int)(25*Math.pow(height_inM, 2));
    		// The bounds put each finite BMI in exactly one branch: 18.5 itself counts as
    		// underweight, and 25.0 as overweight. NaN, from a weight and height of 0, matches no
    		// branch and leaves the previous texts in place.
    		if(bmi<=18.5){
    			imc_descr.setText(R.string.rp_bmi_underweight);
    			loseWeightText.setText("");
    			
    		}
    		if(bmi>18.5 && bmi<25.0){
    			imc_descr.setText(R.string.rp_bmi_healthy_weight);
    			 loseWeightText.setText("");
    			
    		}
    		if(bmi>=25.0 && bmi<30.0){
    			imc_descr.setText(R.string.rp_bmi_overweight);
    			loseWeightText.setText("");
    			
    		}
    		if(bmi>=30.0  && bmi<35.0){
    			imc_descr.setText(R.string.rp_bmi_moderately_obese);
    			loseWeightText.setText(getString(R.string.you_have_to_lose)+" :"+idal_weigh_toLoose+" Kg");
    		}
    		if(bmi>=35.0 && bmi<40.0){
    			imc_descr.setText(R.string.rp_bmi_severely_obese);
    			loseWeightText.setText(getString(R.string.you_have_to_lose)+" :"+idal_weigh_toLoose+" Kg");
    		}
    		if(bmi>=40.0){
    			imc_descr.setText(R.string.rp_bmi_very_severely_obese);
    			loseWeightText.setText(getString(R.string.you_have_to_lose)+" :"+idal_weigh_toLoose+" Kg");
    		}
    		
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailView = (AutoCompleteTextView) findViewById(R.id.email);
        passwordView = (EditText) findViewById(R.id.password);
        signInButton=(Button)findViewById(R.id.email_sign_in_button);
        loginForm = findViewById(R.id.login_form);
        progressView = findViewById(R.id.login_progress);
        loseWeightText=(TextView)findViewById(R.id.kg);
       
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
    
    
    @Override
    public void onDestroy() {
    	showAds=false;
    	if (adView != null) {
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
