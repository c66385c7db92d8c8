/*
 * Tilt meter screen. onCreate applies a saved language, loads a native ad when no "purchased2"
 * flag is stored, locks the screen to portrait and registers this activity for accelerometer
 * updates. onSensorChanged turns each reading into an angle in degrees and updates the text and
 * the needle rotation. It uses the y and z axes when portraitMode is true and the x and y axes
 * otherwise. The rotation button flips portraitMode along with its label and picture, which
 * switches the formula from the next sensor event on.
 */
package com.norvozo.batterysolarcalculator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.d.a.f_2;
import c.d.b.d.a.w.b.g1;
import c.d.b.d.a.z.b_2;
import c.d.b.d.d.a_2;
import c.d.b.d.h.a.dr;
import c.d.b.d.h.a.eq;
import c.d.b.d.h.a.i50;
import c.d.b.d.h.a.jp;
import c.d.b.d.h.a.kq;
import c.d.b.d.h.a.mq;
import c.d.b.d.h.a.nt;
import c.d.b.d.h.a.ot;
import c.d.b.d.h.a.p80;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;
import java.util.Objects;

public class DegreeActivity extends Activity implements SensorEventListener   {


    public ImageView rotationButton;
    public ImageView displayImage;
    public TextView degreeText, orientationText;
    public ImageView needleImage;

    public boolean portraitMode = false;
    public Sensor accelerometer;
    public SensorManager sensorManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale from the "My_Lang" setting is applied to the resources before setContentView,
        // so the layout and the getString calls use that language. Locale.setDefault also makes
        // the String.format calls below use that locale's decimal separator.
        SharedPreferences  sp = getSharedPreferences("Settings", MODE_PRIVATE);
        String lang=sp.getString("My_Lang", "");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_degree);





        SharedPreferences prefs = getSharedPreferences("com.example.batterySolarCalculatorAds", MODE_PRIVATE);
        String premiumPurchasedFlag = prefs.getString("purchased2", null);



        // Ads are requested only when the flag is absent; any stored value, whatever its content,
        // skips this whole block.
        if (premiumPurchasedFlag == null) {


            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this);
            a_2.i(this, "context cannot be null");
            kq clientFactory = mq.f.b;
            i50 adapterCreator = new i50();
            Objects.requireNonNull(clientFactory);
            dr adLoaderBuilder = (dr) new eq(clientFactory, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(this, false);

            // When a native ad arrives, it is placed into the template view with a newly created
            // styles object, and the view is made visible.
            b_2.c_2 nativeAdListener = new b_2.c_2() {
                @Override
                public void a(b_2 unifiedNativeAd) {



                    c.d.b.a.b.a_2 styles = new c.d.b.a.b.a_2();
                    TemplateView degreeActivityTemplateNative = findViewById(R.id.degree_activity_template_native);
                    degreeActivityTemplateNative.setStyles(styles);
                    degreeActivityTemplateNative.setNativeAd(unifiedNativeAd);
                    degreeActivityTemplateNative.setVisibility(View.VISIBLE);



                }




            };
            // A failure to attach the listener is only logged; the loader is still built and the
            // request still sent.
            try {
                adLoaderBuilder.y0(new p80(nativeAdListener));
            } catch (RemoteException e) {
                g1.j("Failed to add google native ad listener", e);
            }
            f_2 adLoader;
            try {
                // If building throws, the catch takes a second constructor path, so adLoader is
                // always assigned before the request below.
                adLoader = new f_2(this, adLoaderBuilder.a(), jp.a);
            } catch (RemoteException e) {
                g1.g("Failed to build AdLoader.", e);
                adLoader = new f_2(this,new nt(new ot()),jp.a);
            }




            AdRequest.a_2 requestBuilder = new AdRequest.a_2();
            adLoader.a(new AdRequest(requestBuilder));







        }





        // With the screen locked to portrait, the rotation button rather than the screen
        // orientation chooses which axes are measured.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        degreeText=findViewById(R.id.testValue);
        orientationText=findViewById(R.id.orientationText);

        needleImage=findViewById(R.id.imageView);
        displayImage=findViewById(R.id.setDisplay);
        rotationButton=findViewById(R.id.changeRotation);





        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        accelerometer=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // This registration is paired with unregisterListener in onDestroy, so readings keep
        // arriving for the whole life of the activity.
        sensorManager.registerListener(this, accelerometer,SensorManager.SENSOR_DELAY_NORMAL);




        rotationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // portraitMode starts false, so the first tap switches to portrait. After each tap
                // the label and picture match the flag.
                if(portraitMode)
                {
                    portraitMode=false;
                    orientationText.setText(getString(R.string.landscape_mode));
                    displayImage.setImageResource(R.drawable.rawlandscape);

                }else
                {
                    portraitMode=true;

                    orientationText.setText(getString(R.string.portrait_mode));
                    displayImage.setImageResource(R.drawable.rawportrait);

                }
            }
        });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        sensorManager.unregisterListener(this);

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }




    /**
     * The angle is asin of y over the length of a two-axis vector, so it falls between -90 and 90
     * degrees. The needle is rotated by 90 minus the angle: 90 at 0° and 0 at 90°.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        double magnitude;

        if(portraitMode){

            // Portrait example: y = 4.9 and z = 8.49 give sqrt(96.09) ≈ 9.80 and asin(0.5) = 30°,
            // shown as 30.0 ° with a needle rotation of 60.
            magnitude=Math.asin(event.values[1]/Math.sqrt(Double.parseDouble(String.valueOf(Math.pow(event.values[1],2)+Math.pow(event.values[2],2)))));
            double angle=(180.0d/Math.PI)*magnitude;

            // A negative tilt shows the label without a number and the same 90 rotation as 0°. If
            // both axes read 0 the ratio is NaN, which fails this test and is printed as NaN.
            if((angle<0.0))
            {
                degreeText.setText(getString(R.string.degree_degrees));
                needleImage.setImageResource(R.drawable.portraitmobile);
                needleImage.setRotation(90);


            }else
            {
                degreeText.setText(String.format(getString(R.string.degree_degrees)+" %.1f",angle) +" °");

                needleImage.setImageResource(R.drawable.portraitmobile);
                needleImage.setRotation((float)(90-angle));



            }

        }
        else {


            // Landscape uses x in place of z: x = 5 and y = 5 give sqrt(50) ≈ 7.07 and asin(0.707)
            // = 45°, so the rotation is also 45.
            magnitude=Math.asin(event.values[1]/Math.sqrt(Double.parseDouble(String.valueOf(Math.pow(event.values[0],2)+Math.pow(event.values[1],2)))));
            double angle=(180.0d/Math.PI)*magnitude;

            if((angle<0.0))
            {
                degreeText.setText(getString(R.string.degree_degrees));
                needleImage.setImageResource(R.drawable.landscapemobile);
                needleImage.setRotation(90);
            }else
            {
                degreeText.setText(String.format(getString(R.string.degree_degrees)+" %.1f",angle) +" °");

                needleImage.setImageResource(R.drawable.landscapemobile);
                needleImage.setRotation((float)(90-angle));



            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }



}
