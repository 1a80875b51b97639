/*
 * One-shot layout listener that, on the first layout of the dialog content, expands the bottom
 * sheet and restores the peek height saved before it was zeroed.
 */
package com.torvevo.show4me.report.client.abuse;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SheetLayoutListener implements View.OnLayoutChangeListener {
    public final ReportAbuseDialog dialog;
    public final int peekHeight;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Removing itself first keeps later layouts from forcing the sheet open again.
        view.removeOnLayoutChangeListener(this);
        dialog.getBehavior().setState(3);
        dialog.getBehavior().setPeekHeight(peekHeight, false);
    }

    public SheetLayoutListener(ReportAbuseDialog dialog, int peekHeight) {
        this.dialog = dialog;
        this.peekHeight = peekHeight;
    }

}
