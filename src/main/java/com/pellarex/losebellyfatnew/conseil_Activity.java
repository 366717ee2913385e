/*
 * Shows a fixed list of fourteen weight-loss tips under a toolbar and opens a detail screen for
 * the tapped tip. onCreate builds one AdviceItem per entry of titles, in array order and each with
 * the same arrow image, hands the list to AdviceAdapter and installs a click listener. The
 * listener finds which title the tapped item carries and starts Advice_Detail with that title's
 * array index under the extra key "daysnumebr". Because item i holds titles[i], the index sent
 * always equals the tapped position.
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

public class conseil_Activity extends AppCompatActivity {


    /**
     * Tip titles in display order; an entry's index is both its row position and the number sent
     * to the detail screen, so reordering or inserting here changes which detail each row opens.
     */
    String[] titles = new String[] {
            "Drink Water, Especially Before Meals",
            "Eat Eggs For Breakfast",
            "Drink Coffee (Preferably Black)",
            "Drink Green Tea",
            "Cook With Coconut Oil",
            "Take a Glucomannan Supplement",
            "Cut Back on Added Sugar",
            "Eat Less Refined Carbs",
            "Go on a Low Carb Diet",
            " Use Smaller Plates",
            "Exercise Portion Control or Count Calories",
            "Eat Spicy Foods",
            "Do Aerobic Exercise",
            " Eat More Fiber"

    };


    /**
     * Built once in onCreate and read by the click listener by clicked position, so its order must
     * stay the same as the adapter's rows.
     */
    List<AdviceItem> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conseil_);

        Toolbar myToolbar = (Toolbar) findViewById( R.id.toolbar);
        // getSupportActionBar only reflects this toolbar after setSupportActionBar, so the
        // up-arrow call has to come after this line.
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView lv = (ListView) findViewById(R.id.listView);

        items = new ArrayList<AdviceItem>();



        // Each anonymous AdviceItem subclass sets its fields in an instance initializer, which
        // runs right after construction; the item stores the titles element itself, and the
        // listener's reference comparison depends on that identity.
        items.add(new AdviceItem() {
            {
                text = titles[0];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[1];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[2];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[3];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[4];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[5];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[6];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[7];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[8];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[9];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[10];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[11];
                imageRes = R.drawable.next;
            }
        });

        items.add(new AdviceItem() {
            {
                text = titles[12];
                imageRes = R.drawable.next;
            }
        });

        // Last of the fourteen items; a new tip needs a title, an item here and a matching branch
        // in the listener, otherwise no branch matches its text and tapping that row starts
        // nothing.
        items.add(new AdviceItem() {
            {
                text = titles[13];
                imageRes = R.drawable.next;
            }
        });



        // The adapter gets the same list the listener reads, so a clicked position indexes the
        // item shown in that row.
        lv.setAdapter(new adapter.AdviceAdapter(this, items));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            // Runs on each row tap. Every branch is tested in turn, but all titles differ, so only
            // the branch whose title is the tapped item's text starts an activity. Example:
            // tapping the third row gives position 2, whose text is titles[2], so only the last
            // branch matches and it sends 2.
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Items hold the very title instances, so the index of the matching title is passed on
                if(items.get(position).text==titles[12]){

                    // The explicit intent names Advice_Detail; the index travels in a fresh Bundle
                    // attached with putExtras, under the key "daysnumebr" spelled exactly as here.
                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 12);
                    intent.putExtras(b);
                    startActivity(intent);

                }

                if(items.get(position).text==titles[11]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 11);
                    intent.putExtras(b);
                    startActivity(intent);

                }


                if(items.get(position).text==titles[10]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 10);
                    intent.putExtras(b);
                    startActivity(intent);

                }


                // Branches are not in index order; that is harmless because at most one condition
                // holds for any tap.
                if(items.get(position).text==titles[4]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4);
                    intent.putExtras(b);
                    startActivity(intent);

                }

                if(items.get(position).text==titles[5]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    intent.putExtras(b);
                    startActivity(intent);

                }

                if(items.get(position).text==titles[6]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[7]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 7);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[8]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 8);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[9]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 9);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[0]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 0);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[1]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[3]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[13]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 13);
                    intent.putExtras(b);
                    startActivity(intent);

                }
                if(items.get(position).text==titles[2]){

                    Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2);
                    intent.putExtras(b);
                    startActivity(intent);

                }


            }
        });

    }
    /**
     * Holder for one row: text is the displayed title, compared by reference in the listener, and
     * imageRes is a drawable resource id. Being an inner class, each instance is tied to an
     * enclosing conseil_Activity.
     */
    public class AdviceItem {
        public String text;
        public int imageRes;
    }



}
