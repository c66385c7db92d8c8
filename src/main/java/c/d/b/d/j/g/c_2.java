/*
 * Binder interface for a map delegate that receives each Android lifecycle callback from its host:
 * create, start, resume, pause, stop, destroy, low memory and save state. It also has calls that
 * set it up from a wrapper, nullable GoogleMapOptions and a bundle, that build a wrapper from two
 * wrappers and a bundle, and that register an f_2 callback.
 */
package c.d.b.d.j.g;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface c_2 extends IInterface {
    void A3() throws RemoteException;

    void I2(c.d.b.d.f.b_2 wrapper, @Nullable GoogleMapOptions options, Bundle bundle) throws RemoteException;

    c.d.b.d.f.b_2 c3(c.d.b.d.f.b_2 firstWrapper, c.d.b.d.f.b_2 secondWrapper, Bundle bundle) throws RemoteException;

    void l0(f_2 callback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
