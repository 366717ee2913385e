package android.support.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class w {
    private static u a = new e();
    /**
     * Per-thread map from scene root to its running transitions. It is held weakly, so a()
     * rebuilds it empty once it has been collected.
     */
    private static ThreadLocal<WeakReference<android.support.v4.h.a_2<ViewGroup, ArrayList<u>>>> b = new ThreadLocal<>();
    /**
     * Scene roots that have a transition queued but not yet started. A second begin call for a
     * root already listed is ignored until the first pre-draw removes it.
     */
    private static ArrayList<ViewGroup> c = new ArrayList<>();

    // Starts the pending transition on the first pre-draw pass of the scene root.
    private static class a_2 implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        u a;
        ViewGroup b;

        a_2(u transition, ViewGroup sceneRoot) {
            this.a = transition;
            this.b = sceneRoot;
        }

        private void a() {
            this.b.getViewTreeObserver().removeOnPreDrawListener(this);
            this.b.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            a();
            // The root is already gone from c, for example after a detach, so nothing is started;
            // returning true lets the frame draw.
            if (!w.c.remove(this.b)) {
                return true;
            }
            final android.support.v4.h.a_2 transitionsByRoot = w.a();
            ArrayList from = (ArrayList) transitionsByRoot.get(this.b);
            ArrayList runningTransitions = null;
            if (from == null) {
                from = new ArrayList<>();
                transitionsByRoot.put(this.b, from);
            } else if (from.size() > 0) {
                // The copy is taken before this transition is added, so only the transitions that
                // were already running get e(...) below.
                runningTransitions = new ArrayList<>(from);
            }
            from.add(this.a);
            // When the callback fires, the transition is removed from the root's list, keeping the
            // list to the ones still running.
            this.a.a(new v() {
                @Override
                public void a(u transition) {
                    ((ArrayList) transitionsByRoot.get(a_2.this.b)).remove(transition);
                }
            });
            this.a.a(this.b, false);
            if (runningTransitions != null) {
                for (u runningTransition : (ArrayList<u>) runningTransitions) {
                    runningTransition.e(this.b);
                }
            }
            this.a.a(this.b);
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            a();
            w.c.remove(this.b);
            ArrayList<u> runningTransitions = (ArrayList) w.a().get(this.b);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (u runningTransition : runningTransitions) {
                    runningTransition.e(this.b);
                }
            }
            this.a.a(true);
        }
    }

    /**
     * Returns this thread's map, creating a new empty one if there is none or it was collected.
     */
    static android.support.v4.h.a_2<ViewGroup, ArrayList<u>> a() {
        WeakReference<android.support.v4.h.a_2<ViewGroup, ArrayList<u>>> runningTransitionsWeak = b.get();
        if (runningTransitionsWeak == null || runningTransitionsWeak.get() == null) {
            android.support.v4.h.a_2<ViewGroup, ArrayList<u>> transitionsByRoot = new android.support.v4.h.a_2<>();
            runningTransitionsWeak = new WeakReference<>(transitionsByRoot);
            b.set(runningTransitionsWeak);
        }
        return runningTransitionsWeak.get();
    }

    public static void a(ViewGroup sceneRoot, u transition) {
        // Runs only when the root is not already pending and android.support.v4.view.s.w returns
        // true for it. A null transition falls back to the default a.
        if (!(c.contains(sceneRoot) || !android.support.v4.view.s.w(sceneRoot))) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            u transitionClone = transition.m();
            c(sceneRoot, transitionClone);
            t.a(sceneRoot, null);
            b(sceneRoot, transitionClone);
        }
    }

    private static void b(ViewGroup sceneRoot, u transitionClone) {
        if (!(transitionClone == null || sceneRoot == null)) {
            a_2 listener = new a_2(transitionClone, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Order: d(...) on each running transition, then a(root, true) on the new one, then a() on the
     * root's current scene if there is one.
     */
    private static void c(ViewGroup sceneRoot, u transition) {
        ArrayList<u> oldTransitions = a().get(sceneRoot);
        if (!(oldTransitions == null || oldTransitions.size() <= 0)) {
            for (u oldTransition : oldTransitions) {
                oldTransition.d(sceneRoot);
            }
        }
        if (transition != null) {
            transition.a(sceneRoot, true);
        }
        t scene = t.a(sceneRoot);
        if (scene != null) {
            scene.a();
        }
    }
}
