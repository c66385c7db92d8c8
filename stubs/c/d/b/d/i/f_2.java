// Stand-in for Play services' current-location call (not served): answers with the freshest
// last-known fix among the platform's enabled providers, or fails when there is none.
package c.d.b.d.i;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class f_2 {
    public final a_2 a;
    public final c.d.b.d.m.r b;
    public final c.d.b.d.h.f.q c_4;

    public f_2(a_2 client, c.d.b.d.m.r token, c.d.b.d.h.f.q request) {
        this.a = client;
        this.b = token;
        this.c_4 = request;
    }

    public final void a(c.d.b.d.m.l<Location> source) {
        try {
            LocationManager manager = (LocationManager) a.a.getSystemService(Context.LOCATION_SERVICE);
            Location freshest = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (freshest == null || fix.getTime() > freshest.getTime())) {
                    freshest = fix;
                }
            }
            if (freshest == null) {
                source.a(new IllegalStateException("no location available"));
            } else {
                source.b(freshest);
            }
        } catch (SecurityException e) {
            source.a(e);
        }
    }
}
