/*
 * Exercises the biodata screen end to end. As member 101 it waits for the screen to write a PDF
 * under the app's documents folder and start a share chooser, then checks the file header, the
 * shared type and the content URI. After the stored member is edited, a restart cycle checks that
 * the screen reloads the profile without sharing a second time. PdfWriter replaces PdfDocument's
 * native parts for these tests: it gives each page a bitmap-backed canvas and writes a short
 * marker file whose header the test reads back.
 */
package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Installs PdfWriter for every test in this class, so the screen's PdfDocument calls reach it
 * instead of native code.
 */
@Config(shadows = BiodataTest.PdfWriter.class)
public class BiodataTest extends AppTest {
    @Test
    public void writesPdfToDocumentsAndSharesItOnce() throws IOException {
        loginAs(101);
        ActivityController<Biodata> controller = Robolectric.buildActivity(Biodata.class).setup();
        Biodata screen = controller.get();
        AtomicReference<Intent> chooser = new AtomicReference<>();
        // updateAndGet keeps the first chooser intent it finds, so later checks of the condition
        // cannot replace it with null.
        until(() -> chooser.updateAndGet(c -> c != null ? c : nextStarted(screen)) != null);
        File pdf = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Asha Patil.pdf");
        // ISO-8859-1 maps each byte to one character, so the binary file decodes without
        // replacement and the prefix check sees the raw header bytes.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        Intent share = chooser.get().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velderia.namdevsamajrishtey.provider", uri.getAuthority());
        assertEquals("Asha Patil.pdf", uri.getLastPathSegment());

        // Back from the chooser, the screen shows the reloaded profile but does not share again.
        store().members.get(101).fields.put("last_name", "Shinde");
        // Walks the activity through the lifecycle that a return from the chooser causes, ending
        // in resume.
        controller.pause().stop().restart().start().resume();
        until(() -> text(screen.findViewById(R.id.name_textview)).equals("Asha Shinde (NSR101)"));
        // Lets 1.5 seconds of wall-clock time pass, so a delayed second share would have time to
        // start before the null check.
        long end = System.currentTimeMillis() + 1500;
        until(() -> System.currentTimeMillis() > end);
        assertNull(nextStarted(screen));
    }

    /** Robolectric has no PDF writer: gives each page a canvas to draw on and writes a marker file. */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        private final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected long nativeCreateDocument() {
            // Returns a fixed handle in place of a native document, so no native resource is
            // created.
            return 1;
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The bitmap matches the page size, so the screen's drawing lands on a real canvas,
            // and pages keeps it so writeTo can report the count. Page's constructor is not
            // public, hence the reflection call.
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
            // Writes only a header, a page-count comment and the end marker, which is enough for
            // the test's %PDF- prefix check.
            out.write(("%PDF-1.4\n% " + pages.size() + " page(s) drawn\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
