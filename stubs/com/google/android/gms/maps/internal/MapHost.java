// Stand-in for the Play services map renderer, which is not rebuilt: it records what the app
// draws (markers, polygons, circles, camera, map type, listeners) and offers the user's gestures
// (tap at a point, tap a marker, drag a marker) as the Binder transactions the listeners read.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import c.d.b.d.j.g.IOnMapClickListener;
import c.d.b.d.j.g.IOnMarkerClickListener;
import c.d.b.d.j.g.IOnMarkerDragListener;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real map delegate, which draws the map, this stub draws nothing: it keeps in lists
 * and fields the markers, polygons, circles, camera, map type and listeners the app sets. Its tap,
 * tapMarker and dragMarker methods replay user gestures to those listeners as Binder transactions.
 */
public class MapHost implements c.d.b.d.j.g.b_2 {
    public static final IBinder CAMERA_FACTORY = new CameraFactory();

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public final List<c.d.b.d.j.h.b_2> circles = new ArrayList<>();
    public int mapType;
    public LatLng cameraTarget;
    public float cameraZoom;
    public IOnMapClickListener mapClickListener;
    public IOnMarkerClickListener markerClickListener;
    public IOnMarkerDragListener markerDragListener;
    private int nextMarkerId;

    // move camera
    @Override
    public void B2(c.d.b.d.f.b_2 update) {
        Camera camera = (Camera) update.a;
        cameraTarget = camera.target;
        if (!Float.isNaN(camera.zoom)) {
            cameraZoom = camera.zoom;
        }
    }

    @Override
    public c.d.b.d.h.g.b_2 D0(c.d.b.d.j.h.g options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    @Override
    public void clear() {
        markers.clear();
        polygons.clear();
        circles.clear();
    }

    @Override
    public c.d.b.d.h.g.m h4(c.d.b.d.j.h.d_2 options) {
        Marker marker = new Marker("m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    @Override
    public void i0(int type) {
        mapType = type;
    }

    @Override
    public void j2(IOnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    @Override
    public c.d.b.d.h.g.j o1(c.d.b.d.j.h.b_2 options) {
        circles.add(options);
        return () -> null;
    }

    @Override
    public void u1(IOnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    @Override
    public void y3(IOnMapClickListener listener) {
        mapClickListener = listener;
    }

    @Override
    public IBinder asBinder() {
        // This gives null, where a real map delegate gives its Binder.
        return null;
    }

    /** The user taps the map at a point. */
    public void tap(LatLng point) throws RemoteException {
        Parcel data = data(mapClickListener);
        c.d.b.d.h.g.d_2.a(data, point);
        send(mapClickListener, 1, data);
    }

    /** The user taps a marker. */
    public void tapMarker(Marker marker) throws RemoteException {
        Parcel data = data(markerClickListener);
        data.writeStrongBinder(marker);
        send(markerClickListener, 1, data);
    }

    /** The user drags a marker to a point: drag start, move and end. */
    public void dragMarker(Marker marker, LatLng to) throws RemoteException {
        for (int code = 1; code <= 3; code++) {
            if (code == 2) {
                marker.position = to;
            }
            Parcel data = data(markerDragListener);
            data.writeStrongBinder(marker);
            send(markerDragListener, code, data);
        }
    }

    private static Parcel data(IInterface listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(listener.asBinder().getInterfaceDescriptor());
        return data;
    }

    private static void send(IInterface listener, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            listener.asBinder().transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final class Marker extends c.d.b.d.h.g.l {
        public final String id;
        public final String title;
        public final boolean draggable;
        public LatLng position;
        public c.d.b.d.f.b_2 icon;

        Marker(String id, c.d.b.d.j.h.d_2 options) {
            this.id = id;
            this.position = options.c_4;
            this.title = options.d;
            this.icon = options.f == null ? null : options.f.a;
            this.draggable = options.i;
        }

        @Override
        public String d() {
            return id;
        }

        @Override
        public LatLng e() {
            return position;
        }

        @Override
        public void k() {
            markers.remove(this);
        }

        @Override
        public void x0(c.d.b.d.f.b_2 newIcon) {
            icon = newIcon;
        }
    }

    public final class Polygon implements c.d.b.d.h.g.b_2 {
        public final List<LatLng> points;
        public final boolean geodesic;
        public int fillColor;
        public int strokeColor;

        Polygon(c.d.b.d.j.h.g options) {
            this.points = new ArrayList<>(options.c_4);
            this.geodesic = options.k;
        }

        @Override
        public void remove() {
            polygons.remove(this);
        }

        @Override
        public void setFillColor(int color) {
            fillColor = color;
        }

        @Override
        public void setStrokeColor(int color) {
            strokeColor = color;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** A camera position that a camera update moves to; a NaN zoom keeps the current zoom. */
    public static final class Camera {
        public final LatLng target;
        public final float zoom;

        Camera(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    /** The camera-update factory: transaction 8 is a point, 9 a point and a zoom. */
    static final class CameraFactory extends c.d.b.d.h.g.c_2 {
        CameraFactory() {
            super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        }

        @Override
        public boolean J(int code, Parcel in, Parcel out, int flags) {
            if (code != 8 && code != 9) {
                return false;
            }
            LatLng target = in.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(in);
            float zoom = code == 9 ? in.readFloat() : Float.NaN;
            out.writeNoException();
            out.writeStrongBinder(new c.d.b.d.f.b_2(new Camera(target, zoom)));
            return true;
        }
    }
}
