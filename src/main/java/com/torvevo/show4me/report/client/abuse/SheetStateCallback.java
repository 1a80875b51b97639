/*
 * One-shot bottom sheet callback that requests a fresh layout the first time the sheet reports the
 * expanded state (3), then unregisters itself.
 */
package com.torvevo.show4me.report.client.abuse;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ReportAbuseDialog dialog;

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        if (newState == 3) {
            bottomSheet.requestLayout();
            // Later expansions trigger nothing, since the callback is removed right after the
            // first one.
            dialog.getBehavior().removeBottomSheetCallback(this);
        }

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    public SheetStateCallback(ReportAbuseDialog dialog) {
        super();
        this.dialog = dialog;
    }

}
