/*
 * Lets the user drag the layout vertically through nested scrolling and dismiss it by dragging
 * past a threshold. A nested-scroll child passes unconsumed vertical scroll to applyDragDelta,
 * which adds it to dragOffset. applyDragDelta then translates (and optionally scales) the layout
 * along a damped logarithmic curve and reports progress to every DragListener. When the nested
 * scroll stops, the layout either notifies listeners of dismissal or snaps back and reports zero
 * progress. ActivityDragListener is a ready-made listener that fades the status and navigation
 * bars while the drag goes on and finishes the Activity when the layout is dismissed.
 */
package com.torvevo.show4me.common.client.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.torvevo.show4me.R;

public class ElasticDragDismissFrameLayout extends FrameLayout {
    /**
     * Captures the bars' starting alpha values once, at construction, and uses them as the values
     * to fade from and to restore.
     */
    public static class ActivityDragListener extends DragListener {
        public final Activity activity;
        public final int statusBarAlpha;
        public final int navBarAlpha;
        public final boolean fadeNavBar;

        public ActivityDragListener(Activity activity) {
            this.activity = activity;
            statusBarAlpha = Color.alpha(activity.getWindow().getStatusBarColor());
            navBarAlpha = Color.alpha(activity.getWindow().getNavigationBarColor());
            Resources resources = activity.getResources();
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            boolean navBarOnBottom = false;
            // the nav bar stays at the bottom unless it can move and the screen is in landscape
            boolean navBarCanMove = widthPixels != heightPixels && configuration.smallestScreenWidthDp < 600;
            // Examples: a 1080×1920 portrait phone gives width < height, so fadeNavBar is true; a
            // 1920×1080 landscape phone with smallest width under 600dp gives false; a device of
            // 600dp or more always gives true.
            if (!navBarCanMove || widthPixels < heightPixels) {
                navBarOnBottom = true;
            }
            fadeNavBar = navBarOnBottom;
        }

        @Override // ElasticDragDismissFrameLayout.DragListener
        public void onDragDismissed() {
            activity.finishAfterTransition();
        }

        @Override // ElasticDragDismissFrameLayout.DragListener
        public void dispatchDragProgress(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
            // A positive elastic offset fades the status bar and a negative one fades the
            // navigation bar, scaling alpha by 1 − rawOffset; with a starting alpha of 255 and
            // rawOffset 0.4 the alpha becomes 153. An offset of exactly 0 restores both bars.
            if (elasticOffsetPixels > 0.0f) {
                activity.getWindow().setStatusBarColor(withAlpha(activity.getWindow().getStatusBarColor(), (int) ((1.0f - rawOffset) * ((float) statusBarAlpha))));
            } else if (elasticOffsetPixels == 0.0f) {
                activity.getWindow().setStatusBarColor(withAlpha(activity.getWindow().getStatusBarColor(), statusBarAlpha));
                activity.getWindow().setNavigationBarColor(withAlpha(activity.getWindow().getNavigationBarColor(), navBarAlpha));
            } else if (fadeNavBar) {
                activity.getWindow().setNavigationBarColor(withAlpha(activity.getWindow().getNavigationBarColor(), (int) ((1.0f - rawOffset) * ((float) navBarAlpha))));
            }
        }

        /**
         * Keeps the low 24 colour bits and replaces the alpha byte; for example, color 0xFF123456
         * with alpha 0x80 gives 0x80123456.
         */
        public final int withAlpha(int color, int alpha) {
            return (color & 16777215) | (alpha << 24);
        }
    }

    public static abstract class DragListener {
        public void onDragDismissed() { }
        public void dispatchDragProgress(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) { }
    }

