// Stand-in for the Mobile Ads SDK's ad loader (an ad service, not rebuilt): each request is
// answered on the main looper with a placeholder native ad.
package c.d.b.d.h.a;

import android.os.Handler;
import android.os.Looper;

import c.d.b.d.a.z.b_2;

import com.google.android.gms.ads.AdRequest;

public final class nt {
    public final ot a;

    public nt(ot listeners) {
        this.a = listeners;
    }

    // load
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a.a != null) {
                a.a.a.a(new b_2());
            }
        });
    }
}
