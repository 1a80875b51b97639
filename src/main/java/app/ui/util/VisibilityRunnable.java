/*
 * Runnable that applies a stored visibility to a view and then runs an optional follow-up
 * Runnable. Both kind branches behave identically.
 */
package app.ui.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final int visibility;
    public final Runnable onEnd;

    /**
     * Visibility comes second and kind last. The view must be non-null by the time run is called,
     * or the parameter check throws.
     */
    public VisibilityRunnable(View view, int i, Runnable runnable, int kind) {
        this.kind = kind;
        this.view = view;
        this.visibility = i;
        this.onEnd = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View view = this.view;
                int i = this.visibility;
                Runnable runnable = this.onEnd;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setVisibility(i);
                // onEnd runs after the visibility change, on the same thread, and only when it is
                // not null.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            default: {
                View view = this.view;
                int i = this.visibility;
                Runnable runnable = this.onEnd;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setVisibility(i);
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
        }
    }
}
