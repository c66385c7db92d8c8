// Stand-in for the Maps SDK's GoogleMap (not served): forwards to its map delegate.
package c.d.b.d.j;

import android.os.RemoteException;

import c.d.b.d.j.h.h;

public final class b_2 {
    public final c.d.b.d.j.g.b_2 a;

    public b_2(c.d.b.d.j.g.b_2 delegate) {
        this.a = delegate;
    }

    // map click listener
    public interface a_2 {
    }

    // marker click listener
    public interface b_3 {
    }

    // marker drag listener
    public interface c_2 {
    }

    // add marker
    public final c.d.b.d.j.h.c_2 a(c.d.b.d.j.h.d_2 options) {
        try {
            return new c.d.b.d.j.h.c_2(a.h4(options));
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    // add polygon
    public final c.d.b.d.j.h.f_2 b(c.d.b.d.j.h.g options) {
        try {
            return new c.d.b.d.j.h.f_2(a.D0(options));
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    // move camera
    public final void c(c.d.b.d.f.b_2 update) {
        try {
            a.B2(update);
        } catch (RemoteException e) {
            throw new h(e);
        }
    }
}
