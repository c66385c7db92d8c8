// Stand-in for Play services' Api (not served): a named service API and its option types.
package c.d.b.d.e.m;

public final class a_2<O extends a_2.c_2> {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }

    // api options
    public interface c_2 {
        // no options
        interface c_3 extends c_2 {
        }
    }
}
