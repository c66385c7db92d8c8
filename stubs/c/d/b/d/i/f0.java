// Stand-in for Play services' location features (not served).
package c.d.b.d.i;

public final class f0 {
    public static final c.d.b.d.e.d_2 d = new c.d.b.d.e.d_2("get_current_location", 1);
}
