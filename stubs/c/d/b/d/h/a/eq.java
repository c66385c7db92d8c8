// Stand-in for the Mobile Ads SDK's ad loader builder call (an ad service, not rebuilt).
package c.d.b.d.h.a;

import android.content.Context;

public final class eq {
    public final String a; // ad unit id

    public eq(kq clientFactory, Context context, String adUnitId, i50 adapterCreator) {
        this.a = adUnitId;
    }

    // make the ad loader builder
    public dr d(Context context, boolean remote) {
        return new dr();
    }
}
