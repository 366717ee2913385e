/*
 * Robolectric tests for the BMI screen hosted by LoginActivity. Weight and height go into the
 * fields with ids email and password, the sign-in button computes, and results are read from
 * bmi_text, textView2 and kg. open() reaches the screen as a user would: it clicks the drawer item
 * labelled BMI and builds the activity from the intent MainActivity then starts.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    private LoginActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of nav_view is treated as the container holding one TextView per drawer
        // item.
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals("BMI")) {
                items.getChildAt(i).performClick();
            }
        }
        // The click only records the intent. The activity is built from that intent so it gets the
        // same extras it would get in the app.
        return Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String calc(Activity a, String kg, String cm) {
        ((TextView) a.findViewById(R.id.email)).setText(kg);
        ((TextView) a.findViewById(R.id.password)).setText(cm);
        a.findViewById(R.id.email_sign_in_button).performClick();
        // The three outputs are joined with "|" so one assertion covers value, band and advice;
        // empty advice leaves a trailing "|".
        return ((TextView) a.findViewById(R.id.bmi_text)).getText() + "|"
                + ((TextView) a.findViewById(R.id.textView2)).getText() + "|"
                + ((TextView) a.findViewById(R.id.kg)).getText();
    }

    @Test
    public void bmiOfWeightAndHeightShowsValueAndBand() {
        // 70 / 1.75² = 22.857…, and it is expected as 22.85, with two decimals kept and no
        // rounding up.
        assertEquals("22.85|Healthy weight|", calc(open(), "70", "175"));
    }

    @Test
    public void bandEdgesAndWeightToLose() {
        LoginActivity a = open();
        assertEquals("32.65|Moderately obese|You have to lose :24 Kg", calc(a, "100", "175"));
        assertEquals("18.5|Underweight|", calc(a, "74", "200"));
        assertEquals("18.52|Healthy weight|", calc(a, "74.1", "200"));
        assertEquals("24.97|Healthy weight|", calc(a, "99.9", "200"));
        assertEquals("25.0|Overweight|", calc(a, "100", "200"));
        assertEquals("29.97|Overweight|", calc(a, "119.9", "200"));
        assertEquals("30.0|Moderately obese|You have to lose :20 Kg", calc(a, "120", "200"));
        assertEquals("35.0|Severely obese|You have to lose :40 Kg", calc(a, "140", "200"));
        assertEquals("40.0|Very severely obese|You have to lose :60 Kg", calc(a, "160", "200"));
    }

    @Test
    public void emptyFieldsShowErrorsAndComputeNothing() {
        String required = open().getString(R.string.error_field_required);
        String[][] cases = {{"", "190", "e"}, {"90", "", "p"}, {"", "", "ep"}};
        for (String[] c : cases) {
            LoginActivity a = open();
            calc(a, "70", "175");
            assertEquals("22.85|Healthy weight|", calc(a, c[0], c[1]));
            TextView weight = a.findViewById(R.id.email);
            TextView height = a.findViewById(R.id.password);
            if (c[2].contains("e")) {
                assertEquals(required, weight.getError().toString());
            } else {
                assertNull(weight.getError());
            }
            if (c[2].contains("p")) {
                assertEquals(required, height.getError().toString());
            } else {
                assertNull(height.getError());
            }
        }
    }
}
