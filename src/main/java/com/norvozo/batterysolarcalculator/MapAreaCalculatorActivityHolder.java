package com.norvozo.batterysolarcalculator;

/**
 * Hands the map screen to its listeners.
 */
public class MapAreaCalculatorActivityHolder {
    public final MapAreaCalculatorActivity activity;

    public MapAreaCalculatorActivityHolder(MapAreaCalculatorActivity activity) {
        this.activity = activity;
    }
}
