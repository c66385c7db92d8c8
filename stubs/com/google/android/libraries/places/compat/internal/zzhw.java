// Stand-in for the Places SDK's error reporter (not served by any registry): logs the error.
package com.google.android.libraries.places.compat.internal;

import android.util.Log;

public final class zzhw {
    private zzhw() {
    }

    public static void zzb(Throwable error) {
        Log.e("Places", "Autocomplete widget error", error);
    }
}
