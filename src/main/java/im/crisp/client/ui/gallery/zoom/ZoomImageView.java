package im.crisp.client.ui.gallery.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import im.crisp.client.playback.util.BaseImageView;
import im.crisp.client.playback.util.ClientUtils;

import java.lang.ref.WeakReference;

/**
 * Shows one bitmap fitted above a bottom inset. Pinch-zoom and panning are offered only when the
 * bitmap does not fit the usable area at its natural size.
 */
public final class ZoomImageView extends BaseImageView {

    /**
     * Height kept free at the bottom of the view when the bitmap is fitted
     */
    private static final int BOTTOM_INSET;

    private static final int ALIGN_HORIZONTAL = 0;
    private static final int ALIGN_VERTICAL = 1;

    static {
        // Computed once, when the class loads, from the current display density.
        BOTTOM_INSET = (int) ClientUtils.dpToPx(72);
    }

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private WeakReference<ZoomListener> listenerRef;

    private Bitmap bitmap;
    private int usableHeight;
    private int viewWidth;
    private int viewHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    private float currentScale;
    private float offsetX;
    private float offsetY;

    private int position;
    private float fitScale;
    private float minScale;
    private float maxScale;
    private int alignment;

    private boolean zoomEnabled;

    public ZoomImageView(final Context context) {
        super(context);
    }

    public ZoomImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // region IMPLEMENTATION

