/*
 * Edits the rest time, an integer kept between minRestTime and maxRestTime (0 to 99) and stored
 * through ReminderPrefs. The text field is filled from the stored value, and the plus and minus
 * buttons step it by one within those bounds. saveRestTime writes the value back and closes the
 * screen, while cancelRestTime closes without saving.
 */
package com.pellarex.losebellyfatnew;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.data.DecimalRangeFilter;
import com.example.data.ReminderPrefs;

public class ChangeRestTimeActivity extends Activity implements View.OnClickListener {
    private int maxRestTime = 99;
    private int minRestTime = 0;
    private EditText restTimeInput;
    private ImageButton plusButton;
    private ImageButton minusButton;
    /**
     * The 30 here is replaced in onCreate by the stored value.
     */
    private int currentRestTime = 30;

    public void cancelRestTime(View view) {
        finish();
    }

    public void onClick(View view) {
        String text = String.valueOf(this.restTimeInput.getText());
        // An empty field, which the input filter allows, counts as the minimum.
        int restTime = text.equals("") ? this.minRestTime : Integer.parseInt(text);
        // Steps are clamped: at 99 plus does nothing and at 0 minus does nothing, while from an
        // empty field plus gives 1.
        if ((view == this.plusButton) && (restTime < this.maxRestTime)) {
            restTime++;
            this.restTimeInput.setText(String.valueOf(restTime));
        }
        if ((view == this.minusButton) && (restTime > this.minRestTime)) {
            restTime--;
            this.restTimeInput.setText(String.valueOf(restTime));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rest_time);
        this.plusButton = ((ImageButton) findViewById(R.id.buttonPlus));
        this.minusButton = ((ImageButton) findViewById(R.id.buttonMinus));
        this.restTimeInput = ((EditText) findViewById(R.id.editTextNumber));
        // The range filter is built from the same bounds the buttons use, passed as strings.
        this.restTimeInput.setFilters(new InputFilter[]{new DecimalRangeFilter(String.valueOf(this.minRestTime), String.valueOf(this.maxRestTime))});
        this.currentRestTime = ReminderPrefs.getRestTime();
        this.restTimeInput.setText(String.valueOf(this.currentRestTime));
        this.plusButton.setOnClickListener(this);
        this.minusButton.setOnClickListener(this);
    }

    public void saveRestTime(View view) {
        String text = String.valueOf(this.restTimeInput.getText());
        // An empty field is not saved. It is filled with the minimum and the screen stays open
        // until save is pressed again.
        if (text.equals("")) {
            this.restTimeInput.setText(String.valueOf(this.minRestTime));
            return;
        }
        ReminderPrefs.setRestTime(Integer.parseInt(text));
        finish();
    }
}
