// Stand-in for the Mobile Ads SDK's ad loader builder (an ad service, not rebuilt).
package c.d.b.d.h.a;

import android.os.RemoteException;

public final class dr {
    public final ot a = new ot();

    // native ad listener
    public void y0(p80 listener) throws RemoteException {
        a.a = listener;
    }

    // build
    public nt a() throws RemoteException {
        return new nt(a);
    }
}
