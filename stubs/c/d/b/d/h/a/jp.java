// Stand-in for the Mobile Ads SDK's ad request converter (an ad service, not rebuilt): the
// stand-in loader takes the request as it is.
package c.d.b.d.h.a;

public final class jp {
    public static final jp a = new jp();
}
