// Stand-in for AndroidPdfViewer's PDFView (pdfium is native): remembers the file, counts its pages, draws a placeholder page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int pageCount;
    private boolean swipeEnabled = true;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** Page objects in the file ("/Type /Page"); 0 when it cannot be read. */
    private static int countPages(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            Matcher m = PAGE.matcher(text);
            int count = 0;
            while (m.find()) count++;
            return count;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (file == null) return;
        float margin = getWidth() / 12f;
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, getWidth() - margin, getHeight() - margin, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(file.getName() + "  共" + pageCount + "页", margin * 1.5f, margin * 1.5f + paint.getTextSize(), paint);
    }

    public class Configurator {
        private final File source;
        private boolean enableSwipe = true;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        /** Reads the file now; the load-complete callback comes on the main looper. */
        public void load() {
            file = source;
            swipeEnabled = enableSwipe;
            // This stub reads and counts the file on the calling thread, where AndroidPdfViewer
            // decodes in the background; an unreadable file just gives 0 pages here.
            pageCount = countPages(source);
            invalidate();
            int pages = pageCount;
            OnLoadCompleteListener listener = onLoadCompleteListener;
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.loadComplete(pages));
        }
    }
}
