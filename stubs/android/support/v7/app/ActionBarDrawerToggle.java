// Stand-in for the support library's ActionBarDrawerToggle: the drawer's listener, which shows the
// project's drawer arrow (android.support.v7.graphics.drawable.DrawerArrowDrawable) as the action bar's home indicator, at
// progress 0 while the drawer is closed and 1 while it is open. The toolbar argument is not used
// (the app passes null), and the home button does not open the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int openRes;
    private final int closeRes;
    private DrawerArrowDrawable arrow;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openRes, int closeRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    public void syncState() {
        show(drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        show(true);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        show(false);
    }

    private void show(boolean open) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (arrow == null) {
            arrow = new DrawerArrowDrawable(activity);
            bar.setHomeAsUpIndicator(arrow);
            bar.setDisplayHomeAsUpEnabled(true);
        }
        arrow.setProgress(open ? 1f : 0f);
        // The description names what a tap would do.
        bar.setHomeActionContentDescription(open ? closeRes : openRes);
    }
}
