// Stand-in for the design library's NavigationView: a scrolling vertical list of the items of its
// app:menu, one TextView each; a tap on an item calls the OnNavigationItemSelectedListener.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends ScrollView {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final LinearLayout list;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[] {com.pellarex.losebellyfatnew.R.attr.menu});
        int menuRes = array.getResourceId(0, 0);
        array.recycle();
        if (menuRes != 0) {
            PopupMenu holder = new PopupMenu(context, this);
            holder.inflate(menuRes);
            addItems(holder.getMenu());
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void addItems(Menu menu) {
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        // Only top-level items are listed, as text without icons or submenu items; the design
        // library's NavigationView also shows icons and the items of submenus.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            list.addView(row);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener's return value is ignored here; in the design library, true
                        // marks the tapped item as the selected one.
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
        }
    }
}
