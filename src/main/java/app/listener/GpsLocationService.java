/*
 * Reads the device location for a given context and keeps the latest fix in fields. Construction
 * runs getLocation, which checks which providers are enabled and registers this object for
 * updates. It asks the network provider first and the GPS provider only when the network has no
 * last known fix, then copies that fix's coordinates. Each onLocationChanged runs getLocation
 * again before storing the delivered fix, so the provider flags and registrations are refreshed on
 * every update. getLatitude and getLongitude read from lastLocation when it is set and otherwise
 * return the stored values, while locationAvailable tells callers whether to trust them.
 */
package app.listener;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import b.b.c.h;

public class GpsLocationService extends Service implements LocationListener {

    /**
     * Must be an Activity whenever location permission is missing, since it is then cast to
     * Activity to request it; any other context makes the cast throw, and the catch in getLocation
     * marks location as unavailable.
     */
    public final Context context;
    public LocationManager locationManager;
    public Location lastLocation;
    /**
     * These flags are rewritten on every getLocation call; the empty provider callbacks below
     * never touch them.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public boolean locationAvailable = false;

    /**
     * Stay 0.0 until a fix with coordinates has been read.
     */
    public double latitude;
    public double longitude;


    public GpsLocationService(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public double getLatitude() {
        if (lastLocation != null)
            latitude = lastLocation.getLatitude();
        // return latitude
        return latitude;
    }

    public double getLongitude() {
        if (lastLocation != null)
            longitude = lastLocation.getLongitude();

        // return longitude
        return longitude;
    }

    /**
     * The lambda stored beside the OK text starts the system location source settings screen
     * through the stored context, and the one beside the Cancel text cancels the dialog.
     */
    public void showGpsSettingsDialog() {
        h.a_2 builder = new h.a_2(context);

        builder.a.d = "GPS Settings";

        builder.a.f = "GPS is not enabled. Turn on to get Latitude and Longitude.";


        builder.a.g = "OK";
        builder.a.h = (dialog, which) -> {
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(i);
        };

        builder.a.i = "Cancel";
        builder.a.j = (dialog, which) -> dialog.cancel();

        builder.b();
    }

    /**
     * A network fix wins even when GPS is enabled, because the GPS branch runs only while
     * lastLocation is still null.
     */
    public Location getLocation() {
        try {
            locationManager = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);

            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            boolean locationEnabled = gpsEnabled || networkEnabled;

            if (locationEnabled) {
                // This is set once any provider is enabled and is reset to false only by the catch
                // below.
                locationAvailable = true;
                // if Network Enabled get lat/long using Network Services
                if (networkEnabled) {
                    // Permission is asked for only when neither fine nor coarse location is
                    // granted. The request returns before the user answers, so without permission
                    // the following requestLocationUpdates throws and control jumps to the catch.
                    if (b.i.c.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && b.i.c.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    }
                    // Updates come at most every 1000 ms with a minimum distance of 0, so they are
                    // not filtered by movement.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000,
                            0, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

                // Get location from GPS sensor
                if (gpsEnabled) {
                    // Once lastLocation is non-null, this branch is skipped. With the network
                    // disabled, later fixes therefore come only through onLocationChanged.
                    if (lastLocation == null) {
                        if (b.i.c.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && b.i.c.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                        }
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                1000,
                                0, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }


            }


        } catch (Exception e) {
            // Every failure, including a missing permission, is logged and marks location as
            // unavailable, so the caller does not read 0.0. The earlier value or null is returned.
            e.printStackTrace();
            locationAvailable = false;
        }

        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates are requested again and the last known location is re-read, then the supplied
        // location replaces it.
        getLocation();
        lastLocation = location;
    }

    /**
     * Provider changes are not handled here; gpsEnabled and networkEnabled change only when
     * getLocation runs again.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
