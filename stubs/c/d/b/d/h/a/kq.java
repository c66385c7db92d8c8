// Stand-in for the Mobile Ads SDK's client factory (an ad service, not rebuilt).
package c.d.b.d.h.a;

public final class kq {
}
