// Stand-in for the XML-to-PDF library's permission error listener (not served).
package c.c.a;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class d_2 implements PermissionRequestErrorListener {
    public final g.a_2 a;

    public d_2(g.a_2 builder) {
        this.a = builder;
    }

    @Override
    public void onError(DexterError error) {
        a.b("Permission request failed: " + error);
    }
}
