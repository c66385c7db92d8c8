/*
 * Checks AC wire sizing from a load in amperes. A load within the table gives a size in mm² and in
 * strand notation. A load beyond the table gives a tilde plus a note. A decimal load gives an
 * error toast.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;

import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ACWireSizingActivityTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own activity.
     */
    ACWireSizingActivity a = Robolectric.buildActivity(ACWireSizingActivity.class).setup().get();

    void load(String amps) {
        ((EditText) a.findViewById(R.id.load_in_amperes_wire_sizing_ac)).setText(amps);
        a.findViewById(R.id.calculate_wire_size_ac).performClick();
    }

    /**
     * Expects the label, size and unit joined by single spaces, followed by any tail.
     */
    void is(int id, String size, int unit, String tail) {
        assertEquals(a.getString(R.string.details_wire_size) + " " + size + " " + a.getString(unit) + tail,
                ((TextView) a.findViewById(id)).getText().toString());
    }

    @Test
    public void twentyAmps() {
        load("20");
        is(R.id.wire_size_in_mm2, "2.5", R.string.mm2, "");
        is(R.id.wire_size_in_standard, "7/029", R.string.standard_text, "");
    }

    @Test
    public void beyondTableShowsTildeAndNote() {
        load("700");
        is(R.id.wire_size_in_mm2, "~", R.string.mm2, "");
        // The note is appended only to the strand-notation text.
        is(R.id.wire_size_in_standard, "~", R.string.standard_text, "\n\n" + a.getString(R.string.note_ac_wire));
    }

    @Test
    public void decimalLoadGivesErrorToast() {
        load("12.5");
        assertEquals(a.getString(R.string.simple_error_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tableBoundaries() {
        // Pairs of load and expected mm². The loads 13/14, 24/25 and 694/695 sit on either side of
        // a row change, and 695 is past the last row.
        String[] rows = {"13 1", "14 1.5", "24 2.5", "25 4", "694 630", "695 ~"};
        for (String r : rows) {
            load(r.split(" ")[0]);
            is(R.id.wire_size_in_mm2, r.split(" ")[1], R.string.mm2, "");
        }
        load("650");
        is(R.id.wire_size_in_standard, "127/103", R.string.standard_text, "");
    }
}
