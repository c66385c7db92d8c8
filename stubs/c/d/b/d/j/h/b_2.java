// Stand-in for the Maps SDK's CircleOptions (not served).
package c.d.b.d.j.h;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public LatLng c_4; // center
    public double d; // radius in metres
    public int f; // stroke colour
    public int g; // fill colour
}
