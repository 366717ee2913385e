/*
 * Drives MainActivity through the ad-consent dialog, the navigation drawer, the toolbar's drawer
 * indicator and the back key, all under Robolectric. Each test starts a fresh activity with
 * start() and locates views by their exact text through the recursive find(). Consent is read back
 * with stored(), which asks the consent library for the status it saved. The consent tests depend
 * on order: the dialog appears on the first start, adRequest stays null until the user answers,
 * and a later start skips the dialog.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void userAgreesOpensTheMenuAndStartsAWorkout() {
        MainActivity activity = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // No ad request exists until the user answers the dialog, so ads wait for consent.
        assertNull(activity.adRequest);
        consent.findViewById(R.id.btn_eu_consent_yes).performClick();
        assertFalse(consent.isShowing());
        assertEquals(ConsentStatus.PERSONALIZED, stored(activity));
        assertNotNull(activity.adRequest);

        View drawer = activity.findViewById(R.id.nav_view);
        menu(activity).performClick();
        assertTrue(drawer.isShown());
        find(drawer, "Start workout").performClick();
        assertFalse(drawer.isShown());
        // getNextStartedActivity pops the intent, so each intent can be checked only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, next).setup();
    }

    @Test
    public void consentNeedsAChoiceAndIsAskedOnlyOnce() {
        MainActivity activity = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Back must not dismiss the dialog; only the yes or no buttons close it.
        consent.onBackPressed();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.tv_eu_learn_more).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        View content = privacy.getWindow().getDecorView();
        assertNotNull(find(content, activity.getString(R.string.privacy_policy)));
        assertNotNull(find(content, activity.getString(R.string.google_partners)));
        Spanned link = (Spanned) find(content, activity.getString(R.string.app_name)).getText();
        // The app-name line in the privacy dialog holds a URLSpan whose first span must point at
        // the activity's privacyPolicyUrl.
        assertEquals(activity.privacyPolicyUrl, link.getSpans(0, link.length(), URLSpan.class)[0].getURL());

        consent.findViewById(R.id.btn_eu_consent_no).performClick();
        assertFalse(consent.isShowing());
        assertEquals(ConsentStatus.NON_PERSONALIZED, stored(activity));
        assertNotNull(activity.adRequest);

        MainActivity again = start();
        // The latest dialog is still the privacy dialog from the first activity, which shows that
        // the second start opened no new consent dialog, while adRequest is still built from the
        // stored answer.
        assertSame(privacy, ShadowDialog.getLatestDialog());
        assertNotNull(again.adRequest);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity activity = start();
        View drawer = activity.findViewById(R.id.nav_view);
        Drawable indicator = bar(activity).getNavigationIcon();
        Bitmap closed = draw(new DrawerArrowDrawable(activity));
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(activity);
        arrow.setProgress(1f);
        Bitmap open = draw(arrow);
        // The two reference drawings at progress 0 (menu icon) and 1 (arrow) must differ, or the
        // later comparisons could not tell open from closed.
        assertFalse(open.sameAs(closed));

        menu(activity).performClick();
        assertTrue(drawer.isShown());
        assertTrue(draw(indicator).sameAs(open));
        activity.onBackPressed();
        assertFalse(drawer.isShown());
        // The first back press only closes the drawer; a second press is needed to finish the
        // activity.
        assertFalse(activity.isFinishing());
        assertTrue(draw(indicator).sameAs(closed));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachDrawerItemStartsItsScreenAndClosesTheDrawer() {
        MainActivity activity = start();
        View drawer = activity.findViewById(R.id.nav_view);
        String link = activity.getString(R.string.app_link);
        String[] titles = {"Home", "Start workout", "Calendar", "Diet menu", "Lemon water", "BMI",
                "Weight-loss foods", "Reminder", "More apps", "Rate us", "Share"};
        // Entries line up with titles by index: a Class means an explicit intent to that activity,
        // and an Intent is compared as given, for example "Share" is ACTION_SEND of text/plain
        // carrying app_link.
        Object[] expected = {MainActivity.class, StartActivity.class, CalendarView.class, Diet_menu_days.class,
                DrinkBurnFat.class, LoginActivity.class, weightLossFoods.class, SetReminderActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_ADS))),
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)};
        for (int i = 0; i < titles.length; i++) {
            menu(activity).performClick();
            find(drawer, titles[i]).performClick();
            Intent want = expected[i] instanceof Class
                    ? new Intent(activity, (Class<?>) expected[i]) : (Intent) expected[i];
            // Comparing toUri(0) strings checks action, component, type, data and extras together,
            // since Intent has no value equality.
            assertEquals(want.toUri(0), shadowOf(activity).getNextStartedActivity().toUri(0));
            // After the expected intent has been popped, a second pop must be null, so each item
            // starts exactly one screen.
            assertNull(titles[i], shadowOf(activity).getNextStartedActivity());
            assertFalse(titles[i], drawer.isShown());
        }

        menu(activity).performClick();
        // The settings item is handled (returns true) but starts nothing and still closes the
        // drawer.
        assertTrue(activity.onNavigationItemSelected(bar(activity).getMenu().findItem(R.id.action_settings)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(drawer.isShown());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ConsentStatus stored(MainActivity activity) {
        final ConsentStatus[] status = new ConsentStatus[1];
        // An empty publisher-id array is passed, so the call only reports the status already
        // stored on the device.
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(new String[0], new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                status[0] = consentStatus;
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
        // The status is read straight after the request, so it is null unless the listener ran
        // before requestConsentInfoUpdate returned; onFailedToUpdateConsentInfo also leaves it
        // null.
        return status[0];
    }

    private static TextView menu(MainActivity activity) {
        // The toolbar's drawer control is found as the view whose text is exactly "Menu".
        return find(activity.getWindow().getDecorView(), "Menu");
    }

    private static Toolbar bar(MainActivity activity) {
        // The framework's own "action_bar" id is looked up by name because it is not in the app's
        // R class.
        int id = activity.getResources().getIdentifier("action_bar", "id", "android");
        return (Toolbar) activity.getWindow().getDecorView().findViewById(id);
    }

    private static Bitmap draw(Drawable drawable) {
        // Both bitmaps in a comparison must share the same 48 by 48 size and bounds, or sameAs
        // would fail on the size alone.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static TextView find(View view, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the given
        // string, or null when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Non-ViewGroup views fail the instanceof check, so the loop body never runs for leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
