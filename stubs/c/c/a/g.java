// Stand-in for the XML-to-PDF library (not served; the platform PdfDocument does not run under
// Robolectric): writes the text of the given views, one line each, into a plain PDF file.
package c.c.a;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class g {

    // page size in points
    public enum b_2 {
        A4(595, 842);

        public final int width, height;

        b_2(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class a_2 {
        public Context c_4;
        public ArrayList<View> f = new ArrayList<>(); // views whose text is written
        public b_2 d = b_2.A4;
        public String g_2; // file name, without ".pdf"
        public String j; // folder
        public boolean i; // open the file once written; the stand-in has no viewer to open it in
        public h e_4;

        // report a failure
        public void b(String failure) {
            if (e_4 != null) {
                e_4.b(failure);
            }
        }

        // generate
        public void e() {
            List<String> lines = new ArrayList<>();
            for (View view : f) {
                if (view instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view;
                    for (int row = 0; row < list.getCount(); row++) {
                        lines.add(String.valueOf(list.getItemAtPosition(row)).trim());
                    }
                } else if (view instanceof TextView) {
                    lines.add(((TextView) view).getText().toString());
                }
            }
            lines.add(g_2);
            File folder = new File(j);
            File file = new File(folder, g_2 + ".pdf");
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(pdf(lines));
            } catch (IOException e) {
                b("Could not write " + file + ": " + e);
                return;
            }
            if (e_4 != null) {
                e_4.a(file);
            }
        }

        private byte[] pdf(List<String> lines) throws IOException {
            int perPage = (d.height - 80) / 16;
            int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
            List<String> objects = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int page = 0; page < pages; page++) {
                kids.append(4 + 2 * page).append(" 0 R ");
            }
            objects.add("<< /Type /Catalog /Pages 2 0 R >>");
            objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
            objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
            for (int page = 0; page < pages; page++) {
                StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 40 " + (d.height - 40) + " Td\n");
                for (String line : lines.subList(page * perPage, Math.min(lines.size(), (page + 1) * perPage))) {
                    text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
                }
                text.append("ET");
                objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + d.width + " " + d.height + "]"
                        + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * page) + " 0 R >>");
                objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
            StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int n = 0; n < objects.size(); n++) {
                xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
                out.write(((n + 1) + " 0 obj\n" + objects.get(n) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            int start = out.size();
            out.write((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            return out.toByteArray();
        }
    }
}
