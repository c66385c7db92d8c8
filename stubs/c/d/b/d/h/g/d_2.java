// Stand-in for Play services' parcel helpers (not served).
package c.d.b.d.h.g;

import android.os.Parcel;
import android.os.Parcelable;

public class d_2 {
    public static final int a = 0; // flags the helpers write parcelables with

    // write a parcelable behind a presence flag
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, a);
        }
    }
}
