/*
 * Handles the marker-click callback, which arrives as binder transaction 1. It rebuilds a marker
 * wrapper from the strong binder in the parcel, reads the marker's id and shows a confirmation
 * dialog that names it. Yes hands the listener and the marker to AreaUpdateListener, and No hands
 * the listener to MapDialogDismissListener, so any change happens only when the user answers. The
 * reply is sent at once, before the user has answered.
 */
package c.d.b.d.j.g;

import android.app.AlertDialog;
import android.os.Parcel;
import android.os.RemoteException;

import app.listener.AreaUpdateListener;
import app.listener.MapDialogDismissListener;

import com.norvozo.batterysolarcalculator.MapAreaCalculatorActivity.MarkerClickListener;
import com.norvozo.batterysolarcalculator.R;

public abstract class g extends c.d.b.d.h.g.c_2 implements IOnMarkerClickListener {
    @Override
    public final boolean J(int code, Parcel in, Parcel out, int flags) {
        // Transaction 1: a marker was clicked; ask whether to delete it
        if (code == 1) {
            c.d.b.d.h.g.m markerDelegate = c.d.b.d.h.g.l.Z(in.readStrongBinder());
            c.d.b.d.j.h.c_2 marker = new c.d.b.d.j.h.c_2(markerDelegate);
            // The cast expects this instance to be a c.d.b.d.j.i whose c field holds the
            // MarkerClickListener.
            MarkerClickListener clickListener = (MarkerClickListener) ((c.d.b.d.j.i) this).c;
            AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.activity).setIcon(R.drawable.location_30)
                    .setTitle("Delete Marker");
            String markerId;
            try {
                // A RemoteException from the id lookup is rethrown unchecked as c.d.b.d.j.h.h and
                // leaves J without writing a reply.
                markerId = marker.a.d();
            } catch (RemoteException e) {
                throw new c.d.b.d.j.h.h(e);
            }
            // show() returns without waiting, so the dialog is still open when the reply below is
            // written.
            builder.setMessage("Marker ID: " + markerId).setPositiveButton("Yes", new AreaUpdateListener(clickListener, marker))
                    .setNegativeButton("No", new MapDialogDismissListener(clickListener)).show();
            out.writeNoException();
            // the click is always reported as handled
            out.writeInt(1);
            return true;
        }
        // Every other code is reported as unhandled.
        return false;
    }

    public g() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }
}
