/*
 * Checks the solar area screen's unit conversions and panel counts for one 20 by 30 entry, and its
 * empty-field messages. calc fills length and width and presses calculate; has asserts that every
 * given part appears in a result view's text.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;

import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolarAreaCalculationActivityTest {
    SolarAreaCalculationActivity a = Robolectric.buildActivity(SolarAreaCalculationActivity.class).setup().get();

    void calc(String len, String wid) {
        ((EditText) a.findViewById(R.id.length_textInput_1)).setText(len);
        ((EditText) a.findViewById(R.id.width_textInput_1)).setText(wid);
        a.findViewById(R.id.calculate_area_solar_area).performClick();
    }

    /**
     * Expected parts carry spaces around them so that " 16 " cannot match inside a longer number
     * such as 160.
     */
    void has(int id, String... parts) {
        String t = ((TextView) a.findViewById(id)).getText().toString();
        for (String p : parts) assertTrue(t, t.contains(p));
    }

    @Test
    public void twentyByThirtyFeet() {
        calc("20", "30");
        has(R.id.foot_square, " 600 ft\u00B2");
        has(R.id.yard_square, " 66.67 yd\u00B2");
        has(R.id.meter_square, " 55.74 m\u00B2");
        has(R.id.acres_area, " 0.01377 ");
        has(R.id.plant_size, " 5.64 ");
        has(R.id.plant_size_2, " 9 ");
        has(R.id.l1_panels_size, " 16 ");
        has(R.id.l2_panels_size, " 6 ", " 13 ");
        has(R.id.l3_panels_size, " 5 ", " 10 ");
        has(R.id.raised_panels_size_350, " 26 ");
        has(R.id.raised_panels_size_450, " 20 ");
        has(R.id.raised_panels_size_550, " 17 ");
    }

    @Test
    public void emptyFieldsCheckedLengthFirst() {
        calc("", "");
        assertEquals(a.getString(R.string.panel_length_empty), ShadowToast.getTextOfLatestToast());
        calc("20", " ");
        assertEquals(a.getString(R.string.panel_width_empty), ShadowToast.getTextOfLatestToast());
    }
}
