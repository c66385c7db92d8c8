// Stand-in for Play services' fused location client (a device service, not served): runs its
// calls in this process against the platform's LocationManager.
package c.d.b.d.i;

import android.content.Context;
import android.location.Location;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    // run a call
    public c.d.b.d.m.k<Location> c(int method, f_2 call) {
        c.d.b.d.m.l<Location> source = new c.d.b.d.m.l<>();
        call.a(source);
        return source.a;
    }
}
