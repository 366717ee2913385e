/*
 * Builds the settings screen: a toolbar with an up arrow above a list filled through
 * ExerciseAdapter from parallel arrays of labels and icons. A row tap starts the activity class
 * stored at the same index in a third array.
 */
package com.pellarex.losebellyfatnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.data.ExerciseAdapter;

/**
 * Lists the rest time, difficulty and reminder settings; tapping a row opens that setting's screen.
 */
public class SettingsActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.settings));

        String[] settings = {getString(R.string.rest_time), getString(R.string.difficulty), getString(R.string.reminder)};
        int[] icons = {R.drawable.ic_rest_time, R.drawable.ic_difficulty, R.drawable.ic_reminder};
        // Row order matches screens: position 0 rest time, 1 difficulty, 2 reminder.
        final Class[] screens = {ChangeRestTimeActivity.class, DifficultyActivity.class, SetReminderActivity.class};

        ListView list = (ListView) findViewById(R.id.listView);
        list.setAdapter(new ExerciseAdapter(this, settings, icons));
        // settings, icons and screens must keep the same length and order; a tapped position past
        // the end of screens would throw ArrayIndexOutOfBoundsException.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(SettingsActivity.this, screens[position]));
            }
        });
    }
}
