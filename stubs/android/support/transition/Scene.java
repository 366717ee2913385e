// Stand-in for the support library's Scene: only the scene-root bookkeeping the project's
// TransitionManager uses; exit() has nothing to run.
package android.support.transition;

import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class Scene {
    private static final Map<ViewGroup, Scene> current = new WeakHashMap<>();

    // The root's current scene, or null.
    public static Scene getCurrentScene(ViewGroup sceneRoot) {
        return current.get(sceneRoot);
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        if (scene == null) {
            current.remove(sceneRoot);
        } else {
            current.put(sceneRoot, scene);
        }
    }

    public void exit() {
    }
}
