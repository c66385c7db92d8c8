// Stand-in for the Maps SDK's RuntimeRemoteException (not served).
package c.d.b.d.j.h;

import android.os.RemoteException;

public final class h extends RuntimeException {
    public h(RemoteException cause) {
        super(cause);
    }
}
