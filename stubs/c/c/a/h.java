// Stand-in for the XML-to-PDF library's listener (not served): logs what the generator reports.
package c.c.a;

import android.util.Log;

import java.io.File;

public class h {
    // written
    public void a(File file) {
        Log.i("PdfGenerator", "written: " + file);
    }

    // failed
    public void b(String failure) {
        Log.e("PdfGenerator", failure);
    }
}
