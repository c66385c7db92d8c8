// Stand-in for Play services' link from a location task to a completion source (not served).
package c.d.b.d.i;

import android.location.Location;

import c.d.b.d.m.k;
import c.d.b.d.m.l;

public final class g implements c.d.b.d.m.f_2<Location> {
    public final l<Location> a;

    public g(l<Location> source) {
        this.a = source;
    }

    @Override
    public void onComplete(k<Location> task) {
        if (task.m()) {
            a.b(task.j());
        } else {
            a.a(task.i());
        }
    }
}
