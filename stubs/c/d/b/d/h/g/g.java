// Stand-in for the Maps SDK's bitmap-descriptor factory delegate interface (not served); only
// named by the first commit's map-creator interface.
package c.d.b.d.h.g;

import android.os.IInterface;

public interface g extends IInterface {
}
