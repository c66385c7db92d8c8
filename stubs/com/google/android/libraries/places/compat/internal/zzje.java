// Stand-in for the Places SDK's autocomplete options (not served by any registry): holds the
// options widget.zza sets; zzl() gives them as the Bundle that zza puts into the Intent extra
// "places/AutocompleteOptions", each under the name of its setter or value type ("placeHint" for
// zzm, "origin" for zzg, "primaryColor" and "primaryColorDark" for zzi and zzj); an option never
// set is absent.
package com.google.android.libraries.places.compat.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class zzje {
    private final Bundle options = new Bundle();

    public void zzm(String placeHint) {
        options.putString("placeHint", placeHint);
    }

    public void zzb(String value) {
        options.putString("zzb", value);
    }

    public void zzc(String value) {
        options.putString("zzc", value);
    }

    public void zzd(zzfn option) {
        options.putString("zzfn", option.value());
    }

    public void zze(zzfo option) {
        options.putString("zzfo", option.value());
    }

    public void zzg(zzjd origin) {
        options.putString("origin", origin.name());
    }

    public void zzk(zzgk option) {
        options.putString("zzgk", option.value());
    }

    public void zzi(int primaryColor) {
        options.putInt("primaryColor", primaryColor);
    }

    public void zzj(int primaryColorDark) {
        options.putInt("primaryColorDark", primaryColorDark);
    }

    public Bundle zzl() {
        return new Bundle(options);
    }

    void setConfig(zzkh config, List<zzfz> fields) {
        options.putString("zzkh", config.value());
        ArrayList<String> values = new ArrayList<>();
        for (zzfz field : fields) {
            values.add(field.value());
        }
        options.putStringArrayList("zzfz", values);
    }
}
