// Stand-in for the Mobile Ads SDK (an ad service, not rebuilt): nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
