package com.norvozo.batterysolarcalculator;

/**
 * Hands the purchase screen to its billing listener.
 */
public class BuyCoffeeActivityHolder {
    public BuyCoffeeActivity activity;

    public BuyCoffeeActivityHolder(BuyCoffeeActivity activity) {
        this.activity = activity;
    }
}
