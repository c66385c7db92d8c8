// Stand-in for the Maps SDK's PolygonOptions (not served).
package c.d.b.d.j.h;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class g {
    public final List<LatLng> c_4 = new ArrayList<>(); // outline
    public boolean k; // geodesic edges

    // add all points
    public final g q(Iterable<LatLng> points) {
        for (LatLng point : points) {
            c_4.add(point);
        }
        return this;
    }
}
