/*
 * Client-side proxy for ICameraUpdateFactoryDelegate. Each call takes a parcel from Z(), writes
 * the LatLng with c.d.b.d.h.g.d_2.a, and sends the parcel through J with transaction code 8 or 9.
 * c.a.a.a.a_2.o turns the reply into a wrapper.
 */
package c.d.b.d.j.g;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class k extends c.d.b.d.h.g.a_2 implements ICameraUpdateFactoryDelegate {
    public k(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override // c.d.b.d.j.g.ICameraUpdateFactoryDelegate
    public final c.d.b.d.f.b_2 l2(LatLng latLng) throws RemoteException {
        Parcel data = Z();
        c.d.b.d.h.g.d_2.a(data, latLng);
        return c.a.a.a.a_2.o(J(8, data));
    }

    @Override // c.d.b.d.j.g.ICameraUpdateFactoryDelegate
    public final c.d.b.d.f.b_2 t3(LatLng latLng, float f) throws RemoteException {
        Parcel data = Z();
        c.d.b.d.h.g.d_2.a(data, latLng);
        // The float is written after the LatLng, so the receiving side must read them in that
        // order.
        data.writeFloat(f);
        return c.a.a.a.a_2.o(J(9, data));
    }
}
