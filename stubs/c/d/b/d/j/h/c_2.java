// Stand-in for the Maps SDK's Marker (not served): forwards to its marker delegate; two markers
// are equal when they share a delegate.
package c.d.b.d.j.h;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    public final c.d.b.d.h.g.m a;

    public c_2(c.d.b.d.h.g.m delegate) {
        this.a = c.d.b.d.d.a_2.i(delegate, "null reference");
    }

    // position
    public final LatLng a() {
        try {
            return a.e();
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    // set icon
    public final void b(a_2 icon) {
        try {
            a.x0(icon.a);
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
