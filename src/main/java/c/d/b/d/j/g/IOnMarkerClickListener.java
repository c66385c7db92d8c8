/*
 * Empty binder interface that types the marker-click callback handled by g.
 */
package c.d.b.d.j.g;

import android.os.IInterface;

public interface IOnMarkerClickListener extends IInterface {
}
