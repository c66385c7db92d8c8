// Stand-in for the Places SDK's autocomplete options builder (not served by any registry): it
// owns one zzje that widget.zza edits and puts into its Intent.
package com.google.android.libraries.places.compat.internal;

import java.util.List;

public final class zzjf {
    private final zzje options = new zzje();

    public zzje zzg() {
        return options;
    }

    /** Options holding the given config, fields and origin. */
    public static zzje zzm(zzkh config, List<zzfz> fields, zzjd origin) {
        zzje options = new zzje();
        options.setConfig(config, fields);
        options.zzg(origin);
        return options;
    }
}
