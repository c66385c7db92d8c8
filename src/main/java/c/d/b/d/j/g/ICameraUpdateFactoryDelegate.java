/*
 * Binder interface whose two calls each send a LatLng (t3 also a float) and return a wrapper; k
 * implements it.
 */
package c.d.b.d.j.g;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface ICameraUpdateFactoryDelegate extends IInterface {
    c.d.b.d.f.b_2 l2(LatLng latLng) throws RemoteException;

    c.d.b.d.f.b_2 t3(LatLng latLng, float f) throws RemoteException;
}
