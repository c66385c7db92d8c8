// Stand-in for the Mobile Ads SDK's AdLoader (an ad service, not rebuilt).
package c.d.b.d.a;

import android.content.Context;

import c.d.b.d.h.a.jp;
import c.d.b.d.h.a.nt;

import com.google.android.gms.ads.AdRequest;

public class f_2 {
    public final Context a;
    public final nt b;

    public f_2(Context context, nt loader, jp requestConverter) {
        this.a = context;
        this.b = loader;
    }

    // load an ad
    public void a(AdRequest request) {
        b.a(request);
    }
}
