/*
 * Empty binder interface that types the marker-drag callback handled by i.
 */
package c.d.b.d.j.g;

import android.os.IInterface;

public interface IOnMarkerDragListener extends IInterface {
}
