// Stand-in for the Places SDK's widget origin (not served by any registry): where the
// autocomplete screen was opened from.
package com.google.android.libraries.places.compat.internal;

public enum zzjd {
    INTENT
}
