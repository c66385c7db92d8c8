// Stand-in for the Mobile Ads SDK's AdListener (an ad service, not rebuilt).
package c.d.b.d.a;

public abstract class d_2 {
    // closed
    public void b() {
    }

    // failed to load
    public void c(k error) {
    }

    // loaded
    public void g() {
    }

    // clicked
    public void F() {
    }

    // opened
    public void h() {
    }
}
