/*
 * Runs a timed workout of 30 looping exercise videos. Once the ready dialog is accepted, an
 * ExerciseTimer counts down beside the current video. When it finishes, a break opens in which a
 * RestTimer shows a quote, and the rest timer's finish calls endBreak to advance exerciseIndex and
 * start the next exercise. Both timers tick every 100 ms and read and write activity fields
 * directly (exerciseIndex, timerPhase, the cue flags, calories), so the paths that change exercise
 * reset the flags that keep cues to one play each. The view handlers skip, step back or pause;
 * pausing rebuilds a timer from the seconds on screen, and finishWorkout hands the calorie total
 * to the finish screen.
 */
package com.pellarex.losebellyfatnew;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.data.ReminderPrefs;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Workout screen: alternates exercise countdowns and rest countdowns of the saved rest time over the
 * 30 entries of videoUris, then hands the calorie total to the finish screen.
 */
public class StartActivity extends AppCompatActivity {

	final int totalSteps = 31;
	private String pendingFlag = "yes";

	public String soundOn = "true";

	boolean active = true;
	public int pendingCount = 0;
	boolean cueShown12 = false;
	boolean cueShown4 = false;
	boolean cueShown1 = false;
	boolean cueShown17 = false;
	boolean cueShown8 = false;
	boolean cueShown26 = false;

	Uri videoUri;
	VideoView videoView;
	String[] videoUris;
	public String[] quotes;
	public CountDownTimer exerciseTimer;
	public RestTimer restTimer;
	public int idleCount  = 0;
	public String unusedFlag = "no";
	String spareFlag = "no";
	/**
	 * Exercise length in seconds when the saved difficulty matches none of the three radio ids;
	 * onCreate otherwise sets 41, 60 or 100. Shown seconds are truncated, so a 61000 ms timer
	 * shows 60 once any time has passed.
	 */
	int exerciseSeconds = 61;
	
	public String savedTime;
	/**
	 * Written by each timer's constructor, so it names the kind of timer built most recently, not
	 * necessarily one that is running; pauseAction relies on it to choose which timer to cancel
	 * and rebuild.
	 */
	String timerPhase;
	public TextView countdownText;
	TextView exerciseNumber;
	int restSoundRes, startAgainSoundRes, exerciseIndex = 0;
	MediaPlayer player;
	RelativeLayout breakLayout;
	String playState = "start";
	ImageButton pauseButton, startButton, nextButton, prevButton;
	TextView quoteView;
	TextView caloriesText;
	int calories = 0;
	public int tickCount = 0;
	final Context hostContext = this;
	InterstitialAd interstitialAd;
	// per-exercise cue flags
	String warnedAt30 = "no", warnedAt10 = "no", voiceCuePlayed = "no";
	private AdView adView;
	/**
	 * Cleared on back and on destroy so showAd no longer shows an interstitial over a screen being
	 * left.
	 */
	boolean alive = true;

