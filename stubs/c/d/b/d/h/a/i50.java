// Stand-in for the Mobile Ads SDK's mediation adapter creator (an ad service, not rebuilt).
package c.d.b.d.h.a;

public final class i50 {
}
