// Stand-in for the support library's Toolbar: the framework Toolbar, with the support names for
// inflating a menu and listening to its items.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

public class Toolbar extends android.widget.Toolbar {

    public interface c {
        boolean a(MenuItem item);
    }

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Inflates the menu resource into getMenu().
    public void a(int menuRes) {
        inflateMenu(menuRes);
    }

    public void setOnMenuItemClickListener(final c listener) {
        super.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return listener.a(item);
            }
        });
    }
}
