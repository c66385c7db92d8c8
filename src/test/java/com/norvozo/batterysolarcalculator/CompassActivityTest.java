/*
 * Feeds made-up accelerometer and magnetic readings to the compass screen through Robolectric's
 * sensor manager. It checks the heading text and image rotation, and that nothing updates until
 * both readings exist and form a valid rotation. It also checks the dialog shown when no magnetic
 * sensor exists.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private SensorManager manager;
    private Sensor accel, magnet;

    /**
     * Sensors are added before the activity is set up because the screen looks them up in
     * onCreate. Passing false leaves the magnetic sensor missing.
     */
    private CompassActivity start(boolean withMagnet) {
        manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).addSensor(accel);
        if (withMagnet) {
            magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
            shadowOf(manager).addSensor(magnet);
        }
        return Robolectric.setupActivity(CompassActivity.class);
    }

    private void send(Sensor s, float x, float y, float z) {
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(s).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    private static void assertHeading(CompassActivity a, String text, float rotation) {
        assertEquals(text, ((TextView) a.findViewById(R.id.compass_heading)).getText().toString());
        assertEquals(rotation, a.findViewById(R.id.compass_image).getRotation(), 0.01f);
    }

    @Test
    public void fieldAlongMinusXMeansTopFacesEast() {
        CompassActivity a = start(true);
        // Gravity along +z means the device lies flat, screen up.
        send(accel, 0, 0, 9.81f);
        // East, the field crossed with gravity, points along +y, and north along -x. The azimuth
        // is atan2(1, 0) = 90°, so the image turns -90.
        send(magnet, -20, 0, -40);
        assertHeading(a, "90°", -90);
    }

    @Test
    public void westWrapsToPositiveHeading() {
        CompassActivity a = start(true);
        send(accel, 0, 0, 9.81f);
        // Flipping the x component makes east point along -y. The azimuth of -90° wraps to 270.
        send(magnet, 20, 0, -40);
        assertHeading(a, "270°", -270);
    }

    @Test
    public void noUpdateUntilBothReadingsAndNotInFreeFall() {
        CompassActivity a = start(true);
        send(magnet, -20, 0, -40);
        // Only the magnetic reading exists, so the heading stays blank and the image unrotated.
        assertHeading(a, "", 0);
        // A zero gravity reading makes the rotation matrix fail, as in free fall, so there is
        // still no update.
        send(accel, 0, 0, 0);
        assertHeading(a, "", 0);
    }

    @Test
    public void missingMagneticSensorShowsDialogThatClosesScreen() {
        CompassActivity a = start(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This device has no compass sensor.", shadowOf(dialog).getMessage().toString());
        // The dialog is not cancelable, so its button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
