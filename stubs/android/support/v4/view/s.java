// Stand-in for the support library's ViewCompat: w(view) tells whether it has been laid out.
package android.support.v4.view;

import android.view.View;

public final class s {

    public static boolean w(View view) {
        return view.isLaidOut();
    }
}
