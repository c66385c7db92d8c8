// Stand-in for the Mobile Ads SDK's client singletons (an ad service, not rebuilt).
package c.d.b.d.h.a;

public final class mq {
    public static final mq f = new mq();
    public final kq b = new kq();
}
