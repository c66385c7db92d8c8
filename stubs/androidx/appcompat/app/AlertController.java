// Stand-in for AndroidX AppCompat's AlertController (not served): only its dialog parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        public CharSequence d; // title
        public CharSequence f; // message
        public CharSequence g; // positive button text
        public DialogInterface.OnClickListener h;
        public CharSequence i; // negative button text
        public DialogInterface.OnClickListener j;
        public boolean k = true; // cancelable

        public b_2(Context context) {
            this.a = context;
        }
    }
}