	private void loadAd() {
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);
	}

	public class ExerciseTimer extends CountDownTimer {

		public ExerciseTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			// Setting the phase in the constructor means that building a timer, even before
			// start(), changes what a pause will cancel.
			timerPhase = "exercise";
		}

		@Override
		public void onFinish() {
			// Index 29 is the last of the 30 videos, so its end skips the break and finishes the
			// workout.
			if (exerciseIndex == 29) {	
					finishWorkout();	
					return;
			}
			showBreak();
			// The flags are cleared after the break begins so the next exercise's marks fire
			// again; voiceCuePlayed back at "no" also lets the rest timer play its own 3-second
			// cue.
			warnedAt30 = "no";
			warnedAt10 = "no";
			voiceCuePlayed = "no";
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, and with 100 ms ticks about ten ticks share one value:
			// 30999 down to 30000 all give 30, which is why each mark below is guarded by a flag.
			int currentSecond = (int) (millisUntilFinished / 1000);
			countdownText.setText("" + currentSecond);
			// Process on warning screen
			if (currentSecond == 30 && warnedAt30 == "no") {	
				// Each full exercise adds calories twice, here and at 10 seconds; skipping on with
				// nextVideo before a mark loses that step, and all difficulty lengths pass both
				// marks.
				addCalories();
				warnedAt30 = "yes";
				//Warning for 30 sec
				onWarningTick();
			}
			// on last seconds
			if (currentSecond == 10 && warnedAt10 == "no") {
				addCalories();
				warnedAt10 = "yes";
				//warning for last 10 sec
				onWarningTick();
			}
			// Last 3 seconds
			if (currentSecond == 3 && voiceCuePlayed == "no") {
				// playTakeABreakSound sets voiceCuePlayed, so this runs once per exercise; the
				// controls then stay off for the rest of the exercise until showBreak or playVideo
				// re-enables them.
				playTakeABreakSound();	
				startButton.setEnabled(false);
				pauseButton.setEnabled(false);
				nextButton.setEnabled(false);
				prevButton.setEnabled(false);
			}
		}
	}

	// Rest timer
	 public class RestTimer extends CountDownTimer {

	
	 	 public RestTimer(long millisInFuture, long countDownInterval) {
	  		 super(millisInFuture, countDownInterval);
	  		 timerPhase = "rest";
	   	    }

	    @Override
	 	   public void onFinish() {
	 		voiceCuePlayed = "no";
	 		endBreak();
	 	    }

	    @Override
	 	   public void onTick(long millisUntilFinished) {
	 	 	int currentSecond = (int) (millisUntilFinished / 1000);
	 		countdownText.setText("" + currentSecond);
	 		// Same once-only guard as the exercise timer: the restart cue plays and the controls
	 		// lock until endBreak's playVideo unlocks them.
	 		if (currentSecond == 3 && voiceCuePlayed == "no") {
	 			playLetsStartAgainSound();
	 			startButton.setEnabled(false);
	 			pauseButton.setEnabled(false);
	 			nextButton.setEnabled(false);
	 			prevButton.setEnabled(false);
	 		}
	     }
	 }

     // Go to next exercise	 
	 public void nextVideo(View view) {
		// reset cue flags
		voiceCuePlayed = "no";
		warnedAt30 = "no";
		warnedAt10 = "no";
		
		// The index rises before the bounds test, so from exercise 29 it becomes 30 and
		// finishWorkout ends the session, cancelling both timers there.
		exerciseIndex++;
		if(exerciseIndex >= videoUris.length) {
			finishWorkout();
			return;
		}
		// Both timers are cancelled before a fresh full-length ExerciseTimer starts, so an old
		// countdown cannot reach onFinish and advance the index again.
		exerciseTimer.cancel();
		if (restTimer != null)
			restTimer.cancel();
		videoView.setVisibility(View.VISIBLE);
		breakLayout.setVisibility(View.GONE);
		playVideo(exerciseIndex);
		updateExerciseCounter();
		exerciseTimer = new ExerciseTimer(exerciseSeconds * 1000, 100);
		exerciseTimer.start();
	}
	 
    //Go to previous exercise
	public void prevVideo(View view) {
		{

			// reset cue flags
			voiceCuePlayed = "no";
			warnedAt30 = "no";
			warnedAt10 = "no";
			// Clamped at 0: on the first exercise this restarts exercise 0 from full time.
			exerciseIndex--;
			if (exerciseIndex <= 0)
				exerciseIndex = 0;
			updateExerciseCounter();
			videoView.setVisibility(View.VISIBLE);
			breakLayout.setVisibility(View.GONE);
			exerciseTimer.cancel();
			if (restTimer != null)
				restTimer.cancel();
			playVideo(exerciseIndex);
			exerciseTimer = new ExerciseTimer(exerciseSeconds * 1000,
					100);
			exerciseTimer.start();
		}

	}
	
	@Override
	public void onBackPressed() {
		// Cancelling both timers keeps a later onFinish from calling endBreak or finishWorkout
		// after the user leaves; alive set to false stops showAd.
		alive = false;
		// prevent restart timer after pause if the chosen is back
		if (restTimer != null) {
			restTimer.cancel();
		}
		if (exerciseTimer != null) {
			exerciseTimer.cancel();
		}
		if (adView != null) {
			adView.pause();
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		Context context = getApplicationContext();
		final String PACKAGE_NAME = context.getPackageName();
		final String PREFIX = "android.resource://" + PACKAGE_NAME + "/";

		// The saved difficulty is a radio button id; when none of the three matches,
		// exerciseSeconds keeps its default of 61.
		int selectedId = ReminderPrefs.getDifficultyState();

		if (selectedId == R.id.radio_easy) {
			exerciseSeconds = 41;
		}

		if (selectedId == R.id.radio_medium) {
			exerciseSeconds = 60;
		}

		if (selectedId == R.id.radio_hard) {
			exerciseSeconds = 100;
		}
		
		// Each entry is an android.resource URI made of the package name and a raw resource id,
		// which Uri.parse turns into something VideoView can play. Its order is the exercise
		// order, and its length of 30 bounds nextVideo and playTakeABreakSound.
		videoUris = new String[] { 
		PREFIX + R.raw.butterfly, // 1
		PREFIX + R.raw.floor_march, // 2
		PREFIX + R.raw.wakeup_run, // 3
		PREFIX + R.raw.jumping_jack_with_squat, // 4 
		PREFIX + R.raw.oblique_right_arm_stretch, // 5
		PREFIX + R.raw.oblique_left_arm_stretch, // 6
		PREFIX + R.raw.dancing, // 7
		PREFIX + R.raw.plank_to_table_top, // 8
		PREFIX + R.raw.man_rowing, // 9
		PREFIX + R.raw.jumping_plyo_jacks_left, // 10
		PREFIX + R.raw.plank_to_table_top_right, // 11
		PREFIX + R.raw.walkout_right, // 12
		PREFIX + R.raw.walkout_left, // 13
		PREFIX + R.raw.lateral_illusion_left, // 14
		PREFIX + R.raw.lateral_illusion_right, // 15
		PREFIX + R.raw.running_on_spot, // 16
		PREFIX + R.raw.spider_skiers, // 17
		PREFIX + R.raw.lateral_illusion_right_2, // 18
		PREFIX + R.raw.lateral_illusion_left2, // 19
		PREFIX + R.raw.butterfly_jumps_arms_down, // 20
		PREFIX + R.raw.butterfly_jumps_arms_up, // 21
		PREFIX + R.raw.man_rowing_2, // 22
		PREFIX + R.raw.bum_drop, // 23
		PREFIX + R.raw.bum_drop_right, // 24
		PREFIX + R.raw.wallsit_right, // 25
		PREFIX + R.raw.wallsit_left, // 26
		PREFIX + R.raw.boxer_front_punch_left, // 27
		PREFIX + R.raw.boxer_front_punch_left_2, // 28
		PREFIX + R.raw.boxer_front_punch_right, // 29
		PREFIX + R.raw.boxer_front_punch_right2 };  // 30

		// One quote per exercise index; showBreak reads quotes[exerciseIndex] for indexes 0 to 28,
		// so this array must keep pace with videoUris.
		quotes = new String[] {
			getString(R.string.quote1),
			getString(R.string.quote2),
	        getString(R.string.quote3), 
			getString(R.string.quote4),
	        getString(R.string.quote5), 
			getString(R.string.quote6), 
			getString(R.string.quote7),
			getString(R.string.quote8), 
			getString(R.string.quote9), 
			getString(R.string.quote10), 
			getString(R.string.quote11), 
			getString(R.string.quote12), 
			getString(R.string.quote13), 
			getString(R.string.quote14), 
			getString(R.string.quote15), 
			getString(R.string.quote16), 
			getString(R.string.quote17),
			getString(R.string.quote18), 
			getString(R.string.quote19), 
			getString(R.string.quote20),
			getString(R.string.quote21), 
			getString(R.string.quote22), 
			getString(R.string.quote23), 
			getString(R.string.quote24), 
			getString(R.string.quote25), 
			getString(R.string.quote26), 
			getString(R.string.quote27), 
			getString(R.string.quote28), 
			getString(R.string.quote29), 
			getString(R.string.quote30) };

		 
		// init audio manager 
		AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		// Sets the music stream to volume index 10, with flags 0 so no volume UI appears.
		audioManager.setStreamVolume(
		        AudioManager.STREAM_MUSIC,
		        10,
		        0);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(getString(R.string.entrainement));
			
		pauseButton = (ImageButton) findViewById(R.id.btn_pause);
		startButton = (ImageButton) findViewById(R.id.btn_start);
		nextButton = (ImageButton) findViewById(R.id.btnNext);
		prevButton = (ImageButton) findViewById(R.id.btnPrev);
		caloriesText = (TextView) findViewById(R.id.txt_calories);
		breakLayout = (RelativeLayout) findViewById(R.id.break_Relative);
		breakLayout.setVisibility(View.GONE);
		quoteView = (TextView) findViewById(R.id.quote);
		caloriesText.setText("0");
		exerciseNumber = (TextView) findViewById(R.id.exercice_number);
		updateExerciseCounter();
		restSoundRes = R.raw.take_a_break;
		startAgainSoundRes = R.raw.lets_start_again;
		countdownText =  (TextView) findViewById(R.id.countTimer);
		

	 	// Built but not started: the ready dialog's Yes button starts it together with the video.
	 	exerciseTimer = new ExerciseTimer(exerciseSeconds * 1000, 100);

		videoView = (VideoView) findViewById(R.id.videoView1);
		videoView.setVisibility(View.VISIBLE);

		videoUri = Uri.parse(videoUris[0]);
		videoView.setVideoURI(videoUri);
		
		//ADS
		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Create the interstitial ad
		interstitialAd = new InterstitialAd(this);
		// Set the ad unit iDs
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		// Load ads into Interstitial Ads
		loadAd();

		org.selvarel.pbe.PasswordCipher pc = new org.selvarel.pbe.PasswordCipher();
		pc.setPassword(getString(R.string.pas));
		
		String decText = pc.decrypt(getString(R.string.pak));
		if (!decText.equals(getPackageName())) {
			System.out.println((String) null);
		}

		showReadyDialog();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// The menu is inflated straight into the toolbar, and its clicks are sent to
		// onOptionsItemSelected so both routes use one handler.
		toolbar.inflateMenu(R.menu.start);
		   toolbar.setOnMenuItemClickListener(

		     new Toolbar.OnMenuItemClickListener() {
		      @Override
		      public boolean onMenuItemClick(MenuItem item) {

		       
		       return onOptionsItemSelected(item);

		      }
		 });
		
		

		return true;
	}

	@Override
	public void onDestroy() {
		alive = false;
		if (adView != null) {
			adView.destroy();
		}
		if (restTimer != null)
			restTimer.cancel();
		if (exerciseTimer != null)
			exerciseTimer.cancel();
		super.onDestroy();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_sound) {
			// Flips soundOn and the icon; only voice cues started after the flip are affected, and
			// a cue already playing continues.
			if(soundOn=="true"){
				item.setIcon(R.drawable.volume_off_ndicator);
				soundOn="false";
			}else{
				item.setIcon(R.drawable.volume_up_ndicator);
				soundOn="true";
			}
		}
		if (id == R.id.menu_rate) {
			Intent u = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link)));
			startActivity(u);

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	// Each voice cue frees its player once it has been spoken.
	final MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// MediaPlayer.create makes a new player for every cue, and this listener releases each
			// one after it plays; the player field keeps only the latest.
			mp.release();
		}
	};

	// on break sound

	public void playTakeABreakSound() {
		voiceCuePlayed = "yes";
		// No break cue on the last exercise, which ends the workout instead of resting. With sound
		// off nothing plays, but voiceCuePlayed is still set so the 3-second check does not retry.
		if (exerciseIndex < (videoUris.length - 1) && soundOn == "true") {
			player = MediaPlayer.create(this, this.restSoundRes);
			player.setOnCompletionListener(releaseWhenDone);
			player.start();
		}
	}

	public void playLetsStartAgainSound() {
		voiceCuePlayed = "yes";
		if (soundOn == "true") {
			player = MediaPlayer.create(this, this.startAgainSoundRes);
			player.setOnCompletionListener(releaseWhenDone);
			player.start();
		}
	}

  
      

 public void pauseAction(View view) {
		if (playState == "start") {
			playState = "pause";
			savedTime = countdownText.getText()
					.toString();
			if (timerPhase == "exercise")
				exerciseTimer.cancel();
			if (timerPhase == "rest")
				restTimer.cancel();
			pauseVideo();
			startButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.GONE);
		} else {
			playState = "start";
			
			if (timerPhase == "exercise"){
				// savedTime holds whole seconds as shown: a pause at "25" rebuilds a 25000 ms
				// timer, whose first tick shows 24.
				exerciseTimer = new ExerciseTimer(
						Integer.parseInt(savedTime) * 1000,
						100);
				exerciseTimer.start();
			}
            if (timerPhase == "rest"){
					restTimer = new RestTimer(
							Integer.parseInt(savedTime) * 1000,
							100);
					restTimer.start();
	
            }
			resumeVideo();
			startButton.setVisibility(View.GONE);
			pauseButton.setVisibility(View.VISIBLE);
		}
	}

    
	public void finishWorkout() {
		exerciseTimer.cancel();
		if (restTimer != null) {
			restTimer.cancel();
		}

		// pass the burned calories to the finish screen
		Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
		Bundle extras = new Bundle();
		extras.putInt("kalorie", calories);
		intent.putExtras(extras);
		// Launch the finish activity
		startActivity(intent);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		// finish this activity
		finish();

	}


	public void showReadyDialog() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this.hostContext);
		ad.setTitle(getString(R.string.are_you_ready));
		// Not cancelable, so only the buttons close it; "not yet" goes through onBackPressed,
		// which cancels the unstarted timers and leaves the screen.
		ad.setMessage(getString(R.string.are_you_ready)).setCancelable(false)

				.setNegativeButton(getString(R.string.not_yet), new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {
						// If this button is clicked, close
						// current activity
						
						onBackPressed(); 
					}
				})

				.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// If this button is clicked, close
						// the dialog box and start the workout
						dialog.cancel();							
						exerciseTimer.start();
						videoView.start();
						videoView.requestFocus();
						videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.start(); // restart media when play end
							}
						});
						updateExerciseCounter();
					}
				});

		// Create the alert dialog and show it
		ad.create().show();

	}

	public void pauseVideo() {
		videoView.pause();
	}

	public void resumeVideo() {
		videoView.start();
	}

	public void endBreak() {
		videoView.setVisibility(View.VISIBLE);
		breakLayout.setVisibility(View.GONE);
		// Each finished break moves to the next index here; restartExerciseTimer builds a
		// full-length timer, which also sets timerPhase back to "exercise".
		exerciseIndex++;
		restartExerciseTimer();
		playVideo(exerciseIndex);
	}

	public void restartExerciseTimer() {
		exerciseTimer.cancel();
		exerciseTimer = new ExerciseTimer(exerciseSeconds * 1000, 100);
		exerciseTimer.start();
	}

	/**
	 * The ad checks read exerciseIndex rather than index; each call in this class passes
	 * exerciseIndex. At indexes 1, 4, 8, 12, 17 and 26 an interstitial appears if one is loaded.
	 */
	public void playVideo(int index) {
		if (exerciseIndex == 17 && !cueShown17) {
			showAd(cueShown17);
		}

		if (exerciseIndex == 26 && !cueShown26) {
			showAd(cueShown26);
		}

		if (exerciseIndex == 12 && !cueShown12) {
			showAd(cueShown12);
		}

		if (exerciseIndex == 4 && !cueShown4) {
			showAd(cueShown4);
		}

		if (exerciseIndex == 1 && !cueShown1) {
			showAd(cueShown1);
		}

		if (exerciseIndex == 8 && !cueShown8) {
			showAd(cueShown8);
		}

		startButton.setVisibility(View.GONE);
		startButton.setEnabled(true);
		pauseButton.setEnabled(true);
		nextButton.setEnabled(true);
		prevButton.setEnabled(true);
		pauseButton.setVisibility(View.VISIBLE);
		playState = "start";
		videoUri = Uri.parse(videoUris[index]);
		videoView.setVideoURI(videoUri);
		videoView.start();
		videoView.requestFocus();
		// repeat video when it end.. (it could be longer as exercise and time
		// finished)
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.start(); // restart media when play end
			}
		});
		updateExerciseCounter();

	}

	public void showBreak() {
      
		pauseButton.setVisibility(View.VISIBLE);
		playState = "start";
		startButton.setEnabled(true);
		pauseButton.setEnabled(true);
		nextButton.setEnabled(true);
		prevButton.setEnabled(true);
		videoView.setVisibility(View.GONE);
		breakLayout.setVisibility(View.VISIBLE);
		quoteView.setText(quotes[exerciseIndex]);
		// Rests last the saved rest time (counting down to 0), whatever the chosen level.
		restTimer = new RestTimer((ReminderPrefs.getRestTime() + 1) * 1000, 100);
		// The +1 second makes the truncated display start at the saved rest time: a rest of 10
		// gives 11000 ms, showing 10 down to 0 before onFinish.
		restTimer.start();
		if (exerciseIndex == 12 && !cueShown12) {
			showAd(cueShown4);
		}

		if (exerciseIndex == 4 && !cueShown4) {
			showAd(cueShown4);
		}

	}
	
	
/**
 * Has an empty body, so the 30- and 10-second marks only add calories.
 */
public void onWarningTick() {
	}

public void addCalories() {
	
	Random rand = new Random();
	// 3 + nextInt(4) gives 3 to 6 inclusive. Without skips or going back, the 60 calls over 30
	// exercises give a session total between 180 and 360.
	int add = 3 + rand.nextInt((6 - 3) + 1);
	calories += add;
	caloriesText.setText("" + calories);
}

public void updateExerciseCounter() {
	// Shows the zero-based index one-based: index 0 reads "1/30".
	exerciseNumber.setText((exerciseIndex + 1) + "/30");
}

public void showAd(boolean currentCue) {
	// An interstitial shows only once loading has finished and the screen has not been left;
	// otherwise the call does nothing.
	if (interstitialAd.isLoaded()) {
		if (alive) {
			interstitialAd.show();
		}

	}

}

}
