// Stand-in for the support library's Transition, as the project's TransitionManager (w) drives
// it: nothing is animated; a run (a(ViewGroup)) ends at once and tells its listeners.
package android.support.transition;

import android.view.ViewGroup;

import java.util.ArrayList;

public class u implements Cloneable {
    private ArrayList<v> listeners = new ArrayList<>();

    // A copy, with its own listener list.
    public u m() {
        try {
            u copy = (u) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public u a(v listener) {
        listeners.add(listener);
        return this;
    }

    // Captures the scene's start (true) or end (false) values: nothing to capture here.
    public void a(ViewGroup sceneRoot, boolean start) {
    }

    // Runs: ends at once.
    public void a(ViewGroup sceneRoot) {
        for (v listener : new ArrayList<>(listeners)) {
            listener.a(this);
        }
    }

    // Pauses: nothing is running.
    public void d(ViewGroup sceneRoot) {
    }

    // Resumes: nothing is running.
    public void e(ViewGroup sceneRoot) {
    }

    // Clears the captured start (true) or end (false) values: none are kept.
    public void a(boolean start) {
    }
}
