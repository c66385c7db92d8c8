// Stand-in for a shared helper class of the minified libraries (not served).
package c.a.a.a;

import android.os.IBinder;
import android.os.Parcel;

public class a_2 {
    // read an object wrapper from a reply
    public static c.d.b.d.f.b_2 o(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : (c.d.b.d.f.b_2) binder.queryLocalInterface(c.d.b.d.f.b_2.DESCRIPTOR);
    }
}
