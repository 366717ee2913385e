/*
 * Builds a month grid of "yyyy-MM-dd" strings for a list-style adapter and renders each cell.
 * rebuildCells starts at the previous month's day that falls on the first column and adds one day
 * per cell for weeksInMonth rows, running into the next month. getView shows the day number, greys
 * days outside the month, colors highlighted dates green and shows an icon on today's cell.
 * cellDates is static, so every instance shares one grid, and the latest constructor or
 * rebuildCells call replaces it for all. The caller's calendar becomes currentMonth and is set to
 * day 1.
 */
package com.example.data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellarex.losebellyfatnew.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter {
    /**
     * Static: shared by all instances of this adapter.
     */
    private static List cellDates;
    private int daysInPreviousMonth;
    private int firstWeekday;
    private GregorianCalendar cellCalendar;
    private String cellDate;
    private int leadingDays;
    private Context context;
    private Calendar currentMonth;
    private ArrayList highlightedDates;
    private DateFormat dateFormat;
    private GregorianCalendar previousMonth;
    private String todayString;
    /**
     * Cloned before the day is reset, so it keeps the real day of month.
     */
    private GregorianCalendar today;
    private int totalCells;
    private int weeksInMonth;

    public CalendarAdapter(Context context, GregorianCalendar monthCalendar) {
        cellDates = new ArrayList();
        // Changes the default locale for the whole process, not only this adapter.
        Locale.setDefault(Locale.US);
        this.currentMonth = monthCalendar;
        this.today = (GregorianCalendar) monthCalendar.clone();
        this.context = context;
        this.currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        this.highlightedDates = new ArrayList();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.todayString = this.dateFormat.format(this.today.getTime());
        rebuildCells();
    }

    /**
     * Mutates previousMonth, so rebuildCells must clone currentMonth into it first. January moves
     * to December of the year before; any other month steps back one, keeping day 1.
     */
    private int getPreviousMonthDays() {
        if (this.currentMonth.get(Calendar.MONTH) == this.currentMonth.getActualMinimum(Calendar.MONTH)) {
            this.previousMonth.set(this.currentMonth.get(Calendar.YEAR) - 1, this.currentMonth.getActualMaximum(Calendar.MONTH), 1);
        } else {
            this.previousMonth.set(Calendar.MONTH, this.currentMonth.get(Calendar.MONTH) - 1);
        }
        return this.previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void rebuildCells() {
        // Empties the list held by highlightedDates in place, including a list the caller passed
        // in, so highlights must be set after a rebuild.
        this.highlightedDates.clear();
        cellDates.clear();
        Locale.setDefault(Locale.US);
        this.previousMonth = (GregorianCalendar) this.currentMonth.clone();
        this.firstWeekday = this.currentMonth.get(Calendar.DAY_OF_WEEK);
        // Depends on the calendar's first-day-of-week setting, which also decides where
        // firstWeekday falls.
        this.weeksInMonth = this.currentMonth.getActualMaximum(Calendar.WEEK_OF_MONTH);
        this.totalCells = this.weeksInMonth * 7;
        this.daysInPreviousMonth = getPreviousMonthDays();
        // If the month starts on a Wednesday (DAY_OF_WEEK 4) and the previous month has 31 days,
        // this is 28. The first cell is then the 29th, giving three leading cells: 29, 30, 31.
        this.leadingDays = this.daysInPreviousMonth - (this.firstWeekday - 1);
        this.cellCalendar = (GregorianCalendar) this.previousMonth.clone();
        // add(Calendar.DATE, 1) below rolls over into the following months.
        this.cellCalendar.set(Calendar.DATE, this.leadingDays + 1);
        for (int n = 0; n < this.totalCells; n++) {
            this.cellDate = this.dateFormat.format(this.cellCalendar.getTime());
            this.cellCalendar.add(Calendar.DATE, 1);
            cellDates.add(this.cellDate);
        }
    }

    /**
     * Pads one-character entries with a leading "0" (so "5" becomes "05") inside the caller's
     * list, then keeps that same list. Matching in getView compares whole cell strings for
     * equality.
     */
    public void setHighlightedDates(ArrayList hDates) {
        int i = 0;
        while (i != hDates.size()) {
            if (((String) hDates.get(i)).length() == 1) {
                hDates.set(i, "0" + ((String) hDates.get(i)));
                i++;
            } else {
                i++;
            }
        }
        this.highlightedDates = hDates;
    }

    @Override
    public int getCount() {
        return cellDates.size();
    }

    @Override
    public Object getItem(int position) {
        return cellDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calendar_item, null);
        }
        TextView dayView = (TextView) convertView.findViewById(R.id.date);
        // "2024-03-05" splits to "05", and stripping the leading zeros leaves "5".
        String date = ((String) cellDates.get(position)).split("-")[2].replaceFirst("^0*", "");
        // Days of the previous or next month are greyed out and not clickable.
        if ((Integer.parseInt(date) <= 1 || position >= this.firstWeekday) && (Integer.parseInt(date) >= 7 || position <= 28)) {
            dayView.setTextColor(Color.WHITE);
        } else {
            dayView.setTextColor(Color.GRAY);
            dayView.setClickable(false);
            dayView.setFocusable(false);
        }
        dayView.setText(date);
        String dateToCheck = (String) cellDates.get(position);
        // Green only when the exact date string is in the highlighted list.
        convertView.setBackgroundResource((dateToCheck.length() <= 0 || this.highlightedDates == null || !this.highlightedDates.contains(dateToCheck)) ? R.drawable.calendar_cell_dark : R.drawable.calendar_cell_green2);
        ImageView dateIcon = (ImageView) convertView.findViewById(R.id.date_icon);
        if (((String) cellDates.get(position)).equals(this.todayString)) {
            // INVISIBLE keeps the icon's layout space.
            dateIcon.setVisibility(View.VISIBLE);
        } else {
            dateIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
