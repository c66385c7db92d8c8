/*
 * Drives MapAreaCalculatorActivity's live-location button and GpsLocationService against
 * Robolectric's location shadow. Each test first sets permissions, which providers are on and
 * their last known fixes, then acts. The shadow is fetched anew in setUp, and the helpers
 * providers and fix write to it before the activity or service reads it. The nested
 * DevicePermissionCheck shadow makes update requests throw without the fine-location grant, for
 * the one test that needs a refusal. Assertions read drawn state through MapHost, and dialogs,
 * toasts and started intents through Robolectric shadows.
 */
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
import android.location.LocationListener;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveLocationTest {
    /**
     * Both location permissions, granted together by the tests that need location access.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Shadow of the application's LocationManager; it holds provider states, last known fixes and
     * registered listeners for the test in progress.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Sets both providers on every call, so each test states the whole provider picture rather
     * than keeping one from an earlier call.
     */
    private void providers(boolean network, boolean gps) {
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    }

    /**
     * Builds a fix at the given point, stamped with the current wall-clock time; tests use it both
     * as a last known location and as a simulated update.
     */
    private static Location at(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Stores the fix as this provider's last known location, which a later getLastKnownLocation on
     * that provider returns from the shadow.
     */
    private void fix(String provider, double latitude, double longitude) {
        locations.setLastKnownLocation(provider, at(provider, latitude, longitude));
    }

    /** Refuses location updates without permission, as a device does. */
    @Implements(LocationManager.class)
    public static class DevicePermissionCheck extends ShadowLocationManager {
        /**
         * checkSelfPermission returns 0 only when the permission is granted, so without fine
         * location the request throws SecurityException as on a device; with it the stock shadow
         * records the listener as usual.
         */
        @Override
        @Implementation
        protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                throw new SecurityException(provider);
            }
            super.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
    }

    /**
     * With access granted and only the network provider on, a click must read the network's last
     * fix, move the camera there at zoom 20 and draw a circle there.
     */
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
        // Color.parseColor reads the eight hex digits as ARGB, so both colour fields must hold the
        // same partly transparent colour.
        assertEquals(Color.parseColor("#4D0097A7"), circle.f);
        assertEquals(Color.parseColor("#4D0097A7"), circle.g);
    }

    /**
     * No permission is granted and DevicePermissionCheck makes the update request throw; the click
     * must end in the GPS Settings dialog with no circle drawn, rather than a circle at a zero
     * fix.
     */
    @Test
    @Config(shadows = DevicePermissionCheck.class)
    public void refusedUpdatesShowSettingsDialogNotZeroFix() {
        providers(true, false);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        activity.liveLocationButton.performClick();
        assertEquals(0, ((MapHost) activity.googleMap.a).circles.size());
        assertEquals("GPS Settings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Two clicks in a row must leave exactly one registered listener, the activity's current
     * locationHelper, so the first helper's updates are removed when the second starts; closing
     * the screen must remove that one too.
     */
    @Test
    public void newHelperAndClosedScreenReleaseUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(true, false);
        ActivityController<MapAreaCalculatorActivity> screen = Robolectric.buildActivity(MapAreaCalculatorActivity.class).setup();
        screen.get().liveLocationButton.performClick();
        screen.get().liveLocationButton.performClick();
        // A stale helper left registered would make the array two long, failing this one check on
        // both count and identity.
        assertArrayEquals(new Object[]{screen.get().locationHelper}, locations.getLocationUpdateListeners().toArray());
        screen.pause().stop().destroy();
        assertEquals(0, locations.getLocationUpdateListeners().size());
    }

    /**
     * With access but no provider on, a click shows the GPS Settings dialog; its positive button
     * must open the system location-source settings, its negative button only close it.
     */
    @Test
    public void providersOffShowGpsSettingsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(false, false);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        activity.liveLocationButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS Settings", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the dialog's button handler posted to the main looper, its listener
        // call and its dismissal, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.liveLocationButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity already consumed the settings intent above, so null here means
        // the negative button started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Without permission, the click must ask only for fine location under the activity's request
     * code; the test then answers by calling onRequestPermissionsResult itself.
     */
    @Test
    public void permissionAnswerFetchesCurrentFixOrIsDenied() {
        providers(false, false);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        activity.liveLocationButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.locationPermissionRequestCode, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        // -1 is PackageManager.PERMISSION_DENIED, so the activity must show the access_denied
        // toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals(activity.getString(R.string.access_denied), ShadowToast.getTextOfLatestToast());

        // Grant, provider and fix are set before the granted answer because the activity reads a
        // location as soon as it gets it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(true, false);
        fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12);
        // 0 is PERMISSION_GRANTED; the fix must be toasted as "latitude, longitude", followed by
        // the gps_live toast, which ends up latest.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(true, ShadowToast.showedToast("51.5, -0.12"));
        assertEquals(activity.getString(R.string.gps_live), ShadowToast.getTextOfLatestToast());
    }

    /**
     * With both providers on and different fixes, a new service must report the network fix (10),
     * so network is read before GPS; with network off it falls back to GPS (30).
     */
    @Test
    public void serviceReadsNetworkFirstThenGpsAndTakesEachNewFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        providers(true, true);
        fix(LocationManager.NETWORK_PROVIDER, 10, 20);
        fix(LocationManager.GPS_PROVIDER, 30, 40);
        MapAreaCalculatorActivity activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        assertEquals(10, new GpsLocationService(activity).getLatitude(), 0);

        providers(false, true);
        GpsLocationService service = new GpsLocationService(activity);
        assertEquals(30, service.getLatitude(), 0);
        // simulateLocation delivers the fix to registered listeners; after idling, a longitude of
        // 41 shows the service kept listening and took the new fix.
        locations.simulateLocation(at(LocationManager.GPS_PROVIDER, 31, 41));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(41, service.getLongitude(), 0);
    }
}
