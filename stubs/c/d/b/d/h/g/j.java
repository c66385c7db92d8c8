// Stand-in for the Maps SDK's circle delegate interface (not served).
package c.d.b.d.h.g;

import android.os.IInterface;

public interface j extends IInterface {
}
