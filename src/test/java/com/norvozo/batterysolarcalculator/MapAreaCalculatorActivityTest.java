/*
 * Exercises the map area screen through MapHost, the object behind googleMap.a whose markers,
 * polygons, camera fields and tap, tapMarker and dragMarker calls the tests use. setUp builds a
 * fresh activity before each test, and tapSquare lays down four corners so area figures can be
 * checked against known geometry. Tests cover deleting and dragging markers, clearing, handing the
 * area to the panels screen, and searching places, with the nested PlaceBackend standing in for
 * geocoding.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapAreaCalculatorActivityTest.PlaceBackend.class)
public class MapAreaCalculatorActivityTest {
    /** Stands in the geocoding backend, which Robolectric lacks: it knows one place. */
    @Implements(Geocoder.class)
    public static class PlaceBackend {
        /**
         * Shadows the listener form of Geocoder.getFromLocationName and answers at once on the
         * caller's thread, so results land before performClick returns. Only the exact name
         * "Paris" gets a hit, one address at 48.85, 2.35; any other name gets an empty list, and
         * max and the four bounds are ignored.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double a, double b, double c, double d,
                Geocoder.GeocodeListener listener) {
            Address place = new Address(Locale.US);
            place.setLatitude(48.85);
            place.setLongitude(2.35);
            listener.onGeocode(name.equals("Paris") ? Collections.singletonList(place) : Collections.emptyList());
        }
    }

    private MapAreaCalculatorActivity activity;
    private MapHost map;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(MapAreaCalculatorActivity.class);
        // Every test here needs the activity's map to be backed by a MapHost, or this cast fails
        // in setUp.
        map = (MapHost) activity.googleMap.a;
    }

    /**
     * Taps the corners of a 0.001° square at the equator in order, so marker i is corner i and
     * marker 3 is (0.001, 0). Each side is about 111.2 m there, so the area comes to about 12,36x
     * m².
     */
    private void tapSquare() throws Exception {
        map.tap(new LatLng(0, 0));
        map.tap(new LatLng(0, 0.001));
        map.tap(new LatLng(0.001, 0.001));
        map.tap(new LatLng(0.001, 0));
    }

    /**
     * Reads the label the activity writes the area into; its text begins with the map_area_text
     * string.
     */
    private String area() {
        return activity.areaTextView.getText().toString();
    }

    @Test
    public void opensMapWithTypeAndListeners() {
        assertNotNull(activity.mapFragment.getView());
        assertEquals(4, map.mapType);
        assertNotNull(map.mapClickListener);
        assertNotNull(map.markerClickListener);
        assertNotNull(map.markerDragListener);
    }

    @Test
    public void tappingCornersDrawsPolygonAndArea() throws Exception {
        tapSquare();
        assertEquals(4, map.markers.size());
        assertTrue(map.markers.get(0).draggable);
        assertEquals(1, map.polygons.size());
        MapHost.Polygon polygon = map.polygons.get(0);
        assertEquals(4, polygon.points.size());
        assertEquals(Color.BLACK, polygon.strokeColor);
        assertEquals(Color.parseColor("#8F009688"), polygon.fillColor);
        // The regex wants the label, a space, comma-grouped thousands and a decimal point, such as
        // 12,36x.yy m²; area() is passed as the message so a failure shows the actual text.
        assertTrue(area(), area().matches(activity.getString(R.string.map_area_text) + " 12,36\\d\\.\\d+ m²"));
        assertEquals(View.VISIBLE, activity.clearPolygonButton.getVisibility());
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
    }

    /**
     * Marker 3 is the fourth tap, (0.001, 0). Cancel must leave all four markers. Confirm must
     * remove both the marker and its point and redraw one polygon over the three left, a right
     * triangle with half the square's area, so about 6,18x m².
     */
    @Test
    public void tappingMarkerAsksToDeleteIt() throws Exception {
        tapSquare();
        map.tapMarker(map.markers.get(3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Marker ID: m3", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(4, map.markers.size());

        map.tapMarker(map.markers.get(3));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, map.markers.size());
        assertEquals(3, activity.polygonPoints.size());
        assertFalse(activity.polygonPoints.contains(new LatLng(0.001, 0)));
        assertEquals(1, map.polygons.size());
        assertTrue(area(), area().contains(" 6,18"));
    }

    /**
     * Dragging corner 2 from (0.001, 0.001) to (0.002, 0.002) must update the stored point and
     * redraw one polygon. The shoelace sum over (0,0), (0,0.001), (0.002,0.002), (0.001,0) gives
     * 0.000002 square degrees, twice the square, so the area doubles to about 24,72x m².
     */
    @Test
    public void draggingMarkerMovesItsPoint() throws Exception {
        tapSquare();
        MapHost.Marker corner = map.markers.get(2);
        map.dragMarker(corner, new LatLng(0.002, 0.002));
        assertEquals(new LatLng(0.002, 0.002), activity.polygonPoints.get(2));
        assertEquals(1, map.polygons.size());
        assertEquals(new LatLng(0.002, 0.002), map.polygons.get(0).points.get(2));
        assertTrue(area(), area().contains(" 24,72"));
        assertEquals(120f, corner.icon.a);
    }

    /**
     * Clearing must empty markers and polygons, leave the label followed by one space, and hide
     * both buttons that the polygon had shown.
     */
    @Test
    public void clearResetsMapAndButtons() throws Exception {
        tapSquare();
        activity.clearPolygonButton.performClick();
        assertTrue(map.markers.isEmpty());
        assertTrue(map.polygons.isEmpty());
        assertEquals(activity.getString(R.string.map_area_text) + " ", area());
        assertEquals(View.GONE, activity.clearPolygonButton.getVisibility());
        assertEquals(View.GONE, activity.nextButton.getVisibility());
    }

    /**
     * The next screen gets the area label text verbatim in the "MapArea" extra. With 1650 by 992
     * entered, " 377" fits half the area over 1.6368 m² per panel: 12,363 / 2 / 1.6368 ≈ 3,776.
     */
    @Test
    public void nextOpensPanelsWithArea() throws Exception {
        tapSquare();
        activity.nextButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(area(), intent.getStringExtra("MapArea"));
        MapAreaPanelsActivity2 panels = Robolectric.buildActivity(MapAreaPanelsActivity2.class, intent).setup().get();
        panels.lengthEditText.setText("1650");
        panels.widthEditText.setText("992");
        panels.calculateButton.performClick();
        assertTrue(panels.resultTextView.getText().toString().contains(" 377"));
    }

    /**
     * The help button opens a dialog titled with hint_1_map_area_title.
     */
    @Test
    public void helpButtonOpensDialog() {
        activity.liveLocationHelpButton.performClick();
        assertEquals(activity.getString(R.string.hint_1_map_area_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * An empty field only toasts write_location_name. "Paris" must add a marker titled with the
     * query and centre the camera on the address at zoom 12. "Atlantis" finds nothing, so the
     * error toast shows and the Paris marker stays the only one.
     */
    @Test
    public void searchMarksFoundPlaceOrTellsWhy() {
        activity.searchButton.performClick();
        assertEquals(activity.getString(R.string.write_location_name), ShadowToast.getTextOfLatestToast());

        activity.searchEditText.requestFocus();
        activity.searchEditText.setText("Paris");
        activity.searchButton.performClick();
        assertEquals("Paris", map.markers.get(0).title);
        assertEquals(new LatLng(48.85, 2.35), map.cameraTarget);
        assertEquals(12f, map.cameraZoom, 0f);

        activity.searchEditText.setText("Atlantis");
        activity.searchButton.performClick();
        assertEquals(activity.getString(R.string.simple_error_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(1, map.markers.size());
    }
}
