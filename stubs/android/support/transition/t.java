// Stand-in for the support library's Scene: only the scene-root bookkeeping the project's
// TransitionManager (w) uses; a() (exit) has nothing to run.
package android.support.transition;

import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class t {
    private static final Map<ViewGroup, t> current = new WeakHashMap<>();

    // The root's current scene, or null.
    public static t a(ViewGroup sceneRoot) {
        return current.get(sceneRoot);
    }

    public static void a(ViewGroup sceneRoot, t scene) {
        if (scene == null) {
            current.remove(sceneRoot);
        } else {
            current.put(sceneRoot, scene);
        }
    }

    // Exits the scene.
    public void a() {
    }
}
