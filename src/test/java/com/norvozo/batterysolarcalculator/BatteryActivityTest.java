/*
 * Checks the battery screen's results for 100 Ah, two batteries, a load of 50 and 5 peak hours. It
 * also checks the toast naming the first empty input, the four hint dialogs and the effect of the
 * losses seek bar.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {
    BatteryActivity a = Robolectric.buildActivity(BatteryActivity.class).setup().get();

    /**
     * Fills the first n inputs with the fixed values and leaves the rest untouched, so calc(i)
     * leaves field i empty.
     */
    void calc(int n) {
        int[] in = {R.id.battery_ah, R.id.battery_numbers, R.id.battery_on_load, R.id.solar_peak_hours};
        String[] v = {"100", "2", "50", "5"};
        for (int i = 0; i < n; i++) ((EditText) a.findViewById(in[i])).setText(v[i]);
        a.findViewById(R.id.calculate).performClick();
    }

    void has(int id, String... parts) {
        String t = ((TextView) a.findViewById(id)).getText().toString();
        // The expected parts carry spaces around each number, so a value cannot match inside a
        // longer number.
        for (String p : parts) assertTrue(t, t.contains(p));
    }

    @Test
    public void calculatesBackupAndCharging() {
        calc(4);
        has(R.id.text_results_minimum, " 15.6 ");
        has(R.id.text_results_maximum, " 31.2 ");
        // 200.0 = 100 Ah × 2 batteries.
        has(R.id.text_results_watt_hour, " 200.0 ");
        // 130.0 = 200 × 65 %, and the 65 appears beside it.
        has(R.id.text_results_kilo_watt_hour, " 65 ", " 130.0 ");
        has(R.id.text_results_solar_watts_charging, " 26.0 ");
    }

    @Test
    public void firstEmptyFieldIsNamedInOrder() {
        int[] msg = {R.string.battery_ah_empty, R.string.no_of_battery_empty,
                R.string.load_on_battery_empty, R.string.charging_time_empty};
        for (int i = 0; i < 4; i++) {
            // Earlier passes filled the fields before i, so each click stops at field i.
            calc(i);
            assertEquals(a.getString(msg[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void hintIconsOpenTheirDialogs() {
        calc(4);
        int[] icon = {R.id.battery_ah_hint, R.id.no_of_batteries_hint,
                R.id.load_on_batteries_hint, R.id.solar_peak_hours_hint};
        int[] title = {R.string.battery_ampere_title_, R.string.batteries_number_title_,
                R.string.batteries_load_title, R.string.batteries_charging_time_required_title};
        for (int i = 0; i < 4; i++) {
            a.findViewById(icon[i]).performClick();
            assertEquals(a.getString(title[i]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
    }

    @Test
    public void seekBarSetsLosses() {
        ((SeekBar) a.findViewById(R.id.battery_losses_percentage)).setProgress(50);
        calc(4);
        // The minimum falls from 15.6 to 12.0, the same 65 : 50 ratio as the percentage change.
        has(R.id.text_results_minimum, " 12.0 ");
        // At seek progress 50 the pair becomes 50 and 100.0 = 200 × 50 %, so the percentage
        // follows the seek bar.
        has(R.id.text_results_kilo_watt_hour, " 50 ", " 100.0 ");
    }
}
