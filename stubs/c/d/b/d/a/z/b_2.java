// Stand-in for the Mobile Ads SDK's native ad (an ad service, not rebuilt): a placeholder ad.
package c.d.b.d.a.z;

public class b_2 {
    public final String a = "Ad"; // headline

    // native ad loaded listener
    public interface c_2 {
        void a(b_2 ad);
    }
}
