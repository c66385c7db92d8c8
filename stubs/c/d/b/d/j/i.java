// Stand-in for the Maps SDK's marker-click listener wrapper (not served): the Binder the map calls back.
package c.d.b.d.j;

public final class i extends c.d.b.d.j.g.g {
    public final b_2.b_3 c;

    public i(b_2.b_3 listener) {
        this.c = listener;
    }
}
