/*
 * Handles marker-drag callbacks that arrive as binder transactions 1, 2 and 3, each carrying the
 * marker as a strong binder. Code 1 swaps the marker's icon if the marker has a position. Code 2
 * only checks that the marker is not null. Code 3 writes the marker's final position into
 * polygonPoints at each index where markers holds an equal marker, then redraws the polygon and
 * the area text the same way the click handler does and resets the marker's icon. This relies on
 * markers and polygonPoints staying index-aligned, which the click handler keeps by appending to
 * both.
 */
package c.d.b.d.j.g;

import android.graphics.Color;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.norvozo.batterysolarcalculator.MapAreaCalculatorActivity.MarkerDragListener;
import com.norvozo.batterysolarcalculator.R;

import java.text.DecimalFormat;
import java.util.Objects;

public abstract class i extends c.d.b.d.h.g.c_2 implements IOnMarkerDragListener {
    @Override
    public final boolean J(int code, Parcel in, Parcel out, int flags) {
        if (code != 1) {
            if (code != 2) {
                // fillColor stays 0, which is Color.TRANSPARENT, unless polygonPoints is set, in
                // which case it takes the parsed ARGB string.
                int fillColor = 0;
                if (code != 3) {
                    return false;
                }
                // Transaction 3: drag finished; move the point and redraw the area polygon
                c.d.b.d.h.g.m markerDelegate = c.d.b.d.h.g.l.Z(in.readStrongBinder());
                c.d.b.d.j.h.c_2 marker = new c.d.b.d.j.h.c_2(markerDelegate);
                MarkerDragListener dragListener = (MarkerDragListener) ((c.d.b.d.j.n) this).c;
                // The loop updates every marker that equals the dragged one, and a marker with no
                // match leaves the points unchanged. For example, if markers holds [m0, m1, m2]
                // and m1 is dropped at P, then polygonPoints[1] becomes P.
                int size = dragListener.activity.markers.size();
                for (int index = 0; index < size; index++) {
                    if (dragListener.activity.markers.get(index).equals(marker)) {
                        dragListener.activity.polygonPoints.set(index, marker.a());
                    }
                }
                c.d.b.d.j.h.f_2 oldPolygon = dragListener.activity.currentShape;
                if (oldPolygon != null) {
                    oldPolygon.a();
                }
                // When the list is empty, no new shape is created and the area text keeps its
                // previous value.
                if (dragListener.activity.markers.size() != 0) {
                    c.d.b.d.j.h.g polygonOptions = new c.d.b.d.j.h.g();
                    polygonOptions.q(dragListener.activity.polygonPoints);
                    polygonOptions.k = true;
                    dragListener.activity.currentShape = dragListener.activity.googleMap.b(polygonOptions);
                    dragListener.activity.currentShape.c(Color.rgb(0, 0, 0));
                    DecimalFormat format = new DecimalFormat("#,###.##");
                    double area = c.d.b.e.a_2.b(dragListener.activity.polygonPoints);
                    dragListener.activity.areaTextView.setText(dragListener.activity.getString(R.string.map_area_text) + " " + format.format(area)
                            + " m\u00b2");
                    if (dragListener.activity.polygonPoints != null) {
                        // If the map returned no shape, the reply is written and the method
                        // returns without the fill and without the icon reset.
                        if (dragListener.activity.currentShape == null) {
                            out.writeNoException();
                            return true;
                        }
                        fillColor = Color.parseColor("#8F009688");
                    }
                    dragListener.activity.currentShape.b(fillColor);
                    // The position is read again, and the icon is reset only for a marker that has
                    // one.
                    if (marker.a() != null) {
                        marker.b(c.d.b.d.d.a_2.y(120.0F));
                    }
                }
            } else {
                // Transaction 2: marker is being dragged
                c.d.b.d.h.g.m markerDelegate = c.d.b.d.h.g.l.Z(in.readStrongBinder());
                // Drag progress is not tracked; the null check is the only work done before the
                // shared reply.
                Objects.requireNonNull(markerDelegate, "null reference");
            }
        } else {
            // Transaction 1: drag started; recolour the marker
            c.d.b.d.h.g.m markerDelegate = c.d.b.d.h.g.l.Z(in.readStrongBinder());
            // A null delegate throws NullPointerException with "null reference" before any reply
            // is written.
            Objects.requireNonNull(markerDelegate, "null reference");
            LatLng position;
            try {
                // The position is used only to decide whether to swap the icon, and a remote
                // failure is rethrown as the unchecked c.d.b.d.j.h.h.
                position = markerDelegate.e();
            } catch (RemoteException e) {
                throw new c.d.b.d.j.h.h(e);
            }
            if (position != null) {
                // This icon is built with 0.0F, whereas marker creation and the end of a drag both
                // use 120.0F.
                c.d.b.d.j.h.a_2 icon = c.d.b.d.d.a_2.y(0.0F);
                try {
                    markerDelegate.x0(icon.a);
                } catch (RemoteException e) {
                    throw new c.d.b.d.j.h.h(e);
                }
            }
        }
        // Code 1, code 2 and a completed code 3 all end with this empty success reply.
        out.writeNoException();
        return true;
    }

    public i() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }
}
