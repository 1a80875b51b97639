/*
 * Holds one shared no-argument action that does nothing and returns Unit; ChoiceDialog uses it as
 * its default cancelAction.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;

public final class EmptyDialogAction extends Lambda implements ep.a_2 {
    public static final EmptyDialogAction INSTANCE;

    public EmptyDialogAction() {
        super(0);
    }

    @Override
    public Object f() {
        return kotlin.Unit.INSTANCE;
    }

    static {
        EmptyDialogAction instance = new EmptyDialogAction();
        INSTANCE = instance;
    }
}
