/*
 * Subclass with no members of its own, built from an ACLoadActivity.
 */
package app.listener;

import c.c.a.h;

import com.norvozo.batterysolarcalculator.ACLoadActivity;

public class ACLoadHelper extends h {
    public ACLoadHelper(ACLoadActivity activity) {
    }
}
