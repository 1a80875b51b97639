/*
 * Zero-argument function that does nothing and returns Unit; the single shared INSTANCE spares
 * callers an allocation.
 */
package app.concert.online;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction INSTANCE;

    static {
        INSTANCE = new NoOpUnitAction();
    }

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
