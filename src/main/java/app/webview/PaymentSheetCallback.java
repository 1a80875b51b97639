/*
 * Keeps the payment bottom sheet open while its web page is scrolled, and closes it once the sheet
 * ends up collapsed or hidden. The behavior reports drags and settles here, and the sheet's
 * scrollY, which WebViewScrollListener keeps up to date, decides the outcome. A drag that starts
 * with the page at its top sets pendingExpand; reaching the expanded state clears it. Collapsing
 * or hiding runs the sheet's onBack, if set, and then dismisses the dialog.
 */
package app.webview;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;
    public boolean pendingExpand;
    public final PaymentSheetView sheet;

    public PaymentSheetCallback(BottomSheetBehavior<View> bottomSheetBehavior, PaymentSheetView paymentSheetView) {
        this.behavior = bottomSheetBehavior;
        this.sheet = paymentSheetView;
    }

    @Override
    public void onSlide(View bottomSheetView, float slideOffset) {
        // The states are the library's constants: 2 is settling and 3 is expanded. If a drag that
        // began at the page top is settling while the offset is still above -0.1, the sheet snaps
        // back to expanded instead of finishing the close.
        if (slideOffset > -0.1d && this.behavior.getState() == 2 && this.pendingExpand) {
            this.behavior.setState(3);
        }
    }

    @Override
    public void onStateChanged(View bottomSheetView, int newState) {
        // State 1 is dragging. With the page scrolled down, the drag is cancelled by forcing the
        // sheet back to expanded, so the gesture cannot pull the sheet shut while the content is
        // not at its top.
        if (newState == 1 && this.sheet.scrollY > 0) {
            this.behavior.setState(3);
            return;
        }
        if (newState == 1 && this.sheet.scrollY == 0) {
            this.pendingExpand = true;
        } else if (newState == 3) {
            this.pendingExpand = false;
        } else if (newState == 5 || newState == 4) {
            PaymentSheetView paymentSheetView = this.sheet;
            Function0<Unit> onBack = paymentSheetView.onBack;
            if (onBack != null) {
                onBack.invoke();
            }
            paymentSheetView.dialog.dismiss();
        }
    }
}
