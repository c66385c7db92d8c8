// Stand-in for the Places SDK's autocomplete options (not served by any registry): holds the
// options widget.zza sets, and zzl() gives them as the Bundle that zza puts into the Intent
// extra "places/AutocompleteOptions".
package com.google.android.libraries.places.compat.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Bundle keys (an option never set, or set to null, is absent):
 * <ul>
 *   <li>{@code "placeHint"}: String, from zzm</li>
 *   <li>{@code "zzb"}, {@code "zzc"}: String, from zzb and zzc</li>
 *   <li>{@code "zzfn"}, {@code "zzfo"}, {@code "zzgk"}, {@code "zzkh"}: String, the value() of
 *       the option passed to zzd, zze, zzk and (through zzjf.zzm) the config</li>
 *   <li>{@code "zzfz"}: ArrayList&lt;String&gt;, the value() of each field given to zzjf.zzm</li>
 *   <li>{@code "origin"}: String, the zzjd constant's name, from zzg</li>
 *   <li>{@code "primaryColor"}, {@code "primaryColorDark"}: int, from zzi and zzj</li>
 * </ul>
 */
public final class zzje {
    public static final String KEY_PLACE_HINT = "placeHint";
    public static final String KEY_ZZB = "zzb";
    public static final String KEY_ZZC = "zzc";
    public static final String KEY_ZZFN = "zzfn";
    public static final String KEY_ZZFO = "zzfo";
    public static final String KEY_ZZGK = "zzgk";
    public static final String KEY_ZZKH = "zzkh";
    public static final String KEY_ZZFZ = "zzfz";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_PRIMARY_COLOR = "primaryColor";
    public static final String KEY_PRIMARY_COLOR_DARK = "primaryColorDark";

    private final Bundle options = new Bundle();

    zzje() {
    }

    public void zzm(String placeHint) {
        putString(KEY_PLACE_HINT, placeHint);
    }

    public void zzb(String value) {
        putString(KEY_ZZB, value);
    }

    public void zzc(String value) {
        putString(KEY_ZZC, value);
    }

    public void zzd(zzfn option) {
        putString(KEY_ZZFN, option == null ? null : option.value());
    }

    public void zze(zzfo option) {
        putString(KEY_ZZFO, option == null ? null : option.value());
    }

    public void zzg(zzjd origin) {
        putString(KEY_ORIGIN, origin == null ? null : origin.name());
    }

    public void zzk(zzgk option) {
        putString(KEY_ZZGK, option == null ? null : option.value());
    }

    public void zzi(int primaryColor) {
        options.putInt(KEY_PRIMARY_COLOR, primaryColor);
    }

    public void zzj(int primaryColorDark) {
        options.putInt(KEY_PRIMARY_COLOR_DARK, primaryColorDark);
    }

    /** A copy of the options set so far. */
    public Bundle zzl() {
        return new Bundle(options);
    }

    void setConfig(zzkh config) {
        putString(KEY_ZZKH, config == null ? null : config.value());
    }

    void setFields(List<zzfz> fields) {
        if (fields == null) {
            options.remove(KEY_ZZFZ);
            return;
        }
        ArrayList<String> values = new ArrayList<>();
        for (zzfz field : fields) {
            values.add(field.value());
        }
        options.putStringArrayList(KEY_ZZFZ, values);
    }

    private void putString(String key, String value) {
        if (value == null) {
            options.remove(key);
        } else {
            options.putString(key, value);
        }
    }
}
