// Stand-in for the Maps SDK's marker-drag listener wrapper (not served): the Binder the map calls back.
package c.d.b.d.j;

public final class n extends c.d.b.d.j.g.i {
    public final b_2.c_2 c;

    public n(b_2.c_2 listener) {
        this.c = listener;
    }
}
