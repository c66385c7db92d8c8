/*
 * Empty binder interface that types the callback passed to c_2.l0.
 */
package c.d.b.d.j.g;

import android.os.IInterface;

public interface f_2 extends IInterface {
}
