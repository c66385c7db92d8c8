/*
 * Shows the device heading using accelerometer and magnetic-field readings. onCreate looks up both
 * default sensors and registers this activity for each at the UI rate. If either sensor is
 * missing, it shows a dialog built with a listener holding this activity and returns without
 * registering anything. onSensorChanged stores the latest reading of each kind in the shared
 * arrays. It recomputes the heading only when both readings exist and a rotation matrix can be
 * formed. onDestroy drops the listener.
 */
package com.norvozo.batterysolarcalculator;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.CompassFinishListener;

import b.b.c.h;

/**
 * Compass. It reads the accelerometer and the magnetic field and shows the heading as text and as
 * a rotated image. Without either sensor a dialog says so and closes the screen.
 */
public class CompassActivity extends Activity implements SensorEventListener {

    public TextView headingText;
    public ImageView compassImage;
    public SensorManager sensorManager;
    public Sensor accelerometer, magneticField;
    /**
     * Latest accelerometer and magnetic readings. Each stays null until its first event, so no
     * heading is computed from one sensor alone.
     */
    public float[] gravity, geomagnetic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        headingText = findViewById(R.id.compass_heading);
        compassImage = findViewById(R.id.compass_image);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (accelerometer == null || magneticField == null) {
            h.a_2 builder = new h.a_2(this);
            builder.a.d = "Compass";
            builder.a.f = "This device has no compass sensor.";
            builder.a.g = "OK";
            builder.a.h = new CompassFinishListener(this);
            builder.a.k = false;
            builder.b();
            return;
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onDestroy() {
        // Unregisters this listener from every sensor at once. On the no-sensor path nothing was
        // registered.
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied so the stored reading no longer depends on the event's own array after the
            // callback returns.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the gravity reading is too weak, as in free fall.
        // The text and image then keep their previous values.
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // The azimuth runs from -180 to 180 degrees; the heading, in whole degrees, from 0 to 359
        // clockwise from north.
        int heading = (int) Math.round(Math.toDegrees(orientation[0]) + 360) % 360;
        headingText.setText(heading + "°");
        // Rotated by the negative heading, so the image turns opposite to the device.
        compassImage.setRotation(-heading);
    }
}
