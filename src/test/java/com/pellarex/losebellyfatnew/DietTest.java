/*
 * Robolectric tests for the diet screens reached from MainActivity's drawer. Diet_menu_days lists
 * seven days starting with Sunday. A tap starts diet_detail with the row index in the "daysnumebr"
 * extra. The detail screen shows that day as its title and three meal texts, from string resources
 * named pd, d and dinner followed by the day number 1 to 7. The Indian diet test checks the two
 * tab labels and which fragment the viewpager holds before and after a tab tap.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DietTest {

    /**
     * Builds a fresh MainActivity, taps the drawer entry with this label through WorkoutTest.tap,
     * and returns the intent that tap started.
     */
    private static Intent fromDrawer(String item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkoutTest.tap(main.findViewById(R.id.nav_view), item);
        return shadowOf(main).getNextStartedActivity();
    }

    private Diet_menu_days openDays() {
        Diet_menu_days days = Robolectric.buildActivity(Diet_menu_days.class, fromDrawer("Diet menu")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return days;
    }

    private static Intent tap(Diet_menu_days days, int row) {
        ListView list = days.findViewById(R.id.listView);
        // performItemClick runs the list's item listener with the row's view, position and id, as
        // a user tap would.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        return shadowOf(days).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String meal(Activity a, String name, int day) {
        // The resource name is the prefix plus day + 1, so index 0 reads pd1, d1 and dinner1, and
        // index 3 reads pd4, d4 and dinner4.
        return a.getString(a.getResources().getIdentifier(name + (day + 1), "string", a.getPackageName()));
    }

    @Test
    public void tappingADayOpensItsMeals() {
        Diet_menu_days days = openDays();
        ListView list = days.findViewById(R.id.listView);
        assertEquals(7, list.getAdapter().getCount());
        // Row 3 is Wednesday because the list starts on Sunday.
        assertEquals("Wednesday", ((TextView) list.getChildAt(3).findViewById(R.id.txtRestTime)).getText().toString());
        Intent intent = tap(days, 3);
        assertEquals(diet_detail.class.getName(), intent.getComponent().getClassName());
        diet_detail detail = Robolectric.buildActivity(diet_detail.class, intent).setup().get();
        assertEquals("Wednesday", detail.getTitle().toString());
        assertEquals(detail.getString(R.string.pd4), text(detail, R.id.ingridient_petit));
        assertEquals(detail.getString(R.string.d4), text(detail, R.id.ingridient_dejeuner));
        assertEquals(detail.getString(R.string.dinner4), text(detail, R.id.ingridient_dinner));
    }

    @Test
    public void everyDayMapsToItsOwnIndexAndMeals() {
        Diet_menu_days days = openDays();
        String[] names = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        for (int i = 0; i < 7; i++) {
            Intent intent = tap(days, i);
            assertEquals(i, intent.getIntExtra("daysnumebr", -1));
            // Each tap must start exactly one activity: once its intent is taken, none is left.
            assertNull(shadowOf(days).getNextStartedActivity());
            diet_detail detail = Robolectric.buildActivity(diet_detail.class, intent).setup().get();
            assertEquals(names[i], detail.getTitle().toString());
            assertEquals(meal(detail, "pd", i), text(detail, R.id.ingridient_petit));
            assertEquals(meal(detail, "d", i), text(detail, R.id.ingridient_dejeuner));
            assertEquals(meal(detail, "dinner", i), text(detail, R.id.ingridient_dinner));
        }
    }

    @Test
    public void indianDietShowsFirstTabThenSecondOnTap() {
        Intent intent = fromDrawer("Indian diet");
        assertEquals(IndianDiet.class.getName(), intent.getComponent().getClassName());
        ActivityController<IndianDiet> controller = Robolectric.buildActivity(IndianDiet.class, intent).setup();
        IndianDiet diet = controller.get();
        ViewGroup tabs = diet.findViewById(R.id.tabs);
        assertEquals("for vegetarians", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("for non-vegetarians", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(text(diet, R.id.Breakfast).contains("Bowl of oats porridge"));
        assertTrue(text(diet, R.id.early_mornig).startsWith("Detox your body"));
        Fragment first = diet.getFragmentManager().findFragmentById(R.id.viewpager);
        assertTrue(first instanceof DietPlanTwoFragment && first.isResumed());

        tabs.getChildAt(1).performClick();
        assertTrue(text(diet, R.id.Breakfast).contains("two boiled egg white"));
        Fragment second = diet.getFragmentManager().findFragmentById(R.id.viewpager);
        assertTrue(second instanceof DietPlanOneFragment && second.isResumed());
        assertFalse(first.isAdded());
        controller.pause().stop().destroy();
        assertFalse(second.isAdded());
    }
}
