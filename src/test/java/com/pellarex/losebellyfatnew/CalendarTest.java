/*
 * Robolectric tests for the workout calendar: CalendarView shows a month title above a GridView
 * fed by CalendarAdapter, whose items are yyyy-MM-dd strings for whole weeks starting on Sunday.
 * Days recorded as finished, through FinishExerciceActivity or DBAdapter.insertDate, are expected
 * with the green cell and a visible icon; other days get the dark cell. Grid layout is checked
 * directly on the adapter for fixed dates, and month moves through the next and previous buttons.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.example.data.CalendarAdapter;
import com.example.database.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * Both formats use Locale.US, so the expected strings do not depend on the test machine's
     * default locale.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat MONTH = new SimpleDateFormat("MMMM yyyy", Locale.US);

    private static String title(CalendarView calendar) {
        return ((TextView) calendar.findViewById(R.id.title)).getText().toString();
    }

    private static int background(View cell) {
        // Cells are compared by the drawable resource their background was created from.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    private static void tap(CalendarView calendar, int id) {
        calendar.findViewById(id).performClick();
        // Idling runs anything the click posted before the title or grid is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dayFinishedOnTheFinishScreenShowsGreenInCalendar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent finish = new Intent(main, FinishExerciceActivity.class).putExtra("kalorie", 120);
        Robolectric.buildActivity(FinishExerciceActivity.class, finish).setup();

        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals("Calendar")) {
                items.getChildAt(i).performClick();
            }
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarView.class.getName(), started.getComponent().getClassName());
        CalendarView calendar = Robolectric.buildActivity(CalendarView.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar now = Calendar.getInstance();
        String today = DAY.format(now.getTime());
        assertEquals(MONTH.format(now.getTime()), title(calendar));
        GridView grid = (GridView) calendar.findViewById(R.id.gridview);
        // Every adapter item must have a child view, so the whole month is laid out.
        assertEquals(grid.getAdapter().getCount(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            boolean isToday = grid.getAdapter().getItem(i).equals(today);
            assertEquals(isToday ? R.drawable.calendar_cell_green2 : R.drawable.calendar_cell_dark, background(cell));
            assertEquals(isToday ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.date_icon).getVisibility());
        }
    }

    @Test
    public void gridStartsOnTheSundayBeforeTheFirstAndHoldsWholeWeeks() {
        CalendarAdapter may = new CalendarAdapter(RuntimeEnvironment.getApplication(), new GregorianCalendar(2024, Calendar.MAY, 17));
        assertEquals(35, may.getCount());
        assertEquals("2024-04-28", may.getItem(0));
        assertEquals("2024-05-01", may.getItem(3));
        assertEquals("2024-06-01", may.getItem(34));
        int[] colours = new int[35];
        for (int i = 0; i < 35; i++) {
            colours[i] = ((TextView) may.getView(i, null, null).findViewById(R.id.date)).getCurrentTextColor();
        }
        assertEquals(0xFF888888, colours[2]);
        assertEquals(0xFFFFFFFF, colours[3]);
        assertEquals(0xFFFFFFFF, colours[33]);
        assertEquals(0xFF888888, colours[34]);

        CalendarAdapter january = new CalendarAdapter(RuntimeEnvironment.getApplication(), new GregorianCalendar(2025, Calendar.JANUARY, 20));
        assertEquals(35, january.getCount());
        assertEquals("2024-12-29", january.getItem(0));
        assertEquals("2025-01-01", january.getItem(3));

        CalendarAdapter september = new CalendarAdapter(RuntimeEnvironment.getApplication(), new GregorianCalendar(2024, Calendar.SEPTEMBER, 30));
        assertEquals(35, september.getCount());
        assertEquals("2024-09-01", september.getItem(0));
    }

    @Test
    public void highlightedDatesArePaddedAndMatchedWhole() {
        CalendarAdapter may = new CalendarAdapter(RuntimeEnvironment.getApplication(), new GregorianCalendar(2024, Calendar.MAY, 1));
        ArrayList<String> dates = new ArrayList<>(Arrays.asList("7", "2024-05-09"));
        may.setHighlightedDates(dates);
        assertEquals(Arrays.asList("07", "2024-05-09"), dates);
        assertEquals(R.drawable.calendar_cell_dark, background(may.getView(9, null, null)));
        assertEquals(R.drawable.calendar_cell_green2, background(may.getView(11, null, null)));
    }

    @Test
    public void monthsMoveAcrossTheYear() {
        Robolectric.buildActivity(MainActivity.class).setup();
        CalendarView calendar = Robolectric.buildActivity(CalendarView.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (!title(calendar).startsWith("December")) {
            tap(calendar, R.id.next);
        }
        int year = Integer.parseInt(title(calendar).substring(9));
        // January 1 of the next year is stored before moving there, so that month reads it when
        // drawn.
        DBAdapter db = new DBAdapter(calendar).open();
        db.insertDate((year + 1) + "-01-01");
        db.close();

        tap(calendar, R.id.next);
        assertEquals("January " + (year + 1), title(calendar));
        GregorianCalendar first = new GregorianCalendar(year + 1, Calendar.JANUARY, 1);
        // DAY_OF_WEEK counts Sunday as 1, so lead is the number of days shown before January 1,
        // and the cell at index lead is January 1.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        first.add(Calendar.DATE, -lead);
        GridView grid = (GridView) calendar.findViewById(R.id.gridview);
        assertEquals(DAY.format(first.getTime()), grid.getAdapter().getItem(0));
        assertEquals(R.drawable.calendar_cell_green2, background(grid.getChildAt(lead)));

        // Two steps back cross the year boundary into the previous year.
        tap(calendar, R.id.previous);
        assertEquals("December " + year, title(calendar));
        tap(calendar, R.id.previous);
        assertEquals("November " + year, title(calendar));
    }
}
