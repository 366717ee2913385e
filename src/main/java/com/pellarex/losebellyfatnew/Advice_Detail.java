/*
 * Shows one weight-loss tip chosen by an integer extra. The title comes from one array and the
 * body text from a parallel array at the same index, and both pass through Html.fromHtml. The
 * screen also loads a banner ad and a full-screen interstitial. The interstitial's load callback
 * calls showInterstitialAd, which shows the ad only while canShowAd is still true. Back, pause,
 * stop and destroy all clear that flag, so an interstitial that finishes loading after the user
 * has left or backgrounded the screen is not shown.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity using R.layout.content_main_diet_list; the only input it reads is the daysnumebr extra
 * of its intent.
 */
public class Advice_Detail extends AppCompatActivity {
    private AdView adView;
    /**
     * Assigned in onCreate before loadAd is called, so the listener's call to showInterstitialAd
     * always finds it set.
     */
    InterstitialAd interstitialAd;
    /**
     * Starts true and is only ever set to false in this class; onResume does not restore it, so
     * after one pause the interstitial stays suppressed for the life of this instance.
     */
    boolean canShowAd = true;


    /**
     * Both conditions are needed: isLoaded keeps show from running before an ad has arrived, and
     * canShowAd blocks it once the user has navigated away or the screen has gone to the
     * background.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded() && canShowAd) interstitialAd.show();
    }

    public void onBackPressed() {
        // Cleared before the activity finishes, so a load that completes while the screen is
        // closing is not shown.
        this.canShowAd = false;
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_diet_list);

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner request, separate from the interstitial that is loaded further down.
        this.adView.loadAd(adRequest);

        // tips and contents are parallel arrays of 14 entries each, and tips[i] is the title for
        // contents[i]. They must be edited together and kept the same length.
        String[] tips = {"Drink Water, Especially Before Meals", "Eat Eggs For Breakfast", "Drink Coffee (Preferably Black)", "Drink Green Tea", "Cook With Coconut Oil", "Take a Glucomannan Supplement", "Cut Back on Added Sugar", "Eat Less Refined Carbs", "Go on a Low Carb Diet", " Use Smaller Plates", "Exercise Portion Control or Count Calories", "Eat Spicy Foods", "Do Aerobic Exercise", " Eat More Fiber"};
        String[] contents = {"It is often claimed that drinking water can help with weight loss, and this is true.\n\nDrinking water can boost metabolism by 24-30% over a period of 1-1.5 hours, helping you burn off a few more calories (1, 2).\n\nOne study showed that drinking a half liter (17 oz) of water about a half an hour before meals helped dieters eat fewer calories and lose 44% more weight (3).", "Eating whole eggs can have all sorts of benefits, including helping you lose weight.\n\nStudies show that replacing a grain-based breakfast with eggs can help you eat fewer calories for the next 36 hours, and lose more weight and more body fat (4, 5).\n\nIf you can’t eat eggs for some reason, then that’s fine. Any source of quality protein for breakfast should do the trick.", "Coffee has been unfairly demonized. Quality coffee is loaded with antioxidants, and can have numerous health benefits.\n\nStudies show that the caffeine in coffee can boost metabolism by 3-11%, and increase fat burning by up to 10-29% (6, 7, 8).\n\nJust make sure NOT to add a bunch of sugar or other high-calorie ingredients to it. That will completely negate any benefit you get from the coffee.", "Like coffee, green tea also has many benefits, one of them being weight loss.\n\nGreen tea contains small amounts of caffeine, but it is also loaded with powerful antioxidants called catechins, which are also believed to work synergistically with the caffeine to enhance fat burning).\n\nAlthough the evidence is mixed, there are many studies showing that green tea (either as a beverage or a green tea extract supplement) can help you lose weight ", "Coconut oil is very healthy. It is high in special fats called medium chain triglycerides, which are metabolized differently than other fats.\n\nThese fats have been shown to boost metabolism by 120 calories per day, and also reduce your appetite so that you eat up to 256 fewer calories per day .\n\nKeep in mind that this is not about adding coconut oil on top of what you’re already eating, it is about replacing some of your current cooking fats with coconut oil.", "A fiber called glucomannan has been shown to cause weight loss in several studies.\n\nThis is a type of fiber that absorbs water and “sits” in your gut for a while, making you feel more full and helping you eat fewer calories.\n\nStudies have shown that people who supplement with glucomannan lose a bit more weight than those who don’t .", "Added sugar is the single worst ingredient in the modern diet, and most people are eating way too much of it.\n\nStudies show that sugar (and high fructose corn syrup) consumption is strongly associated with the risk of obesity, as well as diseases like type 2 diabetes, heart disease and others.\n\nIf you want to lose weight, you should be cutting back on added sugars. Just make sure to read labels, because even so-called health foods can be loaded with sugar.", "Refined carbohydrates are usually sugar, or grains that have been stripped of their fibrous, nutritious parts (includes white bread and pasta).\n\nStudies show that refined carbs can spike blood sugar rapidly, leading to hunger, cravings and increased food intake a few hours later. Eating refined carbs is strongly linked to obesity.\n\nIf you’re going to eat carbs, make sure to eat them with their natural fiber.", "If you want to get all the benefits of carb restriction, then consider taking this all the way and going on a low carb diet.\n\nNumerous studies show that such a diet (or “way of eating”) can help you lose 2-3 times as much weight as a standard low-fat diet, while improving your health at the same time.", "Using smaller plates has been shown to help people automatically eat fewer calories in some studies. Weird trick, but it seems to work .", "Portion control (eating less) or counting calories can be very useful, for obvious reasons .\n\nThere are also studies showing that keeping a food diary and writing down what you eat, or taking pictures of all your meals, can help you lose weight.\n\nAnything that increases your awareness of what you are eating is likely to be useful.", "Spicy foods like Cayenne pepper contain Capsaicin, a compound that can boost metabolism and reduce your appetite slightly", "Doing aerobic exercise (cardio) is an excellent way to burn calories and improve your physical and mental health.\n\nIt appears to be particularly effective to lose belly fat, the unhealthy fat that tends to build up around your organs and cause metabolic disease .", "Fiber is often recommended for the purpose of weight loss. Although the evidence is mixed, some studies show that fiber (especially viscous fiber) can increase satiety and help you control your weight over the long term ."};
        // Bundle.getInt returns 0 when the key is absent, so a missing key shows the first tip;
        // getExtras returns null when the intent has no extras at all, and this call then throws.
        // Valid positions are 0 to 13. For example, pos 2 selects "Drink Coffee (Preferably
        // Black)" and its matching paragraph, while 14 or more throws
        // ArrayIndexOutOfBoundsException.
        int pos = getIntent().getExtras().getInt("daysnumebr");

        // Both strings go through Html.fromHtml, so any markup added to the arrays is rendered
        // rather than shown literally.
        setTitle(Html.fromHtml(tips[pos]));
        ((TextView) findViewById(R.id.txt_advice)).setText(Html.fromHtml(contents[pos]));

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it loads, unless the flag was cleared in the
                // meantime.
                showInterstitialAd();
            }
        });
    }


    public void onDestroy() {
        // Clearing the flag here as well covers a load callback that arrives while the activity is
        // being torn down.
        this.canShowAd = false;
        // The null check lets the screen close without error when the layout has no adView;
        // destroy releases the banner.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }


    public void onPause() {
        this.canShowAd = false;
        if (this.adView != null) {
            // Pauses the banner while the screen is not in the foreground.
            this.adView.pause();
        }
        super.onPause();
    }


    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            // Only the banner is resumed here; canShowAd keeps whatever value it had.
            this.adView.resume();
        }
    }


    protected void onStop() {
        // Stopping also clears the flag, which covers the case where the screen is hidden without
        // onBackPressed running.
        this.canShowAd = false;
        super.onStop();
    }

}
