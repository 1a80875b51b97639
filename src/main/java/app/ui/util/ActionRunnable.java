package app.ui.util;

import app.kotlin.internal.c0_2;

/**
 * Every kind invokes the action once. Kind changes only the label passed with the null check.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The function comes first and kind second; kinds above 1 all take the default branch.
     */
    public ActionRunnable(kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 function0 = this.action;
        switch (this.kind) {
            case 0:
                c0_2.f(function0, "$action");
                function0.invoke();
                break;
            case 1:
                c0_2.f(function0, "$action");
                function0.invoke();
                break;
            default:
                c0_2.f(function0, "$actionListener");
                function0.invoke();
                break;
        }
    }
}
