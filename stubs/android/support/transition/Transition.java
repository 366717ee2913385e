// Stand-in for the support library's Transition, as the project's TransitionManager drives it:
// nothing is animated; a run (playTransition) ends at once and tells its listeners.
package android.support.transition;

import android.view.ViewGroup;

import java.util.ArrayList;

public class Transition implements Cloneable {

    public interface TransitionListener {
        void onTransitionEnd(Transition transition);
    }

    private ArrayList<TransitionListener> listeners = new ArrayList<>();

    // A copy, with its own listener list.
    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    // Captures the scene's start (true) or end (false) values: nothing to capture here.
    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }

    // Ends at once.
    public void playTransition(ViewGroup sceneRoot) {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    // Nothing is running.
    public void pause(ViewGroup sceneRoot) {
    }

    // Nothing is running.
    public void resume(ViewGroup sceneRoot) {
    }

    // Clears the captured start (true) or end (false) values: none are kept.
    public void clearValues(boolean start) {
    }
}
