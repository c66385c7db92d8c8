// Stand-in for the Places SDK's autocomplete screen (not served by any registry); only the class
// is needed, as the target of the Intent widget.zza builds.
package com.google.android.libraries.places.widget;

import android.app.Activity;

public class AutocompleteActivity extends Activity {
}
