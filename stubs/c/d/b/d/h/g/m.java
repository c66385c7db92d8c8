// Stand-in for the Maps SDK's marker delegate interface (not served).
package c.d.b.d.h.g;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface m extends IInterface {
    String d() throws RemoteException; // id

    LatLng e() throws RemoteException; // position

    void k() throws RemoteException; // remove

    void x0(c.d.b.d.f.b_2 icon) throws RemoteException; // set icon
}
