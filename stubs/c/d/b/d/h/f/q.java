// Stand-in for Play services' internal location request (not served): the public request with
// the client's own settings.
package c.d.b.d.h.f;

import com.google.android.gms.location.LocationRequest;

public final class q {
    public final String a; // tag
    public final LocationRequest c_4;
    public boolean k; // a client flag the stand-in does not need
    public long m = Long.MAX_VALUE; // max age of a cached fix, ms

    public q(String tag, LocationRequest request) {
        this.a = tag;
        this.c_4 = request;
    }

    public static q q(String tag, LocationRequest request) {
        return new q(tag, request);
    }
}
