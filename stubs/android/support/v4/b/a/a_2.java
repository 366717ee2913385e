// Stand-in for the support library's DrawableCompat: h(drawable) is its layout direction.
package android.support.v4.b.a;

import android.graphics.drawable.Drawable;

public final class a_2 {

    public static int h(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
