// Stand-in for the Mobile Ads SDK's native ad listener wrapper (an ad service, not rebuilt).
package c.d.b.d.h.a;

import c.d.b.d.a.z.b_2;

public final class p80 {
    public final b_2.c_2 a;

    public p80(b_2.c_2 listener) {
        this.a = listener;
    }
}
