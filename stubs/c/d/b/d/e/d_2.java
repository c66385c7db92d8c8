// Stand-in for Play services' Feature (not served): a named, versioned service feature.
package c.d.b.d.e;

public final class d_2 {
    public final String a;
    public final long b;

    public d_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}
