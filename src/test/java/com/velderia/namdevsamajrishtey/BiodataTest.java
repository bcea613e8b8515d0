package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.DeflaterOutputStream;

@Config(shadows = BiodataTest.PdfWriter.class)
public class BiodataTest extends AppTest {
    @Test
    public void writesPdfToDocumentsAndSharesIt() throws IOException {
        loginAs(101);
        Biodata screen = Robolectric.buildActivity(Biodata.class).setup().get();
        AtomicReference<Intent> chooser = new AtomicReference<>();
        until(() -> chooser.updateAndGet(c -> c != null ? c : nextStarted(screen)) != null);
        File pdf = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Asha Patil.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        Intent share = chooser.get().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velderia.namdevsamajrishtey.provider", uri.getAuthority());
        assertEquals("Asha Patil.pdf", uri.getLastPathSegment());
    }

    /** Robolectric has no PDF writer: stands in for Android's, each page an image of what was drawn on it. */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        private final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            Bitmap b = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            pages.add(b);
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, new Canvas(b)), ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
            pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
            add(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
            add(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
            for (int i = 0; i < pages.size(); i++) {
                Bitmap b = pages.get(i);
                int w = b.getWidth(), h = b.getHeight();
                add(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                        + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
                byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.ISO_8859_1);
                add(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
                int[] px = new int[w * h];
                b.getPixels(px, 0, w, 0, 0, w, h);
                ByteArrayOutputStream rgb = new ByteArrayOutputStream();
                try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                    for (int p : px) {
                        z.write(p >> 16);
                        z.write(p >> 8);
                        z.write(p);
                    }
                }
                add(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                        + " /BitsPerComponent 8 /Filter /FlateDecode /Length " + rgb.size() + " >>", rgb.toByteArray());
            }
            StringBuilder xref = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int o : offsets) xref.append(String.format("%010d 00000 n \n", o));
            xref.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(pdf.size()).append("\n%%EOF\n");
            pdf.write(xref.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(pdf.toByteArray());
        }

        private static void add(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) throws IOException {
            offsets.add(pdf.size());
            StringBuilder s = new StringBuilder().append(offsets.size()).append(" 0 obj\n").append(dict);
            if (stream != null) s.append("\nstream\n");
            pdf.write(s.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (stream != null) pdf.write(stream);
            pdf.write(((stream != null ? "\nendstream" : "") + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
