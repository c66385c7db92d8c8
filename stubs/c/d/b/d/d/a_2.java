// Stand-in for helpers of the minified Play services libraries (not served): a null check,
// default marker icons and camera updates made through the map host's camera-factory Binder.
package c.d.b.d.d;

import android.os.RemoteException;

import c.d.b.d.j.g.k;
import c.d.b.d.j.h.h;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;

public class a_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    // default marker icon of the given hue
    public static c.d.b.d.j.h.a_2 y(float hue) {
        return new c.d.b.d.j.h.a_2(new c.d.b.d.f.b_2(hue));
    }

    // camera update to a point
    public static c.d.b.d.f.b_2 J(LatLng latLng) {
        try {
            return new k(MapHost.CAMERA_FACTORY).l2(latLng);
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    // camera update to a point at a zoom
    public static c.d.b.d.f.b_2 K(LatLng latLng, float zoom) {
        try {
            return new k(MapHost.CAMERA_FACTORY).t3(latLng, zoom);
        } catch (RemoteException e) {
            throw new h(e);
        }
    }
}
