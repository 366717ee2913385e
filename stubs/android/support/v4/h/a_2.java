// Stand-in for the support library's ArrayMap: a plain HashMap.
package android.support.v4.h;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
