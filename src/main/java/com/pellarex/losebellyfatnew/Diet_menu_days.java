/*
 * Lists the seven weekdays, Sunday first, and opens diet_detail for the tapped day. The daysnumebr
 * extra carries an integer from 0 for Sunday to 6 for Saturday. Each day is a DayEntry holding a
 * name from the string resources and a two-digit code. The list adapter receives the list, and the
 * click listener looks up the tapped entry by position. The day is then identified by comparing
 * its name to the resource strings, so the number sent depends on those names and not on the row
 * position.
 */
package com.pellarex.losebellyfatnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Diet_menu_days extends AppCompatActivity {
    /**
     * Filled once in onCreate and read by the click listener; positions follow insertion order.
     */
    List<DayEntry> menuDays;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list;
        setContentView(R.layout.activity_diet_menu_days);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(getString(R.string.plan_diet));
        list = (ListView) findViewById(R.id.listView);
        menuDays = new ArrayList();

        // Each entry is an anonymous DayEntry subclass whose initializer block sets the fields.
        // Because DayEntry is an inner class, every entry keeps a reference to this activity.
        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.sunday);
            // Codes run from 01 for Sunday to 07 for Saturday, one above the number later sent for
            // the same day.
            dayCode = "01";
        }});

        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.monday);
            dayCode = "02";
        }});


        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.tuesday);
            dayCode = "03";
        }});

        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.wednesday);
            dayCode = "04";
        }});

        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.thursday);
            dayCode = "05";
        }});

        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.friday);
            dayCode = "06";
        }});

        menuDays.add(new DayEntry() {{
            dayName = getString(R.string.saturday);
            dayCode = "07";
        }});

        // adapter.DayListAdapter is given the same list object that the click listener indexes.
        list.setAdapter(new adapter.DayListAdapter(this, menuDays));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Compares the text, so a distinct String instance from getString still matches.
                if (menuDays.get(position).dayName.equals(getString(R.string.thursday))) {
                    Intent i = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (menuDays.get(position).dayName.equals(getString(R.string.friday))) {
                    Intent i = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    i.putExtras(b);
                    startActivity(i);

                }
                if (menuDays.get(position).dayName.equals(getString(R.string.saturday))) {
                    Intent h = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    h.putExtras(b);
                    startActivity(h);
                }
                // The branches are not in day order, but each one sends its own fixed number, here
                // 0 for Sunday.
                if (menuDays.get(position).dayName.equals(getString(R.string.sunday))) {
                    Intent x = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 0);
                    x.putExtras(b);
                    startActivity(x);

                }
                if (menuDays.get(position).dayName.equals(getString(R.string.monday))) {
                    Intent i = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1);
                    i.putExtras(b);
                    startActivity(i);

                }
                if (menuDays.get(position).dayName.equals(getString(R.string.wednesday))) {
                    Intent i = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (menuDays.get(position).dayName.equals(getString(R.string.tuesday))) {
                    Intent w = new Intent(getApplicationContext(),
                            diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2);
                    w.putExtras(b);
                    startActivity(w);
                }

            }
        });
    }

    /**
     * Plain holder with public fields that are set directly; it has no constructor, so entries are
     * built with initializer blocks.
     */
    public class DayEntry {
        public String dayName;
        public String dayCode;
    }
}
