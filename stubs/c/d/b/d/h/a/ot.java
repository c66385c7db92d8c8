// Stand-in for the Mobile Ads SDK's ad loader listeners (an ad service, not rebuilt).
package c.d.b.d.h.a;

public final class ot {
    public p80 a; // native ad listener
}
