/*
 * Checks the panel-count screen on its own, fed the same "MapArea" extra the map screen sends,
 * here with 100 m² as the area. calc types the panel length and width and presses calculate; tests
 * then read the result view or the latest toast.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapAreaPanelsActivity2Test {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives each test a fresh
     * activity.
     */
    MapAreaPanelsActivity2 a = Robolectric.buildActivity(MapAreaPanelsActivity2.class,
            new Intent().putExtra("MapArea", "Area: 100 m\u00B2")).setup().get();

    void calc(String len, String wid) {
        ((EditText) a.findViewById(R.id.length_solar_panel)).setText(len);
        ((EditText) a.findViewById(R.id.width_solar_panel)).setText(wid);
        a.findViewById(R.id.calculate_area_solar_area_1).performClick();
    }

    @Test
    public void countsPanelsAtFiftyPercent() {
        // Taking the sizes as millimetres, a panel covers 1.65 × 0.992 = 1.6368 m²; 100 / 1.6368 ≈
        // 61.09 panels, and half of that ≈ 30.547, shown as 30.5.
        calc("1650", "992");
        String t = ((TextView) a.findViewById(R.id.l1_panels_size_111)).getText().toString();
        assertTrue(t, t.contains(" 30.5 "));
    }

    @Test
    public void emptyWidthIsReported() {
        // A filled length with an empty width must give the panel_width_empty toast.
        calc("1650", "");
        assertEquals(a.getString(R.string.panel_width_empty), ShadowToast.getTextOfLatestToast());
    }
}
