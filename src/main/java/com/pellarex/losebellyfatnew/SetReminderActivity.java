/*
 * Lets the user pick a daily reminder time and turn it on or off. ReminderPrefs holds the stored
 * state, and AlarmManager delivers the alarm to MyReceiver. The floating button calls
 * saveSettings, which schedules a daily repeating alarm when the toggle is checked and cancels it
 * otherwise. Both paths store the picker's time as an "hh:mm a" string, which onCreate reads back
 * to restore the picker and toggle.
 */
package com.pellarex.losebellyfatnew;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.data.MyReceiver;
import com.example.data.ReminderPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetReminderActivity extends AppCompatActivity {

    private PendingIntent alarmIntent;
    private AlarmManager alarmManager;

    TimePicker timePicker;
    ToggleButton toggleButton;

    private void scheduleAlarm() {
        final String dateFormatPattern = "hh:mm a";

        Calendar calendar = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        // Only hour and minute are replaced, so the date stays today, and seconds and milliseconds
        // keep their current values.
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
        calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

        SimpleDateFormat sdf= new SimpleDateFormat(dateFormatPattern, Locale.US);

        // Saved in 12-hour form with AM/PM: for example, 18:30 becomes "06:30 PM". onCreate parses
        // it with the same pattern and Locale.US.
        ReminderPrefs.saveReminder(sdf.format(calendar.getTime()), true);

        final long calTimeMillis = calendar.getTimeInMillis();
        final long nowTimeMillis = currentTime.getTimeInMillis();

        Intent myIntent = new Intent(getBaseContext(), MyReceiver.class);

        // Uses request code 0, flags 0 and an intent for MyReceiver. cancelAlarm builds an equal
        // PendingIntent, so AlarmManager.cancel matches this one.
        alarmIntent = PendingIntent.getBroadcast(SetReminderActivity.this, 0 , myIntent, 0);

        alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

        // The chosen time has already passed today, so start tomorrow
        if (calTimeMillis < nowTimeMillis){
            // Example: at 20:00, choosing 07:00 gives a first trigger at 07:00 tomorrow.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm then repeats every
        // INTERVAL_DAY until cancelled.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);


    }

    private void cancelAlarm() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
        calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

        final String dateFormatPattern = "hh:mm a";

        SimpleDateFormat sdf= new SimpleDateFormat(dateFormatPattern, Locale.US);
        // Disabling still passes the picker's time to ReminderPrefs, along with false.
        ReminderPrefs.saveReminder(sdf.format(calendar.getTime()), false);

        Intent intent = new Intent(getBaseContext(), MyReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        if (alarmManager!= null){
            alarmManager.cancel(alarmIntent);
        }
    }

    /**
     * Closes the screen without calling saveSettings, so neither the alarm nor the stored reminder
     * changes.
     */
    public void cancelSettings(View view){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        timePicker = (TimePicker) findViewById(R.id.timePicker);
        toggleButton = (ToggleButton) findViewById(R.id.toggleButton);

        //Toolbar settings
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.alarm));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
                // Shows the same alarm_added message whether saveSettings scheduled or cancelled
                // the alarm.
                Snackbar.make(view, getString(R.string.alarm_added), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        //set timePicker to 24 Hour View
        if (DateFormat.is24HourFormat(this)) {
            timePicker.setIs24HourView(true);
            // In 24-hour mode the picker starts at the current hour. A stored time read below
            // replaces it.
            Calendar calendar = Calendar.getInstance();
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        }

        String time = ReminderPrefs.getReminderTime();
        boolean enabled = ReminderPrefs.isReminderEnabled();
        // With no stored time, only the enabled flag is applied, and the picker keeps whatever
        // time it already shows.
        if (time == null){
            toggleButton.setChecked(enabled);
            return;
        }

            SimpleDateFormat dtStart = new SimpleDateFormat("hh:mm a", Locale.US);
             try {

                Date timeFromSP = dtStart.parse(time);
                 Calendar cal = Calendar.getInstance();
                 cal.setTime(timeFromSP);
                 // The parsed Date carries only the stored hour and minute. HOUR_OF_DAY turns
                 // "06:30 PM" into 18.
                 int hour = cal.get(Calendar.HOUR_OF_DAY);
                 int minute = cal.get(Calendar.MINUTE);


                 toggleButton.setChecked(enabled);
                 timePicker.setCurrentHour(hour);
                 timePicker.setCurrentMinute(minute);

            } catch (ParseException e) {
                 // If the stored string is malformed, the toggle and picker stay as set above.
                 e.printStackTrace();
             }
                   }
    public void saveSettings(){
        if (toggleButton.isChecked())scheduleAlarm();
        else cancelAlarm();
    }
}
