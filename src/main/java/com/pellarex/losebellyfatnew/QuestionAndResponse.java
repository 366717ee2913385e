/*
 * Shows a fixed set of weight-loss questions with their answers, and tries to show one full-screen
 * interstitial ad over them. onCreate fills the answer views from an in-code string array and sets
 * one question's text. It then starts loading the ad, and the load callback calls
 * showInterstitialAd. That callback shares the canShowAd flag with the lifecycle methods, which
 * clear it on back press, stop or destroy. An ad that finishes loading after the user has left is
 * therefore not shown.
 */
package com.pellarex.losebellyfatnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class QuestionAndResponse extends AppCompatActivity {

    /**
     * Created and loaded in onCreate. showInterstitialAd dereferences it, so it must not be called
     * before onCreate has run.
     */
    InterstitialAd interstitialAd;
    // Cleared once the user leaves the screen so the ad no longer pops up
    boolean canShowAd = true;

    /**
     * Shows the ad only when the SDK reports it loaded and the user has not left this screen. It
     * is called from onAdLoaded, so it runs once per completed load. It does nothing if canShowAd
     * was cleared while the request was pending.
     */
    public void showInterstitialAd(){
        if (interstitialAd.isLoaded() && canShowAd){
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Cleared before super.onBackPressed() finishes the activity, so a load that completes
        // afterwards does not show an ad.
        canShowAd = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_and_response);


        //Toolbar settings
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow in the toolbar installed just above. getSupportActionBar() refers to
        // that toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Questions & Answers");

        // Each answer view a1 to a10 must exist in activity_question_and_response. Otherwise
        // findViewById returns null and the setText calls below throw.
        TextView a1 = (TextView) findViewById(R.id.a1);
        TextView a2 = (TextView) findViewById(R.id.a2);
        TextView a3 = (TextView) findViewById(R.id.a3);
        TextView a4 = (TextView) findViewById(R.id.a4);
        TextView a5 = (TextView) findViewById(R.id.a5);
        TextView a6 = (TextView) findViewById(R.id.a6);
        TextView a7 = (TextView) findViewById(R.id.a7);
        TextView a8 = (TextView) findViewById(R.id.a8);
        TextView a9 = (TextView) findViewById(R.id.a9);
        TextView a10 = (TextView) findViewById(R.id.a10);


        // Answers in display order. Adjacent literals joined with + form one element, so an answer
        // split across source lines still takes a single index. Elements are separated only by
        // commas, including two that share one source line.
        final String[] ANSWERS = {
            " It's not clear from studies whether eating slowly helps people eat less food. \"It's worth a try, however, to slow down and tune in to knowing when the food has satisfied you -- especially if you are a fast eater,\" says Anne M. Fletcher, M.S., R.D., L.D., author of Thin for Life, Eating Thin for Life and Thin for Life Daybook (Houghton Mifflin Co.). As with any strategy, if it doesn't help, you can abandon it.",


            "If you're healthy and you exercise moderately two or three days a week, you can figure out your calorie intake by multiplying your ideal body weight (IBW) by 14." +
                    "\n\nIf you're trying to lose pounds, your IBW is your goal weight; for maintenance, your IBW is your current weight. For instance, if you weigh 135 pounds and you want to maintain that, you need about 1,890 (135 x 14) calories per day. This is a very rough calculation; for a more accurate assessment, have your metabolic rate tested by a fitness professional.",


             "Because no matter how you drop pounds -- whether it's through dieting, exercise, or a combination of both -- you will inevitably lose some muscle, and that slows down your basal metabolic rate,\" explains Jackie Newgent, R.D., a New York City based nutrition consultant. Strength training with weights throughout your weight loss period can help preserve a lot but not necessarily all of it. \"Then, when you regain the weight, you'll most likely put on more fat than muscle, which reduces your percentage of lean body mass, leaving you with a slower metabolism than you had prior to the weight loss.\"",




             "Any dietary change that cuts calories or familiar foods will inevitably leave you vulnerable to cravings, often for whatever's 'off limits.' It's just human nature,\" explains Jenna A. Bell Wilson, Ph.D., R.D. But there are two things you can do." +
                    "\n\nFirst, when you decide to satisfy a craving, take time to enjoy the food and don't feel guilty about it. For foods you can't stop eating once you get started, try having them only in situations where the portion is controlled. For instance, eat them at a restaurant or buy single-serving items rather than a whole package. Most weight maintainers say that they avoid buying highly tempting foods but that if they do have such foods around, they keep them out of sight and therefore out of mind.",



             "To get back on track, try to think about how you lost the weight in the first place. \"Whatever worked for you then will probably work for you in a maintenance phase,\" says Jenna A. Bell Wilson, Ph.D., R.D. If you used meal replacements, try them again, substituting portion controlled shakes or frozen meals for just one meal a day instead of two, as recommended for weight loss.",


            "\"You'll be better able to maintain your weight loss if you don't have to permanently eliminate or restrict a single food group,\" explains Densie Webb, R.D. Low-carb diets are designed for short stints because your body simply cannot function without carbohydrates for very long. Diets that have this as their weight loss technique are appealing because they promise quick results, but studies show that after 12 months, they provide no greater weight loss benefit than a typical reduced-calorie, low-fat diet. Slow, steady weight loss is much easier to maintain for life, says Elisa Zied, R.D., a spokesperson for the American Dietetic Association.",


            "Compile a detailed food diary for at least a week. \"Most of us underestimate how many calories we consume, so it's possible you're eating more than you think,\" says Cynthia Sass, R.D., coauthor of Your Diet Is Driving Me Crazy (Marlowe & Company, 2004). If the calorie count is correct, then the wrong exercise program could be to blame. \"If you're not strength training while you're dieting, you may be losing lean tissue, and that cuts your metabolic rate,\" explains Sass.",
                    "It can be discouraging when you look at a chart that says one hour of walking (at a rate of, say, 3.5 miles per hour) burns only 300 calories and that 30 minutes of aerobics burns only about 250. Instead, look at the cumulative effects and how those burned calories add up over time. \"For instance, if you walked for one hour five times a week and ate exactly the same as you do now, you could lose about 20 pounds in a year's time without dieting,\" says Anne M. Fletcher, M.S., R.D., L.D., author of Thin for Life, Eating Thin for Life, and Thin for Life Daybook (Houghton Mifflin Co.). \"Exercise also eases stress, anxiety, and depression, all of which can lead to overeating.\"","Possibly. \"You need more calories when you're active and fewer when you're sedentary,\" explains Jackie Newgent, R.D., a New York City based nutrition consultant. So if you're eating the bulk of your calories while you're sitting in front of the TV, you may indeed store more of them as fat. \"However, what matters most when it comes to losing weight is how many total calories you take in and burn off throughout the day, not just within a limited time frame,\" Newgent says. If swearing off snacks after 8:00 helps you reduce your overall calorie intake, go for it, but don't forget to keep track of the whole day's tally as well.",

            "Deprivation is a powerful thing. When you're deprived of something, which is often true on diets, you want it even more, explains Stephanie Karpinske, M.S., R.D. That's where the cheat day comes in. It's a psychological trick to satisfy your cravings for chips, pizza, donuts, and other non-diet foods so that you won't feel deprived. If that satisfaction keeps you on your diet, then yes, it can help with weight loss. But keep in mind that on your cheat days, you're eating more calories, maybe even 1,000-2,000 calories more. That can really slow down weight loss. And the cheat day could backfire -- giving into your cravings may have you saying goodbye to the diet and hello to your old ways of eating.",

            "Not necessarily. \"Restricting your calorie intake over a prolonged period of time will likely slow your metabolic rate,\" says Elisa Zied, R.D., a spokesperson for the American Dietetic Association. \"After a decade of this, your body has probably become accustomed to functioning on fewer calories, so any increase could translate into extra pounds.\" But the effect isn't permanent."

        };


            // Each index is the view number minus one: a1 gets ANSWERS[0], and a10 gets
            // ANSWERS[9], the cheat-day answer.
            a1.setText(ANSWERS[0]);a2.setText(ANSWERS[1]);a3.setText(ANSWERS[2]);
            a4.setText(ANSWERS[3]);a5.setText(ANSWERS[4]);a6.setText(ANSWERS[5]);
            a7.setText(ANSWERS[6]);a8.setText(ANSWERS[7]);a9.setText(ANSWERS[8]);
            a10.setText(ANSWERS[9]);

            // Only q10 has its question set in code, and it is paired with the cheat-day answer
            // that a10 shows. The other questions' text isn't set here.
            TextView q10 = (TextView) findViewById(R.id.q10);
            q10.setText("Q. I hear a lot about \"cheat days,\" when I can eat whatever I like. Does that really help with weight loss?");

        //Show Ad
        interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the interstitial_full_screen string resource, so the unit
        // can change without touching this code.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // When the load completes, onAdLoaded runs showInterstitialAd. That method re-checks
        // canShowAd because the user may have left the screen while the request was pending.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Keeps a late load callback from showing an ad for an activity that is being destroyed.
        canShowAd = false;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Stopping covers leaving by home, by up or by opening another activity, not only by back.
        // Nothing in this class sets canShowAd to true again, so if the user returns to this same
        // instance, no ad is shown.
        canShowAd = false;
        super.onStop();
    }
}
