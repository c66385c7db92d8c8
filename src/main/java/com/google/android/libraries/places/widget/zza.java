/*
 * Builds an Intent that targets AutocompleteActivity from one zzje options object held for the
 * builder's whole life. Either constructor creates that object, from zzjf.zzg() or from zzjf.zzm
 * with the mode zzjd.INTENT. Each chained setter passes its argument to one zzje method and
 * returns this, so several calls can be chained before zza(Context). zza(Context) copies theme
 * colours into the options and stores the result of their zzl() in the Intent.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.libraries.places.compat.internal.zzfn;
import com.google.android.libraries.places.compat.internal.zzfo;
import com.google.android.libraries.places.compat.internal.zzfz;
import com.google.android.libraries.places.compat.internal.zzgk;
import com.google.android.libraries.places.compat.internal.zzhw;
import com.google.android.libraries.places.compat.internal.zzjd;
import com.google.android.libraries.places.compat.internal.zzje;
import com.google.android.libraries.places.compat.internal.zzjf;
import com.google.android.libraries.places.compat.internal.zzkh;

import java.util.List;

public final class zza {
    private final zzje zza;

    public zza(zzjf optionsBuilder) {
        this.zza = optionsBuilder.zzg();
    }

    public zza(zzkh config, List<zzfz> list) {
        this.zza = zzjf.zzm(config, list, zzjd.INTENT);
    }

    public final Intent zza(Context context2) {
        Context context = context2;
        try {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            // This is the same object as the field, so the colours set below change the object
            // whose zzl() result goes into the Intent.
            zzje options = this.zza;
            Resources.Theme theme = context.getTheme();
            TypedValue typedValue = new TypedValue();
            // resolveAttribute with resolveRefs set to true follows references, so data holds the
            // final colour; when the theme lacks the attribute, the options are left as they were.
            if (theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)) {
                options.zzi(typedValue.data);
            }
            TypedValue typedValue2 = new TypedValue();
            if (theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValue2, true)) {
                options.zzj(typedValue2.data);
            }
            intent.putExtra("places/AutocompleteOptions", this.zza.zzl());
            return intent;
        } catch (Error | RuntimeException th) {
            zzhw.zzb(th);
            throw th;
        }
    }

    public final zza zzb(String placeHint) {
            this.zza.zzm(placeHint);
        return this;
    }

    public final zza zzc(String str) {
        this.zza.zzb(str);
        return this;
    }

    public final zza zzd(String str) {
        this.zza.zzc(str);
        return this;
    }

    public final zza zze(zzfn option) {
        this.zza.zzd(option);
        return this;
    }

    public final zza zzf(zzfo option) {
        this.zza.zze(option);
        return this;
    }

    public final zza zzg(zzjd mode) {
        this.zza.zzg(mode);
        return this;
    }

    public final zza zzh(zzgk option) {
        this.zza.zzk(option);
        return this;
    }
}
