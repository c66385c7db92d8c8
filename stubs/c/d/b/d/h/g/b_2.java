// Stand-in for the Maps SDK's polygon delegate interface (not served).
package c.d.b.d.h.g;

import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    void remove() throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;
}
