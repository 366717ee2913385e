/*
 * Runs delayed transitions on a scene root. beginDelayedTransition marks the root as pending in c,
 * pauses the transitions already running on it, and captures start values on a clone of the given
 * or default transition. It then registers a MultiListener on the root. On the root's next
 * pre-draw the listener captures end values, resumes the paused transitions and plays the new one,
 * which stays in the per-thread running map until it ends. If the root is detached first, the
 * listener drops the pending mark, resumes the paused transitions and clears the captured values.
 */
package android.support.transition;

import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionManager {
    /**
     * Used only when beginDelayedTransition gets null, and only ever as the source of a clone, so
     * this shared instance is not played itself.
     */
    private static Transition a = new AutoTransition();
    /**
     * Per-thread map from scene root to its running transitions. It is held weakly, so
     * getRunningTransitions() rebuilds it empty once it has been collected.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> b = new ThreadLocal<>();
    /**
     * Roots with a transition begun but not yet started. A root stays here until its pre-draw or
     * its detach, and while it is here further beginDelayedTransition calls for it are dropped.
     */
    private static ArrayList<ViewGroup> c = new ArrayList<>();

    // Starts the pending transition on the first pre-draw pass of the scene root.
    private static class MultiListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        /**
         * a is the cloned transition to play and b the root it belongs to, both fixed at
         * construction.
         */
        Transition a;
        ViewGroup b;

        MultiListener(Transition transition, ViewGroup sceneRoot) {
            this.a = transition;
            this.b = sceneRoot;
        }

        /**
         * Both listeners are removed before anything else, so a root is handled at most once, by
         * whichever of pre-draw or detach comes first.
         */
        private void removeListeners() {
            this.b.getViewTreeObserver().removeOnPreDrawListener(this);
            this.b.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            removeListeners();
            // When the root is no longer pending, nothing is run for this frame. Returning true
            // still lets the frame draw.
            if (!TransitionManager.c.remove(this.b)) {
                return true;
            }
            final ArrayMap transitionsByRoot = getRunningTransitions();
            ArrayList from = (ArrayList) transitionsByRoot.get(this.b);
            ArrayList runningTransitions = null;
            if (from == null) {
                from = new ArrayList<>();
                transitionsByRoot.put(this.b, from);
            } else if (from.size() > 0) {
                // The copy is taken before this transition is added, so only the transitions that
                // were already running get resume(...) below.
                runningTransitions = new ArrayList<>(from);
            }
            from.add(this.a);
            // The running list is looked up by root when the transition ends, so an ended
            // transition leaves its root's list.
            this.a.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ((ArrayList) transitionsByRoot.get(MultiListener.this.b)).remove(transition);
                }
            });
            // This captures the end values with false. The start values were captured earlier with
            // true in sceneChangeSetup.
            this.a.captureValues(this.b, false);
            if (runningTransitions != null) {
                for (Transition runningTransition : (ArrayList<Transition>) runningTransitions) {
                    runningTransition.resume(this.b);
                }
            }
            // Playing comes last, after the earlier transitions have resumed against the new end
            // state.
            this.a.playTransition(this.b);
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // A detach before the first pre-draw cancels the run: the pending mark is dropped and
            // the paused transitions are resumed, so they are not left stopped.
            removeListeners();
            TransitionManager.c.remove(this.b);
            ArrayList<Transition> runningTransitions = (ArrayList) getRunningTransitions().get(this.b);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.resume(this.b);
                }
            }
            // The transition will not play, so the captured start values are cleared.
            this.a.clearValues(true);
        }
    }

    /**
     * Each thread gets its own map. A new empty map is made and stored when none was set or the
     * weak reference has been cleared; otherwise the stored map is returned.
     */
    static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitionsWeak = b.get();
        if (runningTransitionsWeak == null || runningTransitionsWeak.get() == null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> transitionsByRoot = new ArrayMap<>();
            runningTransitionsWeak = new WeakReference<>(transitionsByRoot);
            b.set(runningTransitionsWeak);
        }
        return runningTransitionsWeak.get();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // Runs only when the root is not already pending and ViewCompat.isLaidOut returns
        // true for it. A null transition falls back to the default a.
        if (!(c.contains(sceneRoot) || !ViewCompat.isLaidOut(sceneRoot))) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            // Each call works on its own clone, so passing the same transition object twice does
            // not share captured values or end listeners between runs.
            Transition transitionClone = transition.clone();
            sceneChangeSetup(sceneRoot, transitionClone);
            // Setup has already run exit() on the old scene, so the root is then marked as having
            // no current scene.
            Scene.setCurrentScene(sceneRoot, null);
            sceneChangeRunTransition(sceneRoot, transitionClone);
        }
    }

    private static void sceneChangeRunTransition(ViewGroup sceneRoot, Transition transitionClone) {
        // A listener is registered only when both the clone and the root are non-null.
        if (!(transitionClone == null || sceneRoot == null)) {
            MultiListener listener = new MultiListener(transitionClone, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Order: pause on each running transition, then captureValues(root, true) on the new one, then exit() on the
     * root's current scene if there is one.
     */
    private static void sceneChangeSetup(ViewGroup sceneRoot, Transition transition) {
        ArrayList<Transition> oldTransitions = getRunningTransitions().get(sceneRoot);
        if (!(oldTransitions == null || oldTransitions.size() <= 0)) {
            for (Transition oldTransition : oldTransitions) {
                oldTransition.pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }
        Scene scene = Scene.getCurrentScene(sceneRoot);
        if (scene != null) {
            scene.exit();
        }
    }
}
