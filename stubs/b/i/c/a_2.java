// Stand-in for AndroidX Core's ContextCompat (not served): the permission check.
package b.i.c;

import android.content.Context;

import androidx.core.content.PermissionChecker;

public class a_2 {
    public static int a(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission);
    }
}
