// Stand-in for the Maps SDK's BitmapDescriptor (not served): a wrapped icon.
package c.d.b.d.j.h;

public final class a_2 {
    public final c.d.b.d.f.b_2 a;

    public a_2(c.d.b.d.f.b_2 icon) {
        this.a = icon;
    }
}
