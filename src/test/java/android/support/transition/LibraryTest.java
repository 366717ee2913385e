/*
 * Robolectric tests for TransitionManager's scheduling and for PasswordCipher used with the app's
 * string resources. Each test uses a FrameLayout added under MainActivity's content view and laid
 * out by idling the main looper. Pre-draw passes are dispatched by hand, so each test decides when
 * pending transitions start. Probe can keep a transition running by skipping playTransition, and
 * it records the running list it sees when it is resumed.
 */
package android.support.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellarex.losebellyfatnew.MainActivity;
import com.pellarex.losebellyfatnew.R;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selvarel.pbe.PasswordCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private MainActivity main;
    private ViewGroup content;
    private FrameLayout root;

    /**
     * With hold set, the transition never plays and so never ends, and it stays in its root's
     * running list. resume replaces the base behaviour with a snapshot of that list.
     */
    static class Probe extends Transition {
        boolean hold;
        List<Transition> seenOnResume;

        @Override
        public void playTransition(ViewGroup sceneRoot) {
            if (!hold) {
                super.playTransition(sceneRoot);
            }
        }

        @Override
        public void resume(ViewGroup sceneRoot) {
            seenOnResume = new ArrayList<>(TransitionManager.getRunningTransitions().get(sceneRoot));
        }
    }

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = main.findViewById(android.R.id.content);
        root = new FrameLayout(main);
        content.addView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // beginDelayedTransition ignores roots that are not laid out, so setup checks this before
        // any test runs.
        assertTrue(root.isLaidOut());
    }

    private void preDraw() {
        // Only this root's observer is fired, so only root's pending transition can start.
        root.getViewTreeObserver().dispatchOnPreDraw();
    }

    @Test
    public void cipherReadsTheAppsKeyAndRoundTrips() {
        PasswordCipher cipher = new PasswordCipher();
        cipher.setPassword(main.getString(R.string.pas));
        assertEquals(main.getPackageName(), cipher.decrypt(main.getString(R.string.pak)));
        String sealed = cipher.encrypt("Lose belly fat");
        assertNotEquals("Lose belly fat", sealed);
        assertEquals("Lose belly fat", cipher.decrypt(sealed));
    }

    @Test(expected = EncryptionOperationNotPossibleException.class)
    public void wrongPasswordDoesNotGiveTheTextBack() {
        PasswordCipher cipher = new PasswordCipher();
        cipher.setPassword("not the password");
        cipher.decrypt(main.getString(R.string.pak));
    }

    /**
     * Returns a plain Transition that counts its ends in ends[0]. An array is used so the
     * anonymous listener can change a value the test reads.
     */
    private static Transition counted(final int[] ends) {
        return new Transition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                ends[0]++;
            }
        });
    }

    @Test
    public void beginRunsOnceAtTheNextPreDraw() {
        int[] first = {0};
        int[] second = {0};
        TransitionManager.beginDelayedTransition(root, counted(first));
        TransitionManager.beginDelayedTransition(root, counted(second));
        assertEquals(0, first[0]);
        preDraw();
        preDraw();
        assertEquals(1, first[0]);
        assertEquals(0, second[0]);
        int[] loose = {0};
        FrameLayout notLaidOut = new FrameLayout(main);
        TransitionManager.beginDelayedTransition(notLaidOut, counted(loose));
        content.addView(notLaidOut);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, loose[0]);
    }

    @Test
    public void nullUsesTheDefaultAndEndedTransitionsLeaveTheRunningList() {
        Probe running = new Probe();
        running.hold = true;
        TransitionManager.beginDelayedTransition(root, running);
        preDraw();
        List<Transition> list = TransitionManager.getRunningTransitions().get(root);
        assertEquals(1, list.size());
        Probe held = (Probe) list.get(0);
        TransitionManager.beginDelayedTransition(root, null);
        preDraw();
        assertEquals(2, held.seenOnResume.size());
        assertTrue(held.seenOnResume.get(1) instanceof AutoTransition);
        assertEquals(Arrays.<Transition>asList(held), TransitionManager.getRunningTransitions().get(root));
        held.hold = false;
        held.playTransition(root);
        assertTrue(TransitionManager.getRunningTransitions().get(root).isEmpty());
    }

    @Test
    public void rootDetachedBeforeItsPreDrawRunsNothing() {
        int[] ends = {0};
        TransitionManager.beginDelayedTransition(root, counted(ends));
        content.removeView(root);
        main.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
        preDraw();
        assertEquals(0, ends[0]);
        content.addView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ends[0]);
        TransitionManager.beginDelayedTransition(root, counted(ends));
        preDraw();
        assertEquals(1, ends[0]);
    }
}
