/*
 * Binder interface that returns an ICameraUpdateFactoryDelegate from a(), a c_2 built from a
 * wrapper through zzf, and an int from zzd. Two further calls each pass a wrapper with an int.
 */
package c.d.b.d.j.g;

import android.os.IInterface;
import android.os.RemoteException;

public interface o extends IInterface {
    void T1(c.d.b.d.f.b_2 wrapper, int value) throws RemoteException;

    void W0(c.d.b.d.f.b_2 wrapper, int value) throws RemoteException;

    ICameraUpdateFactoryDelegate a() throws RemoteException;

    c.d.b.d.h.g.g d() throws RemoteException;

    int zzd() throws RemoteException;

    c_2 zzf(c.d.b.d.f.b_2 wrapper) throws RemoteException;
}
