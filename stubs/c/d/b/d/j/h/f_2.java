// Stand-in for the Maps SDK's Polygon (not served): forwards to its polygon delegate.
package c.d.b.d.j.h;

import android.os.RemoteException;

public final class f_2 {
    public final c.d.b.d.h.g.b_2 a;

    public f_2(c.d.b.d.h.g.b_2 delegate) {
        this.a = c.d.b.d.d.a_2.i(delegate, "null reference");
    }

    // remove
    public final void a() {
        try {
            a.remove();
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    // fill colour
    public final void b(int color) {
        try {
            a.setFillColor(color);
        } catch (RemoteException e) {
            throw new h(e);
        }
    }

    // stroke colour
    public final void c(int color) {
        try {
            a.setStrokeColor(color);
        } catch (RemoteException e) {
            throw new h(e);
        }
    }
}
