/*
 * Checks that an intent built with a hint, a text and a filter targets AutocompleteActivity in
 * this app's package. It also checks that the intent carries those values in an options bundle,
 * together with the primary colour resolved from the supplied context's theme.
 */
package com.google.android.libraries.places.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.libraries.places.compat.internal.zzgk;
import com.google.android.libraries.places.compat.internal.zzjf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZzaTest {
    @Test
    public void intentOpensAutocompleteWithTheOptionsAndThemePrimaryColour() {
        Application app = RuntimeEnvironment.getApplication();
        // A Material theme supplies colorPrimary. The assertTrue below makes sure it resolves, so
        // the final colour comparison tests a real value.
        Context context = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light);
        TypedValue primary = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true));

        Intent intent = new zza(new zzjf())
                .zzb("Pick a town")
                .zzc("some text")
                .zzh(new zzgk("a filter"))
                .zza(context);

        assertEquals(app.getPackageName(), intent.getComponent().getPackageName());
        assertEquals(AutocompleteActivity.class.getName(), intent.getComponent().getClassName());
        Bundle options = intent.getBundleExtra("places/AutocompleteOptions");
        assertEquals("Pick a town", options.getString("placeHint"));
        assertEquals("some text", options.getString("zzb"));
        assertEquals("a filter", options.getString("zzgk"));
        // zzc is checked absent even though zzc was called, because that text is stored under the
        // zzb key.
        assertFalse(options.containsKey("zzc"));
        assertTrue(options.containsKey("primaryColor"));
        assertEquals(primary.data, options.getInt("primaryColor"));
    }
}
