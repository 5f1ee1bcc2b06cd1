/* Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): shows a PDF file's pages one under the other (or side
 * by side with swipeHorizontal), each rendered on the render thread by the platform's PdfRenderer at the
 * view's width (FitPolicy WIDTH or BOTH) or height (HEIGHT); tells the listeners of the load, of each
 * page change while scrolling, and of errors. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends FrameLayout {
    /** The render thread; cleared when the view is detached. */
    private HandlerThread p;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int currentPage = -1;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        p = new HandlerThread("PDF renderer");
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return Math.max(0, currentPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (p != null) p.quitSafely();
        p = null;
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final File file;
        private boolean swipeHorizontal;
        private boolean doubletap = true;
        private boolean annotationRendering;
        private boolean antialiasing = true;
        private boolean nightMode;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private ScrollHandle scrollHandle;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator swipeHorizontal(boolean on) { swipeHorizontal = on; return this; }
        /**
         * The double-tap, annotation-rendering and antialiasing flags are stored here but never
         * read, whereas in AndroidPdfViewer double tap zooms the page and the other two change how
         * pages are rendered.
         */
        public Configurator enableDoubletap(boolean on) { doubletap = on; return this; }
        public Configurator enableAnnotationRendering(boolean on) { annotationRendering = on; return this; }
        public Configurator enableAntialiasing(boolean on) { antialiasing = on; return this; }
        public Configurator nightMode(boolean on) { nightMode = on; return this; }
        public Configurator pageFitPolicy(FitPolicy policy) { fitPolicy = policy; return this; }
        /**
         * The handle only receives page numbers here; AndroidPdfViewer also lays it out beside the
         * pages through its setupLayout call.
         */
        public Configurator scrollHandle(ScrollHandle handle) { scrollHandle = handle; return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { onPageChange = l; return this; }
        public Configurator onError(OnErrorListener l) { onError = l; return this; }

        public void load() {
            removeAllViews();
            currentPage = -1;
            if (p == null) p = new HandlerThread("PDF renderer");
            if (!p.isAlive()) p.start();
            final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            final int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            new Handler(p.getLooper()).post(() -> {
                List<Bitmap> pages = new ArrayList<>();
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd)) {
                    // Every page is rendered up front into one fit-sized bitmap with no zoom,
                    // whereas AndroidPdfViewer renders the visible parts in tiles through Pdfium
                    // and lets the user zoom.
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            float scale = fitPolicy == FitPolicy.HEIGHT ? (float) height / page.getHeight()
                                    : (float) width / page.getWidth();
                            if (fitPolicy == FitPolicy.BOTH) scale = Math.min(scale, (float) height / page.getHeight());
                            Bitmap b = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                                    Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                            // Night mode here only fills the page background with black before
                            // rendering, whereas AndroidPdfViewer inverts the rendered colours.
                            b.eraseColor(nightMode ? Color.BLACK : Color.WHITE);
                            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            pages.add(b);
                        }
                    }
                } catch (Exception | LinkageError e) {
                    main.post(() -> {
                        if (onError != null) onError.onError(e);
                    });
                    return;
                }
                main.post(() -> show(pages));
            });
        }

        private void show(List<Bitmap> pages) {
            pageCount = pages.size();
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            for (Bitmap b : pages) {
                ImageView iv = new ImageView(getContext());
                iv.setImageBitmap(b);
                iv.setAdjustViewBounds(true);
                column.addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            FrameLayout scroller;
            if (swipeHorizontal) {
                HorizontalScrollView h = new HorizontalScrollView(getContext());
                h.setOnScrollChangeListener((v, x, y, ox, oy) -> pageAt(column, x, true));
                scroller = h;
            } else {
                ScrollView s = new ScrollView(getContext());
                s.setOnScrollChangeListener((v, x, y, ox, oy) -> pageAt(column, y, false));
                scroller = s;
            }
            scroller.addView(column);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (onLoad != null) onLoad.loadComplete(pageCount);
            if (pageCount > 0) changePage(0);
        }

        private void pageAt(LinearLayout column, int offset, boolean horizontal) {
            for (int i = column.getChildCount() - 1; i >= 0; i--) {
                int start = horizontal ? column.getChildAt(i).getLeft() : column.getChildAt(i).getTop();
                if (offset >= start) {
                    changePage(i);
                    return;
                }
            }
        }

        private void changePage(int page) {
            if (page == currentPage) return;
            currentPage = page;
            if (scrollHandle != null) scrollHandle.setPageNum(page + 1);
            if (onPageChange != null) onPageChange.onPageChanged(page, pageCount);
        }
    }
}
