// Stand-in for the Maps SDK's map-click listener wrapper (not served): the Binder the map calls back.
package c.d.b.d.j;

public final class o extends c.d.b.d.j.g.d_2 {
    public final b_2.a_2 c;

    public o(b_2.a_2 listener) {
        this.c = listener;
    }
}
