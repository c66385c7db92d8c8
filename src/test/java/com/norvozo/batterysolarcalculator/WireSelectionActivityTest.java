/*
 * Checks the wire-size screen. calc picks a voltage-loss spinner position, types voltage, current
 * and length, and presses calculate; is compares both result labels with their fixed prefix plus a
 * value. Tests cover one sized case, an input past the size table, the empty-input messages and
 * reset.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WireSelectionActivityTest {
    WireSelectionActivity a = Robolectric.buildActivity(WireSelectionActivity.class).setup().get();
    /**
     * Input ids in the order calc fills them; calc(0) with no values types nothing at all.
     */
    int[] in = {R.id.voltage_wire, R.id.current_wire, R.id.length_wire};

    void calc(int loss, String... v) {
        ((Spinner) a.findViewById(R.id.spinner_wire)).setSelection(loss);
        // Idling lets the spinner's selection notification, which may be posted, run before
        // calculate is pressed, so the chosen loss is in effect.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < v.length; i++) ((EditText) a.findViewById(in[i])).setText(v[i]);
        a.findViewById(R.id.calculate_wire).performClick();
    }

    void is(String mm, String awg) {
        assertEquals(a.getString(R.string.dc_wire_size_result_mm) + mm, t(R.id.wire_result_mm));
        assertEquals(a.getString(R.string.dc_wire_size_result_awg) + awg, t(R.id.wire_result_awg));
    }

    String t(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sizesWireFor2PercentLoss() {
        // Position 2 with 12 V, 10 A and a length of 10 must give 25 mm² and 4 AWG.
        calc(2, "12", "10", "10");
        is(" 25 mm\u00B2", " 4 AWG");
    }

    @Test
    public void beyondTableReplacesOldSizeWithTilde() {
        // The first run fills both results. The second, at position 1 with 100 A over 100, falls
        // past the table and must show "~" in place of the earlier sizes rather than leaving them.
        calc(2, "12", "10", "10");
        calc(1, "12", "100", "100");
        is(" ~ mm\u00B2", " ~ AWG");
    }

    @Test
    public void emptyFieldThenMissingLossIsReported() {
        // With every field empty the voltage message comes first; with all fields filled but
        // position 0 still selected, the missing-loss message follows, so position 0 counts as no
        // loss chosen.
        calc(0);
        assertEquals(a.getString(R.string.dc_voltage_empty), ShadowToast.getTextOfLatestToast());
        calc(0, "12", "10", "10");
        assertEquals(a.getString(R.string.voltage_loss_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetClearsFieldsAndResults() {
        calc(2, "12", "10", "10");
        // Reset must empty all three inputs and set both results to 0.
        a.findViewById(R.id.reset_wire).performClick();
        for (int id : in) assertEquals("", t(id));
        is(" 0 mm\u00B2", " 0 AWG");
    }
}
