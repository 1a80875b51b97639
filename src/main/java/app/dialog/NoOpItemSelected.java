/*
 * Holds a shared one-argument callback that ignores its item and returns Unit; ChoiceDialog uses
 * it as the default onItemSelected until a real handler is set.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;

public final class NoOpItemSelected extends Lambda implements ep.l_2 {
    public static final NoOpItemSelected INSTANCE;

    public NoOpItemSelected() {
        super(1);
    }

    @Override
    public Object d(Object item) {
        return kotlin.Unit.INSTANCE;
    }

    static {
        NoOpItemSelected instance = new NoOpItemSelected();
        INSTANCE = instance;
    }
}
