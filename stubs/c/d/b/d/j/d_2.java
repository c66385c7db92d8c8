// Stand-in for the Maps SDK's OnMapReadyCallback (not served).
package c.d.b.d.j;

public interface d_2 {
    void c(b_2 googleMap);
}
