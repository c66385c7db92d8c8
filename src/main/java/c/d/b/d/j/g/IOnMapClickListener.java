/*
 * Empty binder interface that types the map-click callback handled by d_2.
 */
package c.d.b.d.j.g;

import android.os.IInterface;

public interface IOnMapClickListener extends IInterface {
}
