/*
 * Clicks each launcher button of MainActivity in turn, checks that the started intent names the
 * matching screen class, and builds that screen from the intent to prove it sets up. buttonIds and
 * screens are parallel arrays: button i must start screen i.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEachScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < MainActivity.buttonIds.length; i++) {
            main.findViewById(MainActivity.buttonIds[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(MainActivity.screens[i].asSubclass(Activity.class), started).setup().get();
            assertNotNull(screen.getWindow().getDecorView());
        }
    }
}