    public List<DragListener> listeners;
    /**
     * Scales the damped offset into pixels of translation; it defaults to 0.8 and comes from
     * attribute index 3.
     */
    public float translationFactor;
    public float minScale;
    public float dragOffset;
    /**
     * Defaults to Float.MAX_VALUE. At that value |dragOffset| / dismissDistance + 1 rounds to
     * exactly 1 in float, so the layout does not move and never reaches the dismiss threshold
     * until a distance is set.
     */
    public float dismissDistance;
    /**
     * A negative value means unused; when positive, onSizeChanged replaces dismissDistance with
     * height × ratio.
     */
    public float dismissDistanceRatio;
    public boolean scaleEnabled;
    public boolean draggingUp;
    public boolean draggingDown;
    /**
     * Raw action of the last intercepted touch event; onStopNestedScroll compares it with 0, which
     * is MotionEvent.ACTION_DOWN.
     */
    public int touchAction;

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.dismissDistance = Float.MAX_VALUE;
        this.dismissDistanceRatio = -1.0f;
        this.minScale = 1.0f;
        this.scaleEnabled = false;
        this.translationFactor = 0.8f;
        this.draggingUp = false;
        this.draggingDown = false;
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ElasticDragDismissFrameLayout, 0, 0);
        // An explicit pixel distance at index 0 takes priority; the ratio at index 1 is read only
        // when index 0 is absent.
        if (typedArray.hasValue(0)) {
            this.dismissDistance = typedArray.getDimensionPixelSize(0, 0);
        } else if (typedArray.hasValue(1)) {
            this.dismissDistanceRatio = typedArray.getFloat(1, this.dismissDistanceRatio);
        }
        if (typedArray.hasValue(2)) {
            float scale = typedArray.getFloat(2, this.minScale);
            this.minScale = scale;
            // Scaling is turned on only when a minScale other than 1 is given.
            if (scale != 1.0f) {
                this.scaleEnabled = true;
            }
        }
        if (typedArray.hasValue(3)) {
            this.translationFactor = typedArray.getFloat(3, this.translationFactor);
        }
        typedArray.recycle();
    }

    @Override // android.view.ViewGroup
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // 2 is View.SCROLL_AXIS_VERTICAL, so the layout joins only vertical nested scrolls.
        return (nestedScrollAxes & 2) != 0;
    }

    @Override // android.view.ViewGroup
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // While a drag is in progress, scroll in the opposite direction is fully consumed here, so
        // the layout winds back before the child scrolls again.
        if (draggingUp && dy > 0) {
            applyDragDelta(dy);
            consumed[1] = dy;
        } else if (draggingDown && dy < 0) {
            applyDragDelta(dy);
            consumed[1] = dy;
        }
    }

    @Override // android.view.ViewGroup
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only scroll the child could not use, for example at the top or end of a list, moves the
        // layout.
        applyDragDelta(dyUnconsumed);
    }

    @Override // android.view.ViewGroup
    public void onStopNestedScroll(View target) {
        // A dismissal leaves the translation, scale and drag state as they are; resetting them is
        // left to the listeners.
        if (Math.abs(dragOffset) >= dismissDistance) {
            if (listeners != null && !listeners.isEmpty()) {
                for (DragListener listener : listeners) {
                    listener.onDragDismissed();
                }
            }
        } else {
            // If the last intercepted action was ACTION_DOWN, the layout resets at once; otherwise
            // it animates back over 200 ms.
            if (touchAction == 0) {
                setTranslationY(0.0f);
                setScaleX(1.0f);
                setScaleY(1.0f);
            } else {
                animate().translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200L).setInterpolator(AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.fast_out_slow_in)).setListener(null).start();
            }
            dragOffset = 0.0f;
            draggingUp = false;
            draggingDown = false;
            // Reporting zeros lets listeners restore anything they changed, such as
            // ActivityDragListener's bar colours.
            dispatchDragProgress(0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    public final void applyDragDelta(int dy) {
        float elasticOffsetPixels;
        float elasticOffset;
        if (dy == 0) {
            return;
        }
        dragOffset += dy;
        // The first non-zero delta fixes the direction: a negative dy sets draggingUp and pivots
        // any scaling at the bottom edge; a positive dy sets draggingDown and pivots at the top.
        if (dy < 0 && !draggingDown && !draggingUp) {
            draggingUp = true;
            if (scaleEnabled) {
                setPivotY(getHeight());
            }
        } else if (dy > 0 && !draggingUp && !draggingDown) {
            draggingDown = true;
            if (scaleEnabled) {
                setPivotY(0.0f);
            }
        }
        // damp the drag along a logarithmic curve
        float logOffset = (float) Math.log10(((Math.abs(dragOffset) / dismissDistance) + 1.0f) / 1.0f);
        // Example with dismissDistance 100 and factor 0.8: dragOffset −100 gives log10(2) ≈ 0.301
        // and a translation of about 24.1 px, made negative only when dragging down. With minScale
        // 0.9 the scale is about 0.970.
        float translation = (logOffset * dismissDistance) * translationFactor;
        if (draggingDown) {
            translation *= -1.0f;
        }
        setTranslationY(translation);
        if (scaleEnabled) {
            float scale = 1.0f - ((1.0f - minScale) * logOffset);
            setScaleX(scale);
            setScaleY(scale);
        }
        // If dragOffset crosses back past zero, the drag ends and the layout is reset. The zero
        // offsets then sent to listeners put them back in their resting state.
        if ((draggingUp && dragOffset >= 0.0f) || (draggingDown && dragOffset <= 0.0f)) {
            dragOffset = 0.0f;
            draggingUp = false;
            draggingDown = false;
            setTranslationY(0.0f);
            setScaleX(1.0f);
            setScaleY(1.0f);
            elasticOffsetPixels = 0.0f;
            elasticOffset = 0.0f;
        } else {
            elasticOffset = logOffset;
            elasticOffsetPixels = translation;
        }
        // rawOffset is capped at 1, and the signed, undamped dragOffset is passed as
        // rawOffsetPixels.
        float rawOffset = Math.min(1.0f, Math.abs(dragOffset) / dismissDistance);
        dispatchDragProgress(elasticOffset, elasticOffsetPixels, rawOffset, dragOffset);
    }

    public final void dispatchDragProgress(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
        if (listeners != null && !listeners.isEmpty()) {
            for (DragListener listener : listeners) {
                listener.dispatchDragProgress(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels);
            }
        }
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Recorded so onStopNestedScroll can choose between an instant reset and an animated one.
        this.touchAction = motionEvent.getAction();
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * The list is created on first use; adding the same listener twice makes it called twice.
     */
    public void addListener(DragListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(DragListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * If dismissDistanceRatio is positive, the next size change overwrites this value.
     */
    public void setDragDismissDistance(float distance) {
        this.dismissDistance = distance;
    }

    public float getDragDismissDistance() {
        return this.dismissDistance;
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.dismissDistanceRatio > 0.0f) {
            this.dismissDistance = h * this.dismissDistanceRatio;
        }
    }
}
