// Stand-in for the support library's FragmentPagerAdapter: a(position) the page's fragment,
// b() the page count, c(position) the page title.
package android.support.v4.app;

public abstract class r {
    private final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManager getFragmentManager() {
        return manager;
    }

    public abstract Fragment a(int position);

    public abstract int b();

    public CharSequence c(int position) {
        return null;
    }
}
