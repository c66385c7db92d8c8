// Stand-in for AndroidX's FragmentManager (not served), over the platform one.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentManager {
    public final android.app.FragmentManager a;

    public FragmentManager(android.app.FragmentManager manager) {
        this.a = manager;
    }

    // find fragment by id
    public Fragment H(int id) {
        return a.findFragmentById(id);
    }
}
