/*
 * Checks the inclination screen with a made-up accelerometer. It covers the angle text and needle
 * rotation for given tilts in landscape and portrait modes, and the mode button switching label
 * and images. It also checks that the screen stops listening on destroy and hides the native ad
 * after a stored purchase. Every expected number comes from the tilts sent, so changing a formula
 * means updating these pairs of input and output.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DegreeActivityTest {
    private Sensor sensor;
    private SensorManager manager;

    /**
     * The sensor is added before setup so the screen finds an accelerometer when it starts.
     */
    private DegreeActivity start() {
        Context c = RuntimeEnvironment.getApplication();
        manager = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);
        sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).addSensor(sensor);
        return Robolectric.setupActivity(DegreeActivity.class);
    }

    /**
     * Each call sends one event to every registered listener.
     */
    private void tilt(float x, float y, float z) {
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    /**
     * Checks the text, the needle rotation within 0.001 and which drawable resource the needle
     * image was created from.
     */
    private static void assertNeedle(DegreeActivity a, String text, float rotation, int image) {
        ImageView needle = a.findViewById(R.id.imageView);
        assertEquals(text, ((TextView) a.findViewById(R.id.testValue)).getText().toString());
        assertEquals(rotation, needle.getRotation(), 0.001f);
        assertEquals(image, shadowOf(needle.getDrawable()).getCreatedFromResId());
    }

    private static void assertMode(DegreeActivity a, int label, int image) {
        assertEquals(a.getString(label), ((TextView) a.findViewById(R.id.orientationText)).getText().toString());
        ImageView display = a.findViewById(R.id.setDisplay);
        assertEquals(image, shadowOf(display.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tiltShowsAngleAndTurnsNeedleInBothModes() {
        DegreeActivity a = start();
        String label = a.getString(R.string.degree_degrees);
        // Equal x and y in landscape give 45.0 ° and a needle at 45.
        tilt(5, 5, 0);
        assertNeedle(a, label + " 45.0 °", 45, R.drawable.landscapemobile);

        // The button switches to portrait, changing the label, the display image and the needle
        // image.
        a.findViewById(R.id.changeRotation).performClick();
        assertMode(a, R.string.portrait_mode, R.drawable.rawportrait);
        tilt(0, 5, 5);
        assertNeedle(a, label + " 45.0 °", 45, R.drawable.portraitmobile);
        // Negative y in portrait leaves the text as the bare label, with the needle at 90.
        tilt(0, -5, 5);
        assertNeedle(a, label, 90, R.drawable.portraitmobile);
    }

    @Test
    public void secondPressReturnsToLandscapeFormula() {
        DegreeActivity a = start();
        View button = a.findViewById(R.id.changeRotation);
        button.performClick();
        button.performClick();
        assertMode(a, R.string.landscape_mode, R.drawable.rawlandscape);
        // y = z would be 45 in portrait; landscape uses x, so x = 0 gives 90
        tilt(0, 5, 5);
        // The text shows 90.0 ° while the needle stays at 0.
        assertNeedle(a, a.getString(R.string.degree_degrees) + " 90.0 °", 0, R.drawable.landscapemobile);
        tilt(5, -5, 0);
        // Negative y in landscape also gives the bare label with the needle at 90.
        assertNeedle(a, a.getString(R.string.degree_degrees), 90, R.drawable.landscapemobile);
    }

    @Test
    public void closingStopsListening() {
        // start() registers the sensor and opens a first screen, which is not the one checked.
        start();
        ActivityController<DegreeActivity> screen = Robolectric.buildActivity(DegreeActivity.class).setup();
        screen.pause().stop().destroy();
        // After destroy the shadow manager no longer holds the second screen as a listener.
        assertFalse(shadowOf(manager).hasListener(screen.get()));
    }

    @Test
    public void nativeAdShowsOnlyWithoutPurchase() {
        DegreeActivity a = start();
        View ad = a.findViewById(R.id.degree_activity_template_native);
        // Idling lets posted work run before the ad's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ad.getVisibility());

        // The purchase flag is stored before a new screen is created, and that screen hides its
        // ad.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.example.batterySolarCalculatorAds", Context.MODE_PRIVATE)
                .edit().putString("purchased2", "yes").commit();
        DegreeActivity paid = Robolectric.setupActivity(DegreeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, paid.findViewById(R.id.degree_activity_template_native).getVisibility());
    }
}
