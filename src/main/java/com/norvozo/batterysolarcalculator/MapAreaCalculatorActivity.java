/*
 * Lets the user search a place by name, jump to the device location, reset what is drawn on the
 * map, and pass the area label on to MapAreaPanelsActivity2. The map object arrives through c,
 * which stores it in googleMap and attaches three listener objects built on this activity, so
 * every button handler that touches googleMap needs c to have run first. The clear button empties
 * polygonPoints and markers, calls a on any currentShape and restores the area label. Location
 * comes two ways: GpsLocationService to centre the map, and a one-off request through
 * fusedLocationClient after permission is granted, tied to a cancellation source that onStop
 * cancels and replaces.
 */
package com.norvozo.batterysolarcalculator;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.listener.GpsLocationService;

import c.d.b.d.h.f.q;
import c.d.b.d.i.f0;
import c.d.b.d.i.g;
import c.d.b.d.j.h.f_2;
import c.d.b.d.j.h.h;
import c.d.b.d.j.n;
import c.d.b.d.j.o;
import c.d.b.d.m.b_2;
import c.d.b.d.m.k;
import c.d.b.d.m.l;
import c.d.b.d.m.r;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapAreaCalculatorActivity extends AppCompatActivity implements c.d.b.d.j.d_2 {
    public static final int zeroValue = 0;
    public f_2 currentShape = null;
    public List<LatLng> polygonPoints = new ArrayList<>();
    public List<c.d.b.d.j.h.c_2> markers = new ArrayList<>();
    public EditText searchEditText;
    public TextView areaTextView;
    public Button searchButton, clearPolygonButton, nextButton, liveLocationButton;
    public ImageButton liveLocationHelpButton;
    public SupportMapFragment mapFragment;
    public c.d.b.d.j.b_2 googleMap;
    public GpsLocationService locationHelper;
    public List<Address> addresses = null;
    public c.d.b.d.i.a_2 fusedLocationClient;
    /**
     * The same value tags the permission request from the live-location button and is matched in
     * onRequestPermissionsResult; a result with any other code skips the location request but
     * still gets the closing toast.
     */
    public int locationPermissionRequestCode = 10000953;
    /**
     * Its field a is handed to the location call as the token; onStop calls a() on it and installs
     * a new one.
     */
    public b_2 cancellationSource = new b_2();

    /**
     * Each of the three listener classes only passes the activity to
     * MapAreaCalculatorActivityHolder, so they work on this instance's fields; c creates one of
     * each per map it receives.
     */
    public static class MapClickListener extends MapAreaCalculatorActivityHolder implements c.d.b.d.j.b_2.a_2 {
        public MapClickListener(MapAreaCalculatorActivity activity) {
            super(activity);
        }
    }

    public static class MarkerClickListener extends MapAreaCalculatorActivityHolder implements c.d.b.d.j.b_2.b_3 {
        public MarkerClickListener(MapAreaCalculatorActivity activity) {
            super(activity);
        }
    }

    public static class MarkerDragListener extends MapAreaCalculatorActivityHolder implements c.d.b.d.j.b_2.c_2 {
        public MarkerDragListener(MapAreaCalculatorActivity activity) {
            super(activity);
        }
    }

    /**
     * Keeps the map in googleMap for the button handlers, then wraps each listener in o,
     * c.d.b.d.j.i or n before handing it over. Each RemoteException is rethrown wrapped in h, so a
     * failure ends the method at that step and the listeners after it are not registered.
     */
    @Override
    public void c(c.d.b.d.j.b_2 map) {
        this.googleMap = map;
        try {
            map.a.i0(4);
        } catch (RemoteException e) {
            throw new h(e);
        }
        // Register the map listeners
        c.d.b.d.j.b_2.a_2 mapListener = new MapClickListener(this);
        try {
            this.googleMap.a.y3(new o(mapListener));
        } catch (RemoteException e) {
            throw new h(e);
        }
        c.d.b.d.j.b_2.b_3 markerListener = new MarkerClickListener(this);
        try {
            this.googleMap.a.u1(new c.d.b.d.j.i(markerListener));
        } catch (RemoteException e) {
            throw new h(e);
        }
        c.d.b.d.j.b_2.c_2 dragListener = new MarkerDragListener(this);
        try {
            this.googleMap.a.j2(new n(dragListener));
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    /**
     * A new GpsLocationService is built on every call, after the updates of the previous one are
     * removed. If it cannot get a location, only the settings alert is shown and the map is left
     * as it was.
     */
    public void showCurrentLocation() {
        // removeUpdates takes the helper itself as the listener, so the old instance stops getting
        // updates before the field is replaced.
        if (this.locationHelper != null) {
            this.locationHelper.locationManager.removeUpdates(this.locationHelper);
        }
        this.locationHelper = new GpsLocationService(this);
        // locationAvailable is read right after construction; when false, the settings dialog is
        // shown and the method returns before googleMap is touched.
        if (!this.locationHelper.locationAvailable) {
            this.locationHelper.showGpsSettingsDialog();
            return;
        }
        double latitude = this.locationHelper.getLatitude();
        double longitude = this.locationHelper.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        this.googleMap.c(c.d.b.d.d.a_2.J(latLng));
        this.googleMap.c(c.d.b.d.d.a_2.K(latLng, 20.0f));
        c.d.b.d.j.b_2 map = this.googleMap;
        c.d.b.d.j.h.b_2 circleOptions = new c.d.b.d.j.h.b_2();
        LatLng center = new LatLng(latitude, longitude);
        c.d.b.d.d.a_2.i(center, "center must not be null.");
        circleOptions.c_4 = center;
        circleOptions.d = 2.0d;
        // Both colours parse the same ARGB string, whose alpha byte 0x4D is 77 of 255, about 30%
        // opaque, so the map stays visible under the shape.
        circleOptions.f = Color.parseColor("#4D0097A7");
        circleOptions.g = Color.parseColor("#4D0097A7");
        try {
            c.d.b.d.d.a_2.i(circleOptions, "CircleOptions must not be null.");
            // If o1 returns null, requireNonNull throws NullPointerException with the message null
            // reference.
            Objects.requireNonNull(map.a.o1(circleOptions), "null reference");
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_area_calculator);
        this.clearPolygonButton = findViewById(R.id.clear_polygon);
        this.nextButton = findViewById(R.id.next_map_calculation);
        this.areaTextView = findViewById(R.id.area_map_calculated);
        this.searchButton = findViewById(R.id.searchBtn);
        this.liveLocationHelpButton = findViewById(R.id.live_location_map_help);
        this.searchEditText = findViewById(R.id.searchAreaEditText);
        this.liveLocationButton = findViewById(R.id.live_location_map);
        // The cast needs the google_map view to hold a SupportMapFragment; any other type throws
        // ClassCastException and onCreate fails.
        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().H(R.id.google_map);
        this.mapFragment.e(this);
        this.fusedLocationClient = new c.d.b.d.i.a_2(this);
        this.mapFragment.e(this);
        this.liveLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // requestPermissions returns at once and its answer arrives later in
                    // onRequestPermissionsResult, so showCurrentLocation runs right away whether
                    // or not permission is held yet; any exception from either step is only
                    // printed.
                    if (b.i.c.a_2.a(MapAreaCalculatorActivity.this.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MapAreaCalculatorActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, locationPermissionRequestCode);
                    }
                    MapAreaCalculatorActivity.this.showCurrentLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.liveLocationHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and message come from the hint_1_map_area strings, with a single OK button
                // whose listener has an empty body.
                b.b.c.h.a_2 builder = new b.b.c.h.a_2(MapAreaCalculatorActivity.this);
                builder.a.k = true;
                builder.a.d = MapAreaCalculatorActivity.this.getString(R.string.hint_1_map_area_title);
                builder.a.f = MapAreaCalculatorActivity.this.getString(R.string.hint_1_map_area_message);
                builder.a.i = "OK";
                builder.a.j = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                };
                builder.a().show();
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is sent as shown, prefix included; MapAreaPanelsActivity2 keeps only
                // its digits and dots, so a label such as Area: 1250.5 arrives there as 1250.5.
                String areaText = MapAreaCalculatorActivity.this.areaTextView.getText().toString();
                Intent intent = new Intent(MapAreaCalculatorActivity.this, MapAreaPanelsActivity2.class);
                intent.putExtra("MapArea", areaText);
                MapAreaCalculatorActivity.this.startActivity(intent);
            }
        });
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // query doubles as the toast text: an empty search becomes the write_location_name
                // prompt, a failure becomes simple_error_toast, and only a full success returns
                // before the toast.
                String query = MapAreaCalculatorActivity.this.searchEditText.getText().toString().trim();
                if (query.isEmpty() || query.equals("")) {
                    query = getString(R.string.write_location_name);
                } else {
                    try {
                        Geocoder geocoder = new Geocoder(MapAreaCalculatorActivity.this);
                        // At most one match is requested; an empty result makes get(0) throw and
                        // shows the error toast, as does a null focused view when hiding the
                        // keyboard, which happens after the marker is already added.
                        MapAreaCalculatorActivity.this.addresses = geocoder.getFromLocationName(query, 1);
                        Address address = MapAreaCalculatorActivity.this.addresses.get(0);
                        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                        c.d.b.d.j.b_2 map = MapAreaCalculatorActivity.this.googleMap;
                        c.d.b.d.j.h.d_2 markerOptions = new c.d.b.d.j.h.d_2();
                        markerOptions.q(latLng);
                        markerOptions.d = query;
                        map.a(markerOptions);
                        MapAreaCalculatorActivity.this.googleMap.c(c.d.b.d.d.a_2.K(latLng, 12.0f));
                        ((InputMethodManager) MapAreaCalculatorActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MapAreaCalculatorActivity.this.getCurrentFocus().getWindowToken(), 0);
                        return;
                    } catch (Exception e) {
                        query = getString(R.string.simple_error_toast);
                    }
                }
                Toast.makeText(MapAreaCalculatorActivity.this, query, Toast.LENGTH_SHORT).show();
            }
        });
        this.mapFragment.e(this);
        this.clearPolygonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f_2 shape = MapAreaCalculatorActivity.this.currentShape;
                if (shape != null) {
                    shape.a();
                }
                MapAreaCalculatorActivity.this.polygonPoints.clear();
                MapAreaCalculatorActivity.this.markers.clear();
                c.d.b.d.j.b_2 map = MapAreaCalculatorActivity.this.googleMap;
                try {
                    map.a.clear();
                    MapAreaCalculatorActivity.this.areaTextView.setText(MapAreaCalculatorActivity.this.getString(R.string.map_area_text) + " ");
                    // Both buttons stay hidden until something makes them visible again.
                    MapAreaCalculatorActivity.this.clearPolygonButton.setVisibility(View.GONE);
                    MapAreaCalculatorActivity.this.nextButton.setVisibility(View.GONE);
                } catch (RemoteException e) {
                    throw new h(e);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is fetched only when this request code comes back with the first permission
        // granted and ACCESS_FINE_LOCATION is still reported as granted.
        if (requestCode == this.locationPermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && b.i.c.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            c.d.b.d.i.a_2 locationClient = this.fusedLocationClient;
            r token = this.cancellationSource.a;
            // Build a single current-location request
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.k = true;
            locationRequest.x(100);
            LocationRequest.y(0L);
            locationRequest.d = 0L;
            if (!locationRequest.f) {
                // 0L / 6.0d is 0.0, so e ends up 0 whichever branch runs, and it is set to 0 again
                // two lines below.
                locationRequest.e = (long) (0L / 6.0d);
            }
            LocationRequest.y(0L);
            locationRequest.f = true;
            locationRequest.e = 0L;
            locationRequest.w(30000L);
            q request = q.q(null, locationRequest);
            request.k = true;
            // Checked before any call is built: if q() on request.c_4 exceeds its d, an
            // IllegalArgumentException carrying both values leaves this method and the final toast
            // is not shown.
            if (request.c_4.q() > request.c_4.d) {
                throw new IllegalArgumentException("could not set max age when location batching is requested, interval="
                        + request.c_4.d + "maxWaitTime=" + request.c_4.q());
            }
            request.m = 10000L;
            c.d.b.d.i.f_2 call = new c.d.b.d.i.f_2(locationClient, token, request);
            c.d.b.d.e.m.n.n.a_2 callBuilder = new c.d.b.d.e.m.n.n.a_2<>();
            callBuilder.a = call;
            callBuilder.c_4 = new c.d.b.d.e.d_2[]{f0.d};
            callBuilder.d = 2415;
            // With a token, the original task is hooked through g to a completion source created
            // with that token, and the listener below goes on the source's task instead of the
            // original.
            k task = locationClient.c(0, callBuilder.a());
            if (token != null) {
                l completionSource = new l<>(token);
                task.h(new g(completionSource));
                task = completionSource.a;
            }
            task.b(new c.d.b.d.m.f_2<Location>() {
                @Override
                @SuppressLint("LongLogTag")
                public void onComplete(k<Location> completedTask) {
                    String result;
                    // The result is toasted only on success with a fix. Both outcomes are logged.
                    if (completedTask.m() && completedTask.j() != null) {
                        Location location = completedTask.j();
                        // On success the toast reads like 12.5, -3.25; on failure only the log
                        // line gets Error: plus the value of i().
                        result = location.getLatitude() + ", " + location.getLongitude();
                        Toast.makeText(MapAreaCalculatorActivity.this, result, Toast.LENGTH_SHORT).show();
                    } else {
                        result = "Error: " + completedTask.i();
                    }
                    Log.d("MapAreaCalculatorActivity", "getCurrentLocation() result: " + result);
                }
            });
        }
        // Runs after the branch for every request code: a granted first result shows gps_live, and
        // a denied or empty one, as when the permission dialog is interrupted, shows
        // access_denied.
        Toast.makeText(this, getString(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? R.string.gps_live : R.string.access_denied), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.cancellationSource.a();
        // A cancelled source stays cancelled, so later requests get a fresh one.
        this.cancellationSource = new b_2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a helper made by showCurrentLocation exists to unregister; without this it would
        // keep its update registration after the activity is gone.
        if (this.locationHelper != null) {
            this.locationHelper.locationManager.removeUpdates(this.locationHelper);
        }
    }
}
