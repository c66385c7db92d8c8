package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import app.listener.GpsLocationService;

import c.d.b.d.j.h.b_2;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveLocationTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private void providers(boolean network, boolean gps) {
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    }

    private void fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        locations.setLastKnownLocation(provider, location);
    }

    @Test
    public void buttonMovesCameraToFixAndDrawsCircle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(true, false);
        fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        activity.liveLocationButton.performClick();
        MapHost map = (MapHost) activity.googleMap.a;
        assertEquals(new LatLng(51.5, -0.12), map.cameraTarget);
        assertEquals(20f, map.cameraZoom, 0f);
        b_2 circle = map.circles.get(0);
        assertEquals(new LatLng(51.5, -0.12), circle.c_4);
        assertEquals(2.0, circle.d, 0);
        assertEquals(Color.parseColor("#4D0097A7"), circle.f);
        assertEquals(Color.parseColor("#4D0097A7"), circle.g);
    }

    @Test
    public void providersOffShowGpsSettingsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(false, false);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        activity.liveLocationButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS Settings", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.liveLocationButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionAnswerFetchesCurrentFixOrIsDenied() {
        providers(false, false);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        activity.liveLocationButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.locationPermissionRequestCode, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals(activity.getString(R.string.access_denied), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(true, false);
        fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(true, ShadowToast.showedToast("51.5, -0.12"));
    }

    @Test
    public void serviceReadsNetworkFirstThenGpsAndRereadsOnChange() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(true, true);
        fix(LocationManager.NETWORK_PROVIDER, 10, 20);
        fix(LocationManager.GPS_PROVIDER, 30, 40);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        GpsLocationService service = new GpsLocationService(activity);
        assertEquals(10, service.getLatitude(), 0);

        fix(LocationManager.NETWORK_PROVIDER, 11, 21);
        service.onLocationChanged(new Location(LocationManager.NETWORK_PROVIDER));
        assertEquals(21, service.getLongitude(), 0);

        providers(false, true);
        assertEquals(30, new GpsLocationService(activity).getLatitude(), 0);
    }
}
