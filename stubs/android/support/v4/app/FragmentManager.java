// Stand-in for the support library's FragmentManager: a wrapper over the framework's.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    // Puts the fragment in the container view in place of any other, at once.
    public void replace(int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
