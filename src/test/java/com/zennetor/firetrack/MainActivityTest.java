/*
 * Robolectric test that looks up the package's launch intent and starts the activity it names. It
 * then checks that activity's title and two attributes of its final theme.
 */
package com.zennetor.firetrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityInTheAppTheme() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zennetor.firetrack");
        // Confirms the launcher entry resolves to MainActivity, so the checks below cover the real
        // entry point.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the theme set in
        // onCreate is in effect.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        TypedValue colorPrimary = new TypedValue();
        // With resolveRefs false, a color given by reference leaves the resource id in data rather
        // than the color, hence the comparison with R.color.colorPrimary.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, colorPrimary, false);
        assertEquals(R.color.colorPrimary, colorPrimary.data);
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
        // Also unresolved: the window background must not reference the splash color, showing the
        // splash theme is no longer active.
        assertNotEquals(R.color.splashscreen_background, background.data);
    }
}
