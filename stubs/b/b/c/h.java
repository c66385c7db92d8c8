// Stand-in for AndroidX AppCompat's AlertDialog (not served), built on the platform AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class h extends AlertDialog {
    public h(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
        public final AlertController.b_2 a;
        public final int b;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.a = new AlertController.b_2(context);
            this.b = theme;
        }

        // create
        public h a() {
            h dialog = new h(a.a, b);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            if (a.i != null) dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            // AppCompat's create also calls setCanceledOnTouchOutside(true) when cancelable; this
            // stub calls only setCancelable.
            dialog.setCancelable(a.k);
            return dialog;
        }

        // create and show
        public h b() {
            h dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
