/*
 * Checks the content screens reached from the MainActivity drawer: the tips list and its detail
 * screen, questions and answers, lemon water, weight-loss foods, and the slimming-foods screen.
 * fromDrawer taps a drawer item, checks which activity the resulting intent names and builds that
 * activity from the intent. tap() does the same for a tip row, opening Advice_Detail. Both rely on
 * getNextStartedActivity popping exactly one intent.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    private MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Advice_Detail tap(ListView list, int position) {
        // A fresh row view from the adapter is passed as the clicked view, with the position also
        // used as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Activity owner = (Activity) list.getContext();
        Intent intent = shadowOf(owner).getNextStartedActivity();
        // A second pop must be empty, so a row click starts exactly one screen.
        assertNull(shadowOf(owner).getNextStartedActivity());
        return Robolectric.buildActivity(Advice_Detail.class, intent).setup().get();
    }

    private static String row(ListView list, int position) {
        // Each row shows its title in a view with the id txtRestTime.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txtRestTime)).getText().toString();
    }

    @Test
    public void tappingATipOpensItsTitleAndText() {
        ListView list = fromDrawer("Tips", conseil_Activity.class).findViewById(R.id.listView);
        assertEquals("Drink Water, Especially Before Meals", row(list, 0));
        Advice_Detail detail = tap(list, 0);
        assertEquals("Drink Water, Especially Before Meals", detail.getTitle().toString());
        String text = ((TextView) detail.findViewById(R.id.txt_advice)).getText().toString();
        assertTrue(text.startsWith("It is often claimed that drinking water"));
    }

    @Test
    public void everyRowOpensTheTitleItShowsOnce() {
        ListView list = fromDrawer("Tips", conseil_Activity.class).findViewById(R.id.listView);
        // The tips list has 14 rows.
        assertEquals(14, list.getCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(row(list, i));
            // Each detail screen's title must equal its row's text once surrounding spaces are
            // trimmed on both sides.
            assertEquals(row(list, i).trim(), tap(list, i).getTitle().toString().trim());
        }
        assertEquals("Take a Glucomannan Supplement", rows.get(5));
        assertEquals("Cut Back on Added Sugar", rows.get(6));
    }

    @Test
    public void questionsShowTheirAnswers() {
        Activity qa = fromDrawer("Questions and answers", QuestionAndResponse.class);
        assertEquals("Questions & Answers", qa.getTitle().toString());
        // Only q1 to q9 are checked for the "Q. " prefix; q10 is checked only for its wording
        // below.
        int[] questions = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5, R.id.q6, R.id.q7, R.id.q8, R.id.q9};
        for (int id : questions) {
            assertTrue(((TextView) qa.findViewById(id)).getText().toString().startsWith("Q. "));
        }
        // The first answer's text starts with a space, so the expected prefix includes it.
        assertTrue(((TextView) qa.findViewById(R.id.a1)).getText().toString().startsWith(" It's not clear"));
        assertTrue(((TextView) qa.findViewById(R.id.a8)).getText().toString().startsWith("It can be discouraging"));
        assertTrue(((TextView) qa.findViewById(R.id.a9)).getText().toString().startsWith("Possibly."));
        assertTrue(((TextView) qa.findViewById(R.id.a10)).getText().toString().startsWith("Deprivation"));
        assertTrue(((TextView) qa.findViewById(R.id.q9)).getText().toString().contains("late in the evening"));
        assertTrue(((TextView) qa.findViewById(R.id.q10)).getText().toString().contains("cheat days"));
    }

    private Activity fromDrawer(String item, Class<? extends Activity> screen) {
        // WorkoutTest.tap clicks the first view whose text contains the item, ignoring case, so an
        // item label must not also appear inside an earlier view's text.
        WorkoutTest.tap(main.findViewById(R.id.nav_view), item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // A containment match ignoring case, so a partial phrase is enough to prove the content is
        // shown.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void infoScreensShowTheirContentAndBackLeaves() {
        Activity drink = fromDrawer("Lemon water", DrinkBurnFat.class);
        assertEquals("Lemon water", drink.getTitle().toString());
        assertTrue(shows(drink, "Squeeze half a lemon"));
        Activity foods = fromDrawer("Weight-loss foods", weightLossFoods.class);
        assertEquals("Weight-loss foods", foods.getTitle().toString());
        assertTrue(shows(foods, "Foods that keep you full"));
        // The slimming-foods screen is started directly, with no drawer item.
        Activity slimming = Robolectric.buildActivity(AlimentMinceur.class).setup().get();
        assertTrue(shows(slimming, "Slimming foods"));
        for (Activity screen : new Activity[] {drink, foods, slimming}) {
            // A full back key press (down then up) must finish each screen.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
        }
    }
}
