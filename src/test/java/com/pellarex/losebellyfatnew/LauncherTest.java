/*
 * Checks under Robolectric that the package's launch intent opens MainActivity with a visible
 * drawer, a navigation view and the app name as its title. It also checks that starting
 * MainActivity writes the ExerciseDateDB file into the package's databases folder.
 */
package com.pellarex.losebellyfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherActivityStartsAndShowsHomeScreen() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // A missing launcher entry would make launch null, so this line would throw instead of
        // failing the assertion.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.drawer_layout).isShown());
        assertTrue(activity.findViewById(R.id.nav_view) != null);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }

    @Test
    public void startCopiesTheDatabaseIntoAnExistingDatabasesFolder() {
        File db = new File("/data/data/com.pellarex.losebellyfatnew/databases/ExerciseDateDB");
        // Deleting the file first means the exists check below can only pass if starting the
        // activity writes it again.
        db.delete();
        // The parent folder is created beforehand so the scenario is a copy into a databases
        // directory that already exists.
        db.getParentFile().mkdirs();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(db.exists());
    }
}
