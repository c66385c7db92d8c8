// Stand-in for the Mobile Ads SDK's logger (an ad service, not rebuilt).
package c.d.b.d.a.w.b;

import android.util.Log;

public class g1 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
