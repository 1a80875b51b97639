/*
 * Default positive action for AlertDialogHelper: it does nothing and returns Unit, so a Yes click
 * before setPositiveAction has no effect.
 */
package app.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyPositiveAction extends Lambda implements Function0 {
    public static final EmptyPositiveAction INSTANCE = new EmptyPositiveAction();

    public EmptyPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
