/*
 * Checks the structure-angle screen: height, hypotenuse and total height from base, angle and
 * extra heights. It also covers the zero-fill of empty extra heights and the help screen's open
 * and close.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AngleActivityTest {
    AngleActivity a = Robolectric.buildActivity(AngleActivity.class).setup().get();

    /**
     * Fills only as many fields as values given, in order. calc() with no values just clicks again
     * with the current inputs.
     */
    void calc(String... v) {
        int[] in = {R.id.structure_base, R.id.structure_angle, R.id.additional_height, R.id.additional_small_height};
        for (int i = 0; i < v.length; i++) ((EditText) a.findViewById(in[i])).setText(v[i]);
        a.findViewById(R.id.calculate_structure).performClick();
    }

    void is(int id, int label, String value) {
        assertEquals(a.getString(label) + " " + value, ((TextView) a.findViewById(id)).getText().toString());
    }

    @Test
    public void solvesStructure() {
        // Base 2 and angle 30° give height 2·tan30° ≈ 1.1547 → 1.15 and hypotenuse 2/cos30° ≈
        // 2.309 → 2.31. The total 1.1547 + 0.5 ≈ 1.65 leaves out the 0.3.
        calc("2", "30", "0.5", "0.3");
        is(R.id.height, R.string.height, "1.15");
        is(R.id.hypotenuse, R.string.hypotenuse, "2.31");
        is(R.id.total_height, R.string.total_height_angle_a, "1.65");
    }

    @Test
    public void emptyExtraHeightsBecomeZeroThenClickAgain() {
        // Empty extra heights are set to 0, and a toast asks for another click instead of showing
        // results.
        calc("2", "30", "", "");
        assertEquals("0", a.additionalHeightInput.getText().toString());
        assertEquals("0", a.additionalSmallHeightInput.getText().toString());
        assertEquals(a.getString(R.string.click_again), ShadowToast.getTextOfLatestToast());
        calc();
        // With both extras at 0 the total equals the height.
        is(R.id.total_height, R.string.total_height_angle_a, "1.15");
    }

    @Test
    public void helpIconOpensHelpWhoseButtonCloses() {
        a.findViewById(R.id.help_angle_1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AngleHelpActivity.class.getName(), i.getComponent().getClassName());
        AngleHelpActivity h = Robolectric.buildActivity(AngleHelpActivity.class, i).setup().get();
        h.findViewById(R.id.angle_help_activity_button_view_1).performClick();
        assertTrue(h.isFinishing());
    }
}
