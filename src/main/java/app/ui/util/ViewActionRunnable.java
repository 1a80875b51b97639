package app.ui.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 focuses the view and shows the keyboard (ViewUtil.showKeyboard). Any other kind re-enables the view and then requests
 * focus.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$view");
                ViewUtil.INSTANCE.showKeyboard(view);
                return;
            }
            default: {
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setEnabled(true);
                view.requestFocus();
                return;
            }
        }
    }
}
