// Stand-in for Play services' LocationRequest (not served): the request's settings.
package com.google.android.gms.location;

public final class LocationRequest {
    public int c; // priority
    public long d; // interval, ms
    public long e; // fastest interval, ms
    public boolean f; // fastest interval set explicitly
    public long g; // expiration duration, ms
    public long h; // max wait time, ms
    public boolean k; // a request flag the stand-in does not need

    // priority
    public final LocationRequest x(int priority) {
        this.c = priority;
        return this;
    }

    // check an interval
    public static void y(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    // expiration duration
    public final LocationRequest w(long millis) {
        this.g = millis;
        return this;
    }

    // max wait time
    public final long q() {
        return h;
    }
}
