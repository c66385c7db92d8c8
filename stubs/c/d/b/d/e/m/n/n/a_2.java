// Stand-in for Play services' task API call builder (not served).
package c.d.b.d.e.m.n.n;

public final class a_2<ResultT> {
    public c.d.b.d.i.f_2 a; // the call
    public c.d.b.d.e.d_2[] c_4; // features the call needs
    public int d; // method key

    public final c.d.b.d.i.f_2 a() {
        return c.d.b.d.d.a_2.i(a, "execute parameter required");
    }
}
