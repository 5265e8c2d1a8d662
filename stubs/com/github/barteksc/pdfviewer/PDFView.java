// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), written for this build.
// A plain stand-in, not a renderer: the real view renders with native pdfium, which cannot load
// here. load() still checks the document honestly: it reads the file, and if it starts with
// "%PDF-" counts its page objects ("/Type /Page", not "/Type /Pages") and reports the count to the
// OnLoadCompleteListener; otherwise, or if the file cannot be read, it reports the failure to the
// OnErrorListener. Both are told on the main thread, after load() returns. The view draws a plain
// background with the page count once loaded. Display options (page, swipe, zoom, spacing, scroll
// handle) are accepted for the callers' chains and have no effect, as nothing is rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page\\b");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (pageCount < 0) return;
        String text = pageCount == 1 ? "1 page" : pageCount + " pages";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    /** Number of page objects in a PDF's bytes; throws if they do not start with "%PDF-". */
    static int countPages(byte[] bytes) throws IOException {
        String content = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!content.startsWith("%PDF-")) throw new IOException("Not a PDF document");
        int pages = 0;
        for (Matcher m = PAGE_OBJECT.matcher(content); m.find(); ) pages++;
        return pages;
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    public final class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator spacing(int spacingDp) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        /** Reads and checks the file now; the listeners are told on the main thread afterwards. */
        public void load() {
            int pages = -1;
            Throwable failure = null;
            try {
                pages = countPages(read(file));
            } catch (IOException | RuntimeException e) {
                failure = e;
            }
            final int loadedPages = pages;
            final Throwable loadFailure = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loadFailure != null) {
                    pageCount = -1;
                    invalidate();
                    if (onError != null) onError.onError(loadFailure);
                    else Log.e("PDFView", "Cannot load " + file, loadFailure);
                    return;
                }
                pageCount = loadedPages;
                invalidate();
                if (onLoad != null) onLoad.loadComplete(loadedPages);
            });
        }
    }
}
