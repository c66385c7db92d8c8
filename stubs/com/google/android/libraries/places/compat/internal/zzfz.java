// Stand-in for a Places SDK option value type (not served by any registry): widget.zza only
// passes it through into the autocomplete options, so it just carries a plain string.
package com.google.android.libraries.places.compat.internal;

public final class zzfz {
    private final String value;

    public zzfz(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
