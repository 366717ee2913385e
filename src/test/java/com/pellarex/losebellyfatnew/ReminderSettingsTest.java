/*
 * Exercises the reminder, settings, difficulty and rest-time screens that start from MainActivity,
 * checking their alarms, notifications and stored values. Each test builds a fresh MainActivity in
 * startApp and opens other screens with intents from it through open(). Saved values are read back
 * through ReminderPrefs. The last test hands over to WorkoutTest's helpers to show that the saved
 * rest time drives a real workout.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannedString;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.data.DecimalRangeFilter;
import com.example.data.MyReceiver;
import com.example.data.ReminderPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {

    /**
     * Fresh each test; it is the context for open() and the source of string resources.
     */
    private MainActivity main;
    /**
     * The system AlarmManager, whose shadow exposes the alarms a saved reminder schedules.
     */
    private AlarmManager alarms;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        alarms = main.getSystemService(AlarmManager.class);
    }

    private <T extends Activity> T open(Class<T> cls) {
        // An explicit intent from main is passed so each screen starts as it would from the app.
        return Robolectric.buildActivity(cls, new Intent(main, cls)).setup().get();
    }

    private static View viewWithText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view containing the text regardless of case, so the
        // loop below keeps only an exact match, for example "Reminder" rather than a longer label.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        // Throwing makes a missing label fail the test at the lookup rather than with a null
        // pointer later.
        throw new AssertionError("no " + text);
    }

    /**
     * Fills in the reminder screen's time picker and on/off toggle, then saves with the floating
     * button.
     */
    private void saveReminder(Calendar at, boolean on) {
        SetReminderActivity screen = open(SetReminderActivity.class);
        TimePicker picker = screen.findViewById(R.id.timePicker);
        picker.setHour(at.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(at.get(Calendar.MINUTE));
        ((ToggleButton) screen.findViewById(R.id.toggleButton)).setChecked(on);
        screen.findViewById(R.id.fab).performClick();
        // The same "alarm added" toast is expected whether the reminder is switched on or off.
        assertEquals(main.getString(R.string.alarm_added), ShadowToast.getTextOfLatestToast());
    }

    private static void assertAt(Calendar expected, long millis) {
        // Only year, day of year, hour and minute are compared, so seconds and milliseconds in the
        // trigger time are ignored.
        Calendar actual = Calendar.getInstance();
        actual.setTimeInMillis(millis);
        assertEquals(expected.get(Calendar.YEAR), actual.get(Calendar.YEAR));
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), actual.get(Calendar.DAY_OF_YEAR));
        assertEquals(expected.get(Calendar.HOUR_OF_DAY), actual.get(Calendar.HOUR_OF_DAY));
        assertEquals(expected.get(Calendar.MINUTE), actual.get(Calendar.MINUTE));
    }

    @Test
    public void reminderFromDrawerSetsDailyAlarmThatPostsNotification() throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        // Reminder is also reachable from the drawer, not only from settings.
        viewWithText(main, "Reminder").performClick();
        assertEquals(SetReminderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The reminder is set one minute ahead so it falls later today and is scheduled for today.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 1);
        saveReminder(soon, true);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // A daily RTC_WAKEUP alarm repeats every INTERVAL_DAY milliseconds.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertAt(soon, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyReceiver.class.getName(), fired.getComponent().getClassName());

        // Firing the pending intent and draining the main looper delivers the broadcast to
        // MyReceiver, which must post notification id 0.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(main.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals(main.getString(R.string.app_name), shadowOf(shown).getContentTitle());
        assertEquals(main.getString(R.string.content_text_notification), shadowOf(shown).getContentText());
        assertEquals(main.getString(R.string.ticker_text_notification), shown.tickerText);
        // Tapping the notification must bring the user back to MainActivity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void passedTimeStartsTomorrowAndOffCancelsAndReopensOff() {
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MINUTE, -1);
        saveReminder(before, true);
        // A time one minute in the past has already gone today, so the alarm must be set for the
        // same time tomorrow; for example 10:29 saved at 10:30 triggers at 10:29 the next day.
        before.add(Calendar.DAY_OF_MONTH, 1);
        assertAt(before, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 21);
        at.set(Calendar.MINUTE, 5);
        saveReminder(at, false);
        // Saving with the toggle off must cancel the alarm from the first save, leaving none
        // scheduled.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // The time is stored as 12-hour text, so 21:05 becomes "09:05 PM".
        assertEquals("09:05 PM", ReminderPrefs.getReminderTime());

        // Reopening the screen restores the stored hour, minute and off state from the saved text.
        SetReminderActivity again = open(SetReminderActivity.class);
        TimePicker picker = again.findViewById(R.id.timePicker);
        assertEquals(21, picker.getHour());
        assertEquals(5, picker.getMinute());
        assertFalse(((ToggleButton) again.findViewById(R.id.toggleButton)).isChecked());
    }

    @Test
    public void settingsListOpensEachScreen() {
        // Selecting the settings item from the options menu must start SettingsActivity.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ListView list = settings.findViewById(R.id.listView);
        // The list's rows are only laid out after the main looper runs, so getChildCount would be
        // wrong before this.
        shadowOf(Looper.getMainLooper()).idle();
        String[] rows = {"Rest time", "Difficulty", "Reminder"};
        Class<?>[] screens = {ChangeRestTimeActivity.class, DifficultyActivity.class, SetReminderActivity.class};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            viewWithText(settings, rows[i]);
            // Row i must start screens[i], so the row order Rest time, Difficulty, Reminder is
            // fixed.
            assertTrue(shadowOf(list).performItemClick(i));
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void difficultyShowsSavedLevelSaveStoresCancelLeaves() {
        DifficultyActivity screen = open(DifficultyActivity.class);
        // With nothing saved, Easy is checked.
        assertEquals(R.id.radio_easy, ((RadioGroup) screen.findViewById(R.id.radioGroupDifficulty)).getCheckedRadioButtonId());
        screen.findViewById(R.id.radio_hard).performClick();
        viewWithText(screen, "Save").performClick();
        assertTrue(screen.isFinishing());
        // The difficulty is stored as the checked radio button's id, not as an index.
        assertEquals(R.id.radio_hard, ReminderPrefs.getDifficultyState());

        screen = open(DifficultyActivity.class);
        assertEquals(R.id.radio_hard, ((RadioGroup) screen.findViewById(R.id.radioGroupDifficulty)).getCheckedRadioButtonId());
        screen.findViewById(R.id.radio_medium).performClick();
        viewWithText(screen, "Cancel").performClick();
        assertTrue(screen.isFinishing());
        // Cancel finishes the screen without storing, so Medium is discarded and Hard stays saved.
        assertEquals(R.id.radio_hard, ReminderPrefs.getDifficultyState());
    }

    @Test
    public void restTimeButtonsStopAtEndsAndSaveCloses() {
        ChangeRestTimeActivity screen = open(ChangeRestTimeActivity.class);
        EditText field = screen.findViewById(R.id.editTextNumber);
        View plus = screen.findViewById(R.id.buttonPlus);
        View minus = screen.findViewById(R.id.buttonMinus);
        // The field starts at the default rest of 30 seconds.
        assertEquals("30", field.getText().toString());
        field.setText("98");
        plus.performClick();
        plus.performClick();
        // Plus stops at 99: from 98 two presses give 99, not 100.
        assertEquals("99", field.getText().toString());
        field.setText("1");
        minus.performClick();
        minus.performClick();
        // Minus stops at 0: from 1 two presses give 0, not -1.
        assertEquals("0", field.getText().toString());
        field.setText("45");
        viewWithText(screen, "Save").performClick();
        assertTrue(screen.isFinishing());
        assertEquals(45, ReminderPrefs.getRestTime());
    }

    @Test
    public void restTimeTypingIsFilteredAndEmptySavePutsZero() {
        ChangeRestTimeActivity screen = open(ChangeRestTimeActivity.class);
        EditText field = screen.findViewById(R.id.editTextNumber);
        // Typing goes through the field's input filter, unlike setText in the previous test.
        field.getText().clear();
        field.getText().append("9");
        field.getText().append("9");
        assertEquals("99", field.getText().toString());
        field.getText().append("9");
        // A third 9 is refused because 999 would be above the filter's upper bound of 99.
        assertEquals("99", field.getText().toString());
        DecimalRangeFilter filter = new DecimalRangeFilter("0", "99");
        // A leading minus sign is refused, and so is a letter typed after "5".
        assertEquals("", filter.filter("-", 0, 1, new SpannedString(""), 0, 0));
        assertEquals("", filter.filter("a", 0, 1, new SpannedString("5"), 1, 1));

        field.getText().clear();
        viewWithText(screen, "Save").performClick();
        // Saving an empty field writes "0" back into it but neither finishes the screen nor
        // changes the stored 30.
        assertEquals("0", field.getText().toString());
        assertFalse(screen.isFinishing());
        assertEquals(30, ReminderPrefs.getRestTime());
    }

    @Test
    public void restTimeFieldTakesAReplacingEditAndPlusOnEmpty() {
        ChangeRestTimeActivity screen = open(ChangeRestTimeActivity.class);
        EditText field = screen.findViewById(R.id.editTextNumber);
        // Replacing the whole "30" with "8" is accepted because the result, 8, is in range.
        field.getText().replace(0, 2, "8");
        assertEquals("8", field.getText().toString());
        field.getText().insert(0, "1");
        // Inserting "1" before "8" gives 18, which is still in range.
        assertEquals("18", field.getText().toString());
        field.getText().clear();
        screen.findViewById(R.id.buttonPlus).performClick();
        // Plus on an empty field treats it as 0 and shows 1.
        assertEquals("1", field.getText().toString());
    }

    @Test
    public void savedRestTimeIsHowLongAWorkoutRests() {
        ChangeRestTimeActivity screen = open(ChangeRestTimeActivity.class);
        ((EditText) screen.findViewById(R.id.editTextNumber)).setText("12");
        viewWithText(screen, "Save").performClick();

        StartActivity start = WorkoutTest.startWorkout(main);
        // At 41.5 s the first exercise (about 41 s on the default level) is over and the rest
        // countdown starts at the saved 12.
        WorkoutTest.idle(41500);
        assertTrue(WorkoutTest.resting(start));
        assertEquals("12", WorkoutTest.text(start, R.id.countTimer));
        // At 52.5 s, 11 s into the 12 s rest, the rest screen still shows.
        WorkoutTest.idle(11000);
        assertTrue(WorkoutTest.resting(start));
        WorkoutTest.idle(2000);
        // By 54.5 s the rest has ended and exercise 2 of 30 is on screen.
        assertFalse(WorkoutTest.resting(start));
        assertEquals("2/30", WorkoutTest.text(start, R.id.exercice_number));
    }
}
