/*
 * A RelativeLayout that turns XML attributes into a SkeletonModel when it is built, and can block
 * touch events from reaching its children. The two-argument constructor calls readAttributes,
 * which creates a new model and overwrites its fields with the styled values.
 * onInterceptTouchEvent reads the model's hold flag, and callers can change that flag or swap in a
 * whole new model later. collectViews flattens a view tree into a list, and position is an int
 * that callers store on the layout.
 */
package app.skeleton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvevo.show4me.R;

import java.util.ArrayList;

public class SkeletonLayout extends RelativeLayout {
    public int position = 0;
    public SkeletonModel skeletonModel;

    /**
     * In the layout editor no model is created. With a null attribute set, the new model keeps
     * SkeletonModel's own defaults.
     */
    public void readAttributes(Context context, AttributeSet attributeSet) {
        if (!isInEditMode()) {
            this.skeletonModel = new SkeletonModel();
            if (attributeSet != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SkeletonLayout);
                // Each index is a position in R.styleable.SkeletonLayout and must follow that
                // array's order.
                this.skeletonModel.animated = typedArray.getBoolean(15, true);
                // These fallbacks can differ from the model's defaults. For example,
                // holdTouchEventsFromChildren falls back to false here but is true in a bare
                // SkeletonModel.
                this.skeletonModel.shimmerEnabled = typedArray.getBoolean(6, true);
                this.skeletonModel.holdTouchEventsFromChildren = typedArray.getBoolean(14, false);
                this.skeletonModel.backgroundColor = typedArray.getColor(7, 17170445);
                this.skeletonModel.shimmerColor = typedArray.getColor(13, SkeletonModel.DEFAULT_SHIMMER_COLOR);
                this.skeletonModel.skeletonColor = typedArray.getColor(0, SkeletonModel.DEFAULT_SKELETON_COLOR);
                this.skeletonModel.shimmerDurationMs = (long) typedArray.getInt(3, 1000);
                this.skeletonModel.shimmerRepeatCount = typedArray.getInt(2, 1);
                this.skeletonModel.shimmerRepeatMode = typedArray.getInt(5, 2);
                this.skeletonModel.shimmerDirection = typedArray.getInt(4, 2);
                this.skeletonModel.shape = typedArray.getInt(21, 1);
                // getDimensionPixelSize returns Integer.MIN_VALUE for an absent attribute, so
                // unset margins and sizes keep that value. For the float fields it becomes
                // -2147483648f, unlike the model's own Float.MIN_VALUE.
                this.skeletonModel.marginStart = typedArray.getDimensionPixelSize(8, Integer.MIN_VALUE);
                this.skeletonModel.marginEnd = typedArray.getDimensionPixelSize(11, Integer.MIN_VALUE);
                this.skeletonModel.marginTop = typedArray.getDimensionPixelSize(12, Integer.MIN_VALUE);
                this.skeletonModel.marginBottom = typedArray.getDimensionPixelSize(10, Integer.MIN_VALUE);
                this.skeletonModel.cornerRadius = typedArray.getDimensionPixelSize(9, Integer.MIN_VALUE);
                this.skeletonModel.width = (float) typedArray.getDimensionPixelSize(16, Integer.MIN_VALUE);
                this.skeletonModel.height = (float) typedArray.getDimensionPixelSize(20, Integer.MIN_VALUE);
                this.skeletonModel.paddingEnd = (float) typedArray.getDimensionPixelSize(18, Integer.MIN_VALUE);
                this.skeletonModel.paddingTop = (float) typedArray.getDimensionPixelSize(17, Integer.MIN_VALUE);
                this.skeletonModel.paddingStart = (float) typedArray.getDimensionPixelSize(19, Integer.MIN_VALUE);
                // Gradient settings and the X/Y radii are read only for shape 3; other shapes keep
                // the model's 3, 2, 24 and 4.
                if (this.skeletonModel.shape == 3) {
                    this.skeletonModel.gradientType = typedArray.getInt(24, 3);
                    this.skeletonModel.gradientRadius = typedArray.getInt(23, 2);
                    // Unit 1 is dp, so the 24 dp fallback gives 48 px at density 2.0, with the
                    // cast dropping any fraction.
                    this.skeletonModel.cornerRadiusX = typedArray.getDimensionPixelSize(22, (int) TypedValue.applyDimension(1, 24.0f, getContext().getResources().getDisplayMetrics()));
                    this.skeletonModel.cornerRadiusY = typedArray.getDimensionPixelSize(25, (int) TypedValue.applyDimension(1, 4.0f, getContext().getResources().getDisplayMetrics()));
                }
                // All reads must come before recycle, since the TypedArray can't be used
                // afterwards.
                typedArray.recycle();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When the hold flag is set, every gesture is taken here before any child sees it;
        // otherwise RelativeLayout decides.
        if (this.skeletonModel.holdTouchEventsFromChildren || super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    /**
     * The new value applies from the next event that onInterceptTouchEvent checks.
     */
    public void setHoldTouchEventsFromChildren(boolean hold) {
        this.skeletonModel.holdTouchEventsFromChildren = hold;
    }

    public SkeletonLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This runs after super, so isInEditMode and getContext already work inside
        // readAttributes.
        readAttributes(context, attributeSet);
    }

    /**
     * A non-group view gives a one-item list. A group adds itself once before each child's
     * subtree, so a group holding leaves A and B gives [G, A, G, B], and an empty group gives an
     * empty list.
     */
    public ArrayList<View> collectViews(View view) {
        if (!(view instanceof ViewGroup)) {
            ArrayList<View> views = new ArrayList<>();
            views.add(view);
            return views;
        }
        ArrayList<View> views = new ArrayList<>();
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            ArrayList childViews = new ArrayList();
            childViews.add(view);
            childViews.addAll(collectViews(child));
            views.addAll(childViews);
        }
        return views;
    }

    public int getPosition() {
        return this.position;
    }

    public SkeletonModel getSkeletonModel() {
        return this.skeletonModel;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Touch interception reads whichever model is set at the time of each event.
     */
    public void setSkeletonModel(SkeletonModel skeletonModel) {
        this.skeletonModel = skeletonModel;
    }
}
