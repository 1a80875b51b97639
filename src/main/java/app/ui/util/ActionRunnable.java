/*
 * Runnable that invokes a stored Kotlin no-argument function when run; kind only selects the
 * parameter name the null check reports.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunnable(kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 function0 = this.action;
        // Every branch invokes the action in the same way. Kinds 0 and 1 report "$action" and any
        // other kind reports "$actionListener" if the action is null.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(function0, "$actionListener");
                function0.invoke();
                break;
        }
    }
}
