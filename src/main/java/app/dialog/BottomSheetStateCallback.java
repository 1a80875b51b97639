/*
 * Requests a new layout of the sheet view the first time the sheet reaches the expanded state,
 * then unregisters itself from the dialog's behavior; slide events are ignored.
 */
package app.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetDialog dialog;

    public BottomSheetStateCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Re-layout once fully expanded; the callback is only needed once.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.requestLayout();
            dialog.getBehavior().removeBottomSheetCallback(this);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
