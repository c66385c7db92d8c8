// Stand-in for AndroidX AppCompat's ActionBar (not served), over the platform action bar.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar a;

    public ActionBar(android.app.ActionBar actionBar) {
        this.a = actionBar;
    }

    // display home as up
    public void o(boolean enabled) {
        a.setDisplayHomeAsUpEnabled(enabled);
    }

    // show home
    public void q(boolean enabled) {
        a.setDisplayShowHomeEnabled(enabled);
    }

    // show title
    public void r(boolean enabled) {
        a.setDisplayShowTitleEnabled(enabled);
    }

    // set title
    public void u(CharSequence title) {
        a.setTitle(title);
    }
}
