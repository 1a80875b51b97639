/*
 * Keeps a sheet the user dragged from settling into any state but expanded.
 */
package app.membership;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Once the user has started dragging, a settling sheet is pushed back to the expanded state.
public final class BottomSheetExpandCallback<T extends View> extends BottomSheetBehavior.BottomSheetCallback {
    public boolean expandPending;
    public final BottomSheetBehavior<T> behavior;

    public BottomSheetExpandCallback(BottomSheetBehavior<T> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int state) {
        // 1 is STATE_DRAGGING and 3 is STATE_EXPANDED, so the flag spans a drag until the sheet is
        // expanded again.
        if (state == 1) {
            this.expandPending = true;
        }
        if (state == 3) {
            this.expandPending = false;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // 2 is STATE_SETTLING; offsets run from -1 hidden through 0 collapsed to 1 expanded, so a
        // settle at 0.4 is sent to expanded but one at -0.5 is not.
        if (slideOffset > -0.1d && this.behavior.getState() == 2 && this.expandPending) {
            this.behavior.setState(3);
        }
    }
}
