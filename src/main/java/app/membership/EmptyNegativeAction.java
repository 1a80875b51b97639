/*
 * Default negative action for AlertDialogHelper: it does nothing and returns Unit, so a No click
 * or cancel before setNegativeAction has no effect.
 */
package app.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyNegativeAction extends Lambda implements Function0 {
    public static final EmptyNegativeAction INSTANCE = new EmptyNegativeAction();

    public EmptyNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
