// Stand-in for the Maps SDK's marker delegate stub (not served): markers live in this process, so
// a marker Binder is read back as its local delegate.
package c.d.b.d.h.g;

import android.os.IBinder;
import android.os.Parcel;

public abstract class l extends c_2 implements m {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public l() {
        super(DESCRIPTOR);
    }

    public static m Z(IBinder binder) {
        return binder == null ? null : (m) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public boolean J(int code, Parcel in, Parcel out, int flags) {
        // Only local calls reach a marker here.
        return false;
    }
}
