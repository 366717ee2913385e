// Stand-in for the support library's FragmentPagerAdapter: getItem(position) the page's fragment,
// getCount() the page count, getPageTitle(position) the page title.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManager getFragmentManager() {
        return manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
