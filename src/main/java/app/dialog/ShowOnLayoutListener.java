/*
 * Runs once, after the bottom-sheet content is first laid out. It unregisters itself, expands the
 * sheet, and puts back the peek height that BottomSheetDialogHelper saved before setting it to
 * zero.
 */
package app.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowOnLayoutListener implements View.OnLayoutChangeListener {
    public final BottomSheetDialog dialog;
    public final int peekHeight;

    public ShowOnLayoutListener(
        BottomSheetDialog dialog,
        int peekHeight
    ) {
        this.dialog = dialog;
        this.peekHeight = peekHeight;
    }

    @Override public void onLayoutChange(
        View view,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom
    ) {
        // Removed before anything else so that later layouts, including those set off by the
        // changes below, never run this again.
        view.removeOnLayoutChangeListener(this);

        this.dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // The false flag restores the saved height without animation.
        this.dialog.getBehavior().setPeekHeight(this.peekHeight, false);
    }
}
