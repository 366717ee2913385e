/*
 * Displays a month grid whose cells come from a CalendarAdapter and highlights the dates stored in
 * the database. The adapter is built with displayedMonth. The previous and next buttons move that
 * calendar by one month, then refreshView rebuilds the cells, updates the title and posts
 * refreshTask. refreshTask reloads the date strings from column 1 of fetchAllDates into entries
 * and hands them to the adapter. The same task is also posted once from onCreate for the first
 * load.
 */
package com.pellarex.losebellyfatnew;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarView extends AppCompatActivity {

    private com.example.database.DBAdapter dbHelper;


    public com.example.data.CalendarAdapter dayAdapter;
    public GregorianCalendar displayedMonth, today;
    // events
    public ArrayList entries;
    /**
     * Created in onCreate on the main thread, so each posted refreshTask runs there after the
     * current work finishes.
     */
    public Handler handler;

    /**
     * Refills entries in place rather than replacing it, then passes that same list to the
     * adapter. The local list declared inside shadows the field, which is why the field is reached
     * through CalendarView.this.
     */
    public Runnable refreshTask = new Runnable() {
        public void run() {
            entries.clear();
            ArrayList entries = loadEntries();
            for (int index = 0; index < entries.size(); ++index) {
                CalendarView.this.entries.add((String) entries.get(index));

            }
            dayAdapter.setHighlightedDates(CalendarView.this.entries);
            dayAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Get events from the database
     *
     * @return the entries
     */

    private ArrayList loadEntries() {
        ArrayList result = new ArrayList();

        // The database is opened and closed around each query, so loadEntries can be called again
        // without leaving it open.
        dbHelper.open();
        Cursor mCur = dbHelper.fetchAllDates();

        // moveToFirst is false for an empty result, so no rows yields an empty list and getString
        // is never called.
        if (mCur.moveToFirst()) {
            do {
                // Only column 1 of each row is kept, as a String.
                result.add(mCur.getString(1));

            } while (mCur.moveToNext());
        }
        mCur.close();
        dbHelper.close();


        return result;
    }

    /**
     * Query the month for updating the  view
     */
    public void refreshView() {
        TextView title = (TextView) findViewById(R.id.title);

        // The cells are rebuilt and redrawn first; the highlights follow when the posted
        // refreshTask runs.
        dayAdapter.rebuildCells();
        dayAdapter.notifyDataSetChanged();
        handler.post(refreshTask);


        title.setText(DateFormat.format("MMMM yyyy", displayedMonth));

    }

    /**
     * Show next month if display is requested
     */
    protected void showNextMonth() {
        // getActualMaximum(MONTH) is December. From December the calendar wraps to January of the
        // next year with the day set to 1; otherwise only the month field is incremented, so March
        // becomes April in the same year.
        if (displayedMonth.get(GregorianCalendar.MONTH) == displayedMonth
                .getActualMaximum(GregorianCalendar.MONTH)) {
            displayedMonth.set(
                    (displayedMonth.get(GregorianCalendar.YEAR) + 1),
                    displayedMonth.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            displayedMonth.set(GregorianCalendar.MONTH,
                    displayedMonth.get(GregorianCalendar.MONTH) + 1);
        }
    }

    /**
     * Show previous month if display is requested
     */
    protected void showPreviousMonth() {
        // Mirror of showNextMonth: from January it moves to December of the previous year, day 1;
        // otherwise the month is decremented.
        if (displayedMonth.get(GregorianCalendar.MONTH) == displayedMonth
                .getActualMinimum(GregorianCalendar.MONTH)) {
            displayedMonth.set(
                    (displayedMonth.get(GregorianCalendar.YEAR) - 1),
                    displayedMonth.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            displayedMonth.set(GregorianCalendar.MONTH,
                    displayedMonth.get(GregorianCalendar.MONTH) - 1);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.calendar));

        dbHelper = new com.example.database.DBAdapter(this);


        // Initialize calendar for current month
        Locale.setDefault(Locale.US);
        // Starts at the current date and time. today is a separate clone, so later month moves on
        // displayedMonth leave it unchanged.
        displayedMonth = (GregorianCalendar) GregorianCalendar.getInstance();
        today = (GregorianCalendar) displayedMonth.clone();

        entries = new ArrayList();
        dayAdapter = new com.example.data.CalendarAdapter(this, displayedMonth);

        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(dayAdapter);

        handler = new Handler();
        // First load of the highlights, run after onCreate returns.
        handler.post(refreshTask);

        TextView title = (TextView) findViewById(R.id.title);
        // Formats the title as the full month name followed by the four-digit year.
        title.setText(DateFormat.format("MMMM yyyy", displayedMonth));

        RelativeLayout previous = (RelativeLayout) findViewById(R.id.previous);

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The month is moved first and then refreshed, so the rebuilt grid and the title
                // show the new month.
                showPreviousMonth();
                refreshView();
            }

        });

        RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNextMonth();
                refreshView();
            }

        });
    }

}
