/*
 * Runs a workout in StartActivity on Robolectric's paused main looper by advancing the clock with
 * idle(), and checks timers, rest breaks, calories, voice cues and navigation. The static helpers
 * startWorkout, tap, press, idle, text, calories and resting are shared with other test classes.
 * startWorkout must be called before any timing checks, because it makes every sound last 500 ms
 * and accepts the dialog that starts the workout. The finish screen is checked for saving today's
 * date once and for the rate link.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.database.DBAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static StartActivity startWorkout(MainActivity main) {
        // Every media source reports a 500 ms duration with no prepare delay, so voice cues end
        // quickly and predictably.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        tap(main.findViewById(R.id.nav_view), "Start workout");
        Intent intent = shadowOf(main).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // StartActivity opens with a dialog; the positive button begins the workout and the looper
        // is drained right after.
        press(DialogInterface.BUTTON_POSITIVE);
        return start;
    }

    static void tap(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matches any view containing the label, ignoring case; found.get(0) throws if nothing
        // matches.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Draining the looper runs whatever the button click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long millis) {
        // Advances the clock by the given time and runs every message and timer that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int calories(StartActivity a) {
        return Integer.parseInt(text(a, R.id.txt_calories));
    }

    static boolean resting(StartActivity a) {
        // The rest layout being visible is taken to mean the workout is in a rest break.
        return a.findViewById(R.id.break_Relative).getVisibility() == View.VISIBLE;
    }

    @Test
    public void workoutEndsOnFinishScreen() {
        StartActivity start = startWorkout(main);
        idle(500);
        assertEquals("1/30", text(start, R.id.exercice_number));
        // The first exercise counts down from 40.
        assertEquals("40", text(start, R.id.countTimer));
        idle(37500);
        // At 38 s the Next button is disabled during the last seconds of the exercise.
        assertFalse(start.findViewById(R.id.btnNext).isEnabled());
        idle(3500);
        // At 41.5 s the rest break has begun and shows the first quote.
        assertTrue(resting(start));
        assertEquals(start.getString(R.string.quote1), text(start, R.id.quote));
        idle(31000);
        assertFalse(resting(start));
        // At 72.5 s the 30 s rest has ended and exercise 2 is shown, so one exercise plus rest
        // takes about 72 s.
        assertEquals("2/30", text(start, R.id.exercice_number));
        // 28 more cycles of 72 s bring exercise 30, and 43 s more cover its roughly 41 s plus
        // margin.
        idle(28 * 72000 + 43000);
        assertTrue(start.isFinishing());
        int burned = calories(start);
        // Calories rise by 3 to 6 twice per exercise (see the test below), so 30 exercises give 30
        // × 6 = 180 to 30 × 12 = 360.
        assertTrue(burned >= 180 && burned <= 360);

        Intent done = shadowOf(start).getNextStartedActivity();
        assertEquals(FinishExerciceActivity.class.getName(), done.getComponent().getClassName());
        FinishExerciceActivity finish = Robolectric.buildActivity(FinishExerciceActivity.class, done).setup().get();
        // The finish screen shows the total_calorie label, a space, then the count passed from the
        // workout.
        assertEquals(finish.getString(R.string.total_calorie) + " " + burned, text(finish, R.id.calorie_brn));
    }

    @Test
    public void voiceCuesAreReleasedOnceSpoken() {
        StartActivity start = startWorkout(main);
        idle(39000);
        // After 39 s the break cue has played for its 500 ms and its player has been released (END
        // state).
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(start.player).getState());
        MediaPlayer breakCue = start.player;
        idle(31000);
        // The next cue uses a new MediaPlayer, which is also released after it plays.
        assertNotSame(breakCue, start.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(start.player).getState());
    }

    @Test
    public void difficultySetsExerciseLength() {
        int[] radios = {R.id.radio_easy, R.id.radio_medium, R.id.radio_hard};
        // Exercise length per level: easy 41 s, medium 60 s, hard 100 s, checked half a second
        // either side of each end.
        int[] seconds = {41, 60, 100};
        for (int i = 0; i < radios.length; i++) {
            DifficultyActivity difficulty = Robolectric.buildActivity(DifficultyActivity.class).setup().get();
            difficulty.findViewById(radios[i]).performClick();
            tap(difficulty.getWindow().getDecorView(), "Save");

            StartActivity start = startWorkout(main);
            idle(seconds[i] * 1000 - 500);
            assertFalse(resting(start));
            idle(1000);
            assertTrue(resting(start));
            // Leaving the workout lets the next round start a new one from the drawer.
            start.onBackPressed();
        }
    }

    @Test
    public void threeToSixCaloriesAtThirtyAndTenSeconds() {
        StartActivity start = startWorkout(main);
        int before = 0;
        for (int exercise = 0; exercise < 3; exercise++) {
            // At 9.5 s no calories have been added yet.
            idle(9500);
            assertEquals(before, calories(start));
            idle(1000);
            int at30 = calories(start);
            // Between 9.5 and 10.5 s, when the timer reads 30, 3 to 6 calories are added.
            assertTrue(at30 - before >= 3 && at30 - before <= 6);
            idle(19000);
            // Nothing more is added until the timer reaches 10, at 30.5 s, when 3 to 6 more
            // arrive.
            assertEquals(at30, calories(start));
            idle(1000);
            before = calories(start);
            assertTrue(before - at30 >= 3 && before - at30 <= 6);
            // 41.5 s more (30.5 + 41.5 = 72) brings the clock to the start of the next exercise,
            // so each loop pass lines up with one exercise.
            idle(41500);
        }
    }

    @Test
    public void pauseAndResumeInExerciseAndRest() {
        StartActivity start = startWorkout(main);
        idle(5500);
        start.findViewById(R.id.btn_pause).performClick();
        idle(60000);
        // While paused the clock does not count: after 5.5 s and then 60 s paused, the timer reads
        // 40 − 5 = 35.
        assertEquals("35", text(start, R.id.countTimer));
        assertFalse(resting(start));
        start.findViewById(R.id.btn_start).performClick();
        idle(34500);
        assertFalse(resting(start));
        idle(1000);
        // The 35 s left run out between 34.5 and 35.5 s after resuming.
        assertTrue(resting(start));

        idle(10000);
        start.findViewById(R.id.btn_pause).performClick();
        idle(60000);
        assertTrue(resting(start));
        // Pausing 10 s into the 30 s rest leaves 20 on the timer however long the pause lasts.
        assertEquals("20", text(start, R.id.countTimer));
        start.findViewById(R.id.btn_start).performClick();
        idle(19500);
        assertTrue(resting(start));
        idle(1000);
        assertFalse(resting(start));
        assertEquals("2/30", text(start, R.id.exercice_number));
    }

    @Test
    public void previousAtFirstAndNextAtLast() {
        StartActivity start = startWorkout(main);
        idle(10000);
        // Previous on the first exercise restarts it at 40 rather than moving back.
        start.findViewById(R.id.btnPrev).performClick();
        idle(500);
        assertEquals("1/30", text(start, R.id.exercice_number));
        assertEquals("40", text(start, R.id.countTimer));
        for (int i = 0; i < 29; i++) {
            start.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("30/30", text(start, R.id.exercice_number));
        assertFalse(start.isFinishing());
        start.findViewById(R.id.btnNext).performClick();
        // Next on exercise 30 ends the workout and opens the finish screen.
        assertTrue(start.isFinishing());
        assertEquals(FinishExerciceActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todaySavedOnceAndRateLinks() {
        Intent done = new Intent(main, FinishExerciceActivity.class).putExtra("kalorie", 200);
        // The finish screen is started twice with the same intent, so the single row below shows
        // that today is stored only once.
        Robolectric.buildActivity(FinishExerciceActivity.class, done).setup();
        FinishExerciceActivity finish = Robolectric.buildActivity(FinishExerciceActivity.class, done).setup().get();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        DBAdapter db = new DBAdapter(finish).open();
        Cursor rows = db.fetchAllDates();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        // Column 1 of the date row holds the day as yyyy-MM-dd.
        assertEquals(today, rows.getString(1));
        rows.close();
        // Inserting a date that is already stored returns -1.
        assertEquals(-1, db.insertDate(today));
        db.close();

        finish.findViewById(R.id.fab).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + finish.getPackageName(),
                shadowOf(finish).getNextStartedActivity().getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(finish.getString(R.string.app_link)));
        shadowOf(finish.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With activity checks on, the market intent has no resolver and fails, so the screen must
        // fall back to the app_link web address registered above.
        shadowOf(finish.getApplication()).checkActivities(true);
        finish.findViewById(R.id.fab).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(web.getDataString(), shadowOf(finish).getNextStartedActivity().getDataString());
    }
}
