// Stand-in for the Mobile Ads SDK's LoadAdError (an ad service, not rebuilt).
package c.d.b.d.a;

public final class k {
}
