// Stand-in for the Maps utility library's spherical geometry (not served): polygon area.
package c.d.b.e;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class a_2 {
    public static final double EARTH_RADIUS = 6371009;

    /**
     * Area in square metres of the closed polygon through the points, edges along great circles.
     * Each edge with the south pole makes a spherical triangle whose signed excess E follows from
     * the two pole distances and the angle between them:
     * tan(E/2) = t1 t2 sin(dLng) / (1 + t1 t2 cos(dLng)), with t = tan(pole distance / 2).
     */
    public static double b(List<LatLng> points) {
        int size = points.size();
        if (size < 3) {
            return 0;
        }
        double excess = 0;
        LatLng previous = points.get(size - 1);
        for (LatLng point : points) {
            double t1 = Math.tan(Math.PI / 4 + Math.toRadians(previous.latitude) / 2);
            double t2 = Math.tan(Math.PI / 4 + Math.toRadians(point.latitude) / 2);
            double dLng = Math.toRadians(point.longitude - previous.longitude);
            excess += 2 * Math.atan2(t1 * t2 * Math.sin(dLng), 1 + t1 * t2 * Math.cos(dLng));
            previous = point;
        }
        return Math.abs(excess) * EARTH_RADIUS * EARTH_RADIUS;
    }
}
