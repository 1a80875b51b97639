package app.ui.util;

import android.view.View;

import app.kotlin.internal.c0_2;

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
                c0_2.f(view, "$view");
                ViewUtil.INSTANCE.showKeyboard(view);
                return;
            }
            default: {
                View view = this.view;
                c0_2.f(view, "$view");
                view.setEnabled(true);
                view.requestFocus();
                return;
            }
        }
    }
}
