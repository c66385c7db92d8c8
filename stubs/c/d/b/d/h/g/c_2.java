// Stand-in for Play services' Binder stub base (not served): checks the caller's interface
// descriptor, then hands the transaction to J.
package c.d.b.d.h.g;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class c_2 extends Binder implements IInterface {
    public c_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return J(code, data, reply, flags);
    }

    public abstract boolean J(int code, Parcel in, Parcel out, int flags) throws RemoteException;
}
