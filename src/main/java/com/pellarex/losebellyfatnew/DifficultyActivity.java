/*
 * Lets the user pick easy, medium or hard and stores the choice through ReminderPrefs as the view
 * id of the checked radio button. onCreate checks the stored id, saveDifficulty writes the checked
 * one back and closes the screen, and cancelDifficulty closes without writing.
 */
package com.pellarex.losebellyfatnew;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.example.data.ReminderPrefs;

public class DifficultyActivity extends Activity {
    private RadioGroup difficultyGroup;

    public void cancelDifficulty(View view) {
        finish();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.difficulty);
        this.difficultyGroup = (RadioGroup) findViewById(R.id.radioGroupDifficulty);
        int difficulty = ReminderPrefs.getDifficultyState();
        this.difficultyGroup.check(difficulty);
    }

    public void saveDifficulty(View view) {
        int radioButtonId = this.difficultyGroup.getCheckedRadioButtonId();
        // If no button is checked, the id is -1, nothing is stored, and the screen still closes.
        if (radioButtonId == R.id.radio_easy)
            ReminderPrefs.setDifficultyState(R.id.radio_easy);
        if (radioButtonId == R.id.radio_medium)
            ReminderPrefs.setDifficultyState(R.id.radio_medium);
        if (radioButtonId == R.id.radio_hard)
            ReminderPrefs.setDifficultyState(R.id.radio_hard);
        finish();
    }
}
