/*
 * Main menu that starts each screen from its own button, pairing buttons and screens by array
 * index.
 */
package com.norvozo.batterysolarcalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: one button per screen, each starting that screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel to screens: the button at index i opens the class at the same index. Both arrays
     * must keep the same order, and screens must be at least as long as this one.
     */
    public static final int[] buttonIds = {R.id.battery_button, R.id.dc_wire_button, R.id.ac_wire_button,
            R.id.ac_load_button, R.id.solar_area_button, R.id.map_area_button, R.id.structure_angle_button,
            R.id.inclination_button, R.id.compass_button, R.id.buy_coffee_button, R.id.about_button};

    public static final Class<?>[] screens = {BatteryActivity.class, WireSelectionActivity.class,
            ACWireSizingActivity.class, ACLoadActivity.class, SolarAreaCalculationActivity.class,
            MapAreaCalculatorActivity.class, AngleActivity.class, DegreeActivity.class, CompassActivity.class,
            BuyCoffeeActivity.class, AboutActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < buttonIds.length; i++) {
            // Copied to a local because the lambda cannot capture the changing loop index.
            Class<?> screen = screens[i];
            findViewById(buttonIds[i]).setOnClickListener(view -> startActivity(new Intent(this, screen)));
        }
    }
}
