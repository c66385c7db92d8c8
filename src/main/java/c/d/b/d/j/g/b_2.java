/*
 * Binder interface for operations on a map. It adds objects built from polygon, marker and other
 * option types and returns their delegates, clears the map, and takes an int or a wrapper. It also
 * registers map-click, marker-click and marker-drag listeners, and each of those listener
 * arguments may be null.
 */
package c.d.b.d.j.g;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface b_2 extends IInterface {
    void B2(c.d.b.d.f.b_2 wrapper) throws RemoteException;

    c.d.b.d.h.g.b_2 D0(c.d.b.d.j.h.g polygonOptions) throws RemoteException;

    void clear() throws RemoteException;

    c.d.b.d.h.g.m h4(c.d.b.d.j.h.d_2 markerOptions) throws RemoteException;

    void i0(int value) throws RemoteException;

    void j2(@Nullable IOnMarkerDragListener listener) throws RemoteException;

    c.d.b.d.h.g.j o1(c.d.b.d.j.h.b_2 options) throws RemoteException;

    void u1(@Nullable IOnMarkerClickListener listener) throws RemoteException;

    void y3(@Nullable IOnMapClickListener listener) throws RemoteException;
}
