/*
 * Disables a view and posts a ViewActionRunnable with code 1 for that view to run one second
 * later. It returns the Boolean from postDelayed, which is true when the runnable was queued.
 */
package app.refresh;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ViewActionRunnable;

public final class ViewDisablingAction extends Lambda implements Function1 {
    public static final ViewDisablingAction INSTANCE = new ViewDisablingAction();

    public ViewDisablingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "view");
        view2.setEnabled(false);
        return view2.postDelayed(new ViewActionRunnable(view2, 1), 1000L);
    }
}
