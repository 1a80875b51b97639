// Stand-in for com.github.barteksc:android-pdf-viewer (PDFView), not the library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

/** Renders every page of a PDF file with PdfRenderer into a scrolling column (or row) of images. */
public class PDFView extends FrameLayout {

    private static final float ZOOM = 2f;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Double tap zooms in and out. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public void load() {
            removeAllViews();
            final LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Every page is rendered at once, synchronously on the calling thread, with Android's
            // PdfRenderer, whereas the library decodes with Pdfium in a background task and draws
            // pages lazily as they come into view.
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        pages.addView(image, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            } catch (IOException | RuntimeException | LinkageError e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            final ViewGroup scroller = swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.addView(pages);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final GestureDetector doubleTap = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Double tap only toggles between 1x and 2x, and there is no pinch zoom; the
                    // library supports pinch zoom, and its double tap steps up through a mid and a
                    // max zoom before resetting.
                    float scale = pages.getScaleX() == 1f ? ZOOM : 1f;
                    pages.setPivotX(e.getX() + scroller.getScrollX());
                    pages.setPivotY(e.getY() + scroller.getScrollY());
                    pages.setScaleX(scale);
                    pages.setScaleY(scale);
                    return true;
                }
            });
            // Consuming the touch keeps the pages from scrolling when swiping is off.
            scroller.setOnTouchListener((v, event) -> {
                if (enableDoubletap) doubleTap.onTouchEvent(event);
                return !enableSwipe;
            });
            pages.post(() -> {
                if (defaultPage < pages.getChildCount()) {
                    scroller.scrollTo(pages.getChildAt(defaultPage).getLeft(), pages.getChildAt(defaultPage).getTop());
                }
            });
        }
    }
}
