/*
 * Checks the about screen's toolbar title and that its back arrow closes the screen.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void titleAndBackArrowClosesScreen() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Toolbar t = a.findViewById(R.id.about_page_toolbar);
        assertEquals("About", t.getTitle().toString());
        assertNotNull(t.getNavigationIcon());
        // The navigation icon is drawn by an ImageButton child, so clicking that child presses the
        // arrow.
        for (int i = 0; i < t.getChildCount(); i++) {
            View c = t.getChildAt(i);
            if (c instanceof ImageButton) c.performClick();
        }
        assertTrue(a.isFinishing());
    }
}
