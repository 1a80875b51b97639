/*
 * Wraps BottomSheetBehavior with a public locked flag that cuts off dragging. While locked,
 * touches, nested scrolls and flings are not passed to the superclass, so the sheet does not move
 * and the events stay with the child views. Setting unlockRequested makes the end of a nested
 * scroll clear the lock and expand the sheet.
 */
package com.torvevo.show4me.common.client.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * While true, each overridden handler skips the superclass and reports that it did not take
     * the event.
     */
    public boolean locked;
    /**
     * Only onStopNestedScroll reads this flag, and this class never clears it.
     */
    public boolean unlockRequested;

    public LockableBottomSheetBehavior() {}

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false leaves the gesture to the child views instead of the sheet.
        return !locked ? super.onInterceptTouchEvent(parent, child, event) : false;
    }

    // Resets the nested scroll state and accepts vertical scrolls, unless locked
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        boolean accepted = false;
        if (!locked) {
            accepted = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        }
        return accepted;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if (!locked) {
            // When locked, consumed is left untouched, so the scrolling child keeps the whole
            // delta.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if (!locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
        // A requested unlock is applied once scrolling stops, expanding the sheet
        if (locked && unlockRequested) {
            locked = false;
            // State 3 is BottomSheetBehavior.STATE_EXPANDED.
            setState(3);
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        // A locked sheet does not claim the fling, so the nested child can fling on its own.
        return !locked ? super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY) : false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !locked ? super.onTouchEvent(parent, child, event) : false;
    }
}
