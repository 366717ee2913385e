// Stand-in for the support library's ViewCompat: whether a view has been laid out.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
