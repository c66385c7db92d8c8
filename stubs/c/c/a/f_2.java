// Stand-in for the XML-to-PDF library's permission listener (not served): generates once every
// storage permission is granted, otherwise reports the denial.
package c.c.a;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class f_2 implements MultiplePermissionsListener {
    public final g.a_2 a;

    public f_2(g.a_2 builder) {
        this.a = builder;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            a.e();
        } else {
            a.b("Storage permission denied");
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