    private void initDetectors(final Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new ScrollListener());
    }

    private void computeFitScale() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        usableHeight = viewHeight - BOTTOM_INSET;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // The smaller ratio makes the whole bitmap fit above the inset. For example, with a
        // 1080x1720 usable area and a 2160x1000 bitmap, the ratios are 0.5 and 1.72, so fitScale
        // is 0.5. fitScale can exceed 1, which upscales small bitmaps.
        fitScale = Math.min((float) viewWidth / bitmapWidth, (float) usableHeight / bitmapHeight);
        // minScale, maxScale and alignment are set only here. Otherwise they keep earlier values,
        // but touch is then off, so they are never read.
        if (fitScale < 1.0f) {
            float horizontalScale = (float) viewWidth / bitmapWidth;
            float verticalScale = (float) viewHeight / bitmapHeight;
            minScale = Math.min(horizontalScale, verticalScale);
            // Alignment is the axis that limits minScale. A tie counts as horizontal. minScale
            // uses the full viewHeight, not usableHeight.
            alignment = minScale == horizontalScale ? ALIGN_HORIZONTAL : ALIGN_VERTICAL;
            // This always equals 1 / minScale. For a 2160x1000 bitmap in a 1080x1920 view,
            // minScale is 0.5 and maxScale is 2.
            maxScale = Math.max((float) bitmapWidth / viewWidth, (float) bitmapHeight / viewHeight);
        }
    }

    private void notifyPosition() {
        // listenerRef is set only by setListener, so setListener must run before setBitmap.
        final ZoomListener listener = listenerRef.get();
        if (listener != null) {
            final int pos = position;

            float imageHeight = bitmapHeight * fitScale;
            float offsetTop = (usableHeight - imageHeight) / 2F;
            // This is the bottom edge of the fitted image, measured from the view top. With
            // usableHeight 1720, bitmapHeight 1000 and fitScale 0.5, the image is 500 tall, its
            // top is at 610 and bottomPadding is 1110.
            int bottomPadding = (int) (offsetTop + imageHeight);

            listener.onPositionChanged(pos, bottomPadding);
        }
    }

    /**
     * Enables or disables touch listeners to enable user interaction or not.
     * <p>
     * Touch interactions are enabled only if the bitmap is larger than the usable view
     * bounds in any dimension.
     */
    private void updateTouchListener() {
        OnTouchListener listener = fitScale < 1.0f ? this::onTouch : null;
        setOnTouchListener(listener);
    }

    private void zoomAt(float scale, float focusX, float focusY) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        // Scale the bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        setImageBitmap(scaledBitmap);

        // Calculate new position (offsets)
        float negativeX = -((int) ((int) (focusX - offsetX) / currentScale * scale) - (int) (focusX - offsetX));
        float negativeY = -((int) ((int) (focusY - offsetY) / currentScale * scale) - (int) (focusY - offsetY));

        // Keep the bitmap within the view along the aligned axis
        float newX = offsetX + negativeX;
        float newY = offsetY + negativeY;
        int newBitmapWidth = (int) (bitmapWidth * scale);
        int newBitmapHeight = (int) (bitmapHeight * scale);
        // Only the aligned axis is clamped here. The other offset is left as computed until the
        // next pan.
        switch (alignment) {
            case ALIGN_HORIZONTAL:
                if (newX < viewWidth - newBitmapWidth) {
                    newX = viewWidth - newBitmapWidth;
                } else if (newX > 0) {
                    newX = 0;
                }
                break;
            case ALIGN_VERTICAL:
                if (newY < viewHeight - newBitmapHeight) {
                    newY = viewHeight - newBitmapHeight;
                } else if (newY > 0) {
                    newY = 0;
                }
                break;
        }

        // Translate the bitmap
        Matrix newMatrix = new Matrix();
        newMatrix.setTranslate(newX, newY);
        setImageMatrix(newMatrix);

        currentScale = scale;
        offsetX = newX;
        offsetY = newY;
    }

    private boolean onTouch(final View v, final MotionEvent event) {
        // The scale detector always sees events. Panning only works after a first pinch has set
        // zoomEnabled.
        boolean consumed = scaleDetector.onTouchEvent(event);

        if (zoomEnabled) {
            consumed |= gestureDetector.onTouchEvent(event);
        }

        return consumed;
    }

    /**
     * Enables this view to keep track of touch events.
     *
     * @see #updateTouchListener()
     */
    private void enableZoom() {
        zoomEnabled = true;
        updateTouchListener();

        ZoomListener listener = listenerRef.get();
        if (listener != null) {
            listener.onZoomEnabled(this);
        }
    }

    private void translateBy(float distanceX, float distanceY) {
        float newX = offsetX - distanceX;
        float newY = offsetY - distanceY;

        // Ensure the view is not moved too far
        int newBitmapWidth = (int) (bitmapWidth * currentScale);
        int newBitmapHeight = (int) (bitmapHeight * currentScale);

        // A bitmap at least as wide as the view is kept in [view - bitmap, 0], so no gap shows. A
        // narrower one is kept in [0, view - bitmap], so it stays fully inside.
        if (newBitmapWidth >= viewWidth) {
            // Ensure the view is not scrolled too far to the left or right
            if (newX >= 0) {
                newX = 0;
            } else if (newX < viewWidth - newBitmapWidth) {
                newX = viewWidth - newBitmapWidth;
            }
        } else {
            // Ensure the view is not scrolled too far to the left or right
            if (newX <= 0) {
                newX = 0;
            } else if (newX > viewWidth - newBitmapWidth) {
                newX = viewWidth - newBitmapWidth;
            }
        }

        // The same rule applies vertically, against the full viewHeight rather than usableHeight.
        if (newBitmapHeight >= viewHeight) {
            // Ensure the view is not scrolled too far to the top or bottom
            if (newY >= 0) {
                newY = 0;
            } else if (newY < viewHeight - newBitmapHeight) {
                newY = viewHeight - newBitmapHeight;
            }
        } else {
            // Ensure the view is not scrolled too far to the top or bottom
            if (newY <= 0) {
                newY = 0;
            } else if (newY > viewHeight - newBitmapHeight) {
                newY = viewHeight - newBitmapHeight;
            }
        }

        // Apply the translation to the bitmap
        Matrix matrix = new Matrix();
        matrix.setTranslate(newX, newY);
        setImageMatrix(matrix);

        offsetX = newX;
        offsetY = newY;
    }

    // endregion IMPLEMENTATION

    // region CONTRACTED API

    @Override
    public void init(final Context context) {
        // MATRIX is required for setImageMatrix translations to take effect.
        setScaleType(ImageView.ScaleType.MATRIX);
        initDetectors(context);
    }

    /**
     * Disables zooming and resizes bitmap to fit the view bounds while preserving aspect ratio.
     */
    public final void fitToScreen() {
        zoomEnabled = false;
        updateTouchListener();

        // Fitting also turns panning off until the next pinch.
        currentScale = fitScale;
        Matrix matrix = new Matrix();
        matrix.setScale(currentScale, currentScale);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        setImageBitmap(newBitmap);

        // The image is centered horizontally in the view and vertically in the area above the
        // inset.
        offsetX = (viewWidth - (bitmapWidth * currentScale)) / 2F;
        offsetY = (usableHeight - (bitmapHeight * currentScale)) / 2F;
        Matrix newMatrix = new Matrix();
        newMatrix.setTranslate(offsetX, offsetY);
        setImageMatrix(newMatrix);

        fitted = true;
    }

    @Override
    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
        // This reads the measured size, so the view must already be measured when a bitmap is set.
        computeFitScale();
        fitToScreen(); // Always fit on screen
        notifyPosition(); // Now the bitmap is fitted
    }

    public final void setListener(final ZoomListener listener) {
        // Held weakly, so this view does not keep the listener alive. Callbacks stop once it is
        // collected.
        listenerRef = new WeakReference<>(listener);
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    // endregion CONTRACTED API

    // region NESTED

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {}

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!zoomEnabled) {
                // The first pinch switches to zoom mode, which also enables panning and notifies
                // the listener.
                enableZoom();
            }

            // Calculate the new scale factor
            float scalar = currentScale * detector.getScaleFactor();

            // Ensure the scale factor is within bounds
            scalar = Math.max(minScale, Math.min(scalar, maxScale));

            // Apply the scale and translate the bitmap
            zoomAt(scalar, detector.getFocusX(), detector.getFocusY());

            return true;
        }
    }

    public class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        private ScrollListener() {}

        @Override
        public boolean onScroll(MotionEvent lastEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
            translateBy(distanceX, distanceY);
            return true;
        }
    }

    // endregion NESTED

    // region NESTED

    public interface ZoomListener {
        void onPositionChanged(int position, int bottomPadding);

        void onZoomEnabled(ZoomImageView view);
    }

    // endregion NESTED
}
