// Stand-in for Play services' LocationServices (not served).
package c.d.b.d.i;

public final class c_2 {
    public static final c.d.b.d.e.m.a_2<c.d.b.d.e.m.a_2.c_2.c_3> a = new c.d.b.d.e.m.a_2<>("LocationServices.API");
}
