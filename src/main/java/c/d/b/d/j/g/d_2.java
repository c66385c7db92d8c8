/*
 * Handles the map-click callback, which arrives as binder transaction 1. It reads the clicked
 * point from the parcel, adds a marker there, and appends the point and the marker to the
 * activity's two lists, so index i of markers always matches index i of polygonPoints. It then
 * replaces the current shape with a new polygon through all the points, writes the computed area
 * to the text view, and shows or hides the clear and next buttons. The subclass supplies the
 * listener through its c field, and every other code returns false.
 */
package c.d.b.d.j.g;

import android.graphics.Color;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.norvozo.batterysolarcalculator.MapAreaCalculatorActivity.MapClickListener;
import com.norvozo.batterysolarcalculator.R;

import java.text.DecimalFormat;

public abstract class d_2 extends c.d.b.d.h.g.c_2 implements IOnMapClickListener {
    @Override
    public final boolean J(int code, Parcel in, Parcel out, int flags) {
        // Transaction 1: the map was clicked; add a marker there and redraw the area polygon
        if (code == 1) {
            // A leading int of 0 stands for a null LatLng; any other value means a LatLng follows
            // in the parcel.
            LatLng point = in.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(in);
            // The cast expects this instance to be a c.d.b.d.j.o whose c field holds the
            // MapClickListener; any other object throws ClassCastException.
            MapClickListener listener = (MapClickListener) ((c.d.b.d.j.o) this).c;
            c.d.b.d.j.h.d_2 markerOptions = new c.d.b.d.j.h.d_2();
            markerOptions.q(point);
            markerOptions.f = c.d.b.d.d.a_2.y(120.0F);
            markerOptions.i = true;
            c.d.b.d.j.h.c_2 marker = listener.activity.googleMap.a(markerOptions);
            // Appending to both lists together keeps them the same length, and the drag handler
            // relies on this when it finds a marker's point by index.
            listener.activity.polygonPoints.add(point);
            listener.activity.markers.add(marker);
            c.d.b.d.j.h.f_2 polygon = listener.activity.currentShape;
            // The previous shape, if there is one, has a() called on it before a new shape
            // replaces currentShape in the activity.
            if (polygon != null) {
                polygon.a();
            }
            c.d.b.d.j.h.g polygonOptions = new c.d.b.d.j.h.g();
            polygonOptions.q(listener.activity.polygonPoints);
            polygonOptions.k = true;
            listener.activity.currentShape = listener.activity.googleMap.b(polygonOptions);
            listener.activity.currentShape.c(Color.rgb(0, 0, 0));
            // The pattern groups thousands and keeps at most two decimals, so 1234.567 formats as
            // "1,234.57".
            DecimalFormat format = new DecimalFormat("#,###.##");
            double area = c.d.b.e.a_2.b(listener.activity.polygonPoints);
            // The label is the localized prefix, a space, the formatted area and " m²".
            listener.activity.areaTextView.setText(listener.activity.getString(R.string.map_area_text) + " " + format.format(area) + " m\u00b2");
            if (listener.activity.markers.size() == 0 || listener.activity.markers.isEmpty()) {
                listener.activity.markers = null;
                listener.activity.polygonPoints = null;
            }
            // While polygonPoints is still set, the new shape gets the ARGB fill. If the map
            // returned no shape, the reply is written early and the buttons keep their current
            // state.
            if (listener.activity.polygonPoints != null) {
                if (listener.activity.currentShape == null) {
                    out.writeNoException();
                    return true;
                }
                listener.activity.currentShape.b(Color.parseColor("#8F009688"));
            } else {
                listener.activity.currentShape.b(Color.TRANSPARENT);
            }
            // Every click that reaches this point shows the clear button.
            listener.activity.clearPolygonButton.setVisibility(View.VISIBLE);
            // Only digits and dots are kept, so an area of 0.004 formats as "0" and hides the
            // actions. An area of 1234.5 gives "1,234.5", which becomes "1234.5" and keeps them
            // visible.
            if (listener.activity.areaTextView.getText().toString().replaceAll("[^0-9.]", "").equals("0")) {
                listener.activity.nextButton.setVisibility(View.GONE);
            } else {
                listener.activity.nextButton.setVisibility(View.VISIBLE);
            }
            // An empty reply reports success, and returning true marks the code as handled.
            out.writeNoException();
            return true;
        }
        // Every other transaction code is reported as unhandled.
        return false;
    }

    public d_2() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }
}
