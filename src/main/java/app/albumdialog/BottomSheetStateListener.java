/*
 * Keeps the sheet from being dragged away while the page is scrolled. When the sheet lands in
 * hidden or collapsed, the dialog closes. It relies on scrollY, which WebScrollListener keeps
 * current. expandOnSettle links a drag that starts at the top of the page to the settle that
 * follows it.
 */
package app.albumdialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;
    public final AlbumWebDialog dialog;
    public boolean expandOnSettle;

    public BottomSheetStateListener(BottomSheetBehavior<View> bottomSheetBehavior, AlbumWebDialog albumWebDialog) {
        this.behavior = bottomSheetBehavior;
        this.dialog = albumWebDialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float f) {
        // Snap back to expanded while settling after a drag that began at the top of the page
        if (f > -0.1d && this.behavior.getState() == 2 && this.expandOnSettle) {
            this.behavior.setState(3);
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int i) {
        // State 1 is dragging. While the page is scrolled down, forcing expanded holds the sheet
        // in place.
        if (i == 1 && this.dialog.scrollY > 0) {
            this.behavior.setState(3);
            return;
        }
        if (i == 1 && this.dialog.scrollY == 0) {
            this.expandOnSettle = true;
            return;
        }
        if (i == 3) {
            this.expandOnSettle = false;
        } else if (i == 5 || i == 4) {
            this.dialog.sheet.dismiss();
        }
    }
}
