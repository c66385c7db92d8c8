// Stand-in for the Maps SDK's MarkerOptions (not served).
package c.d.b.d.j.h;

import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    public LatLng c_4; // position
    public String d; // title
    public a_2 f; // icon
    public boolean i; // draggable

    public final d_2 q(LatLng position) {
        this.c_4 = position;
        return this;
    }
}
