/*
 * Static getters and setters over the private SharedPreferences file "MyPrefsFile", reached
 * through the static activity field. Defaults apply when a key is absent: difficulty is the
 * radio_easy view id, rest time is 30, reminder time is null and the reminder is off. Writes use
 * commit, which blocks until the change is saved.
 */
package com.example.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellarex.losebellyfatnew.MainActivity;
import com.pellarex.losebellyfatnew.R;

public class ReminderPrefs {
    /**
     * Must be set before any method is called; every call reads MyPrefsFile through it.
     */
    public static MainActivity activity;

    public static int getDifficultyState() {
        // Stores a view id, so the value only matches ids in the current build's R class.
        return activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("difficultyState", R.id.radio_easy);
    }

    public static void setDifficultyState(int difficultyState) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putInt("difficultyState", difficultyState);
        editor.commit();
    }

    public static void saveReminder(String time, boolean state) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putString("remindertime", time);
        // Time and state are written together in one commit.
        editor.putBoolean("reminderstate", state);
        editor.commit();
    }

    public static void setRestTime(int restTime) {
        // Writes only when the value differs. An unset key reads as 30, so saving 30 then writes
        // nothing, and getRestTime still returns 30.
        if (activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("resttime", 30) != restTime) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
            editor.putInt("resttime", restTime);
            editor.commit();
        }
    }

    public static int getRestTime() {
        return activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("resttime", 30);
    }

    public static String getReminderTime() {
        return activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getString("remindertime", null);
    }

    public static boolean isReminderEnabled() {
        return activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getBoolean("reminderstate", false);
    }
}
