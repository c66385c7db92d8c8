// Stand-in for Play services' CancellationTokenSource (not served).
package c.d.b.d.m;

public final class b_2 {
    public final r a = new r();

    // cancel
    public final void a() {
        a.cancel();
    }
}
