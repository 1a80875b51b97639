/*
 * A shared Kotlin function object taking no arguments that does nothing and returns Unit; the
 * super(0) call declares arity zero.
 */
package app.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopUnitAction extends Lambda implements Function0 {
    public static final NoopUnitAction INSTANCE = new NoopUnitAction();

    public NoopUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
