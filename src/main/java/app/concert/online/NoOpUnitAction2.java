/*
 * Another zero-argument function that does nothing and returns Unit, with its own shared INSTANCE
 * for callers.
 */
package app.concert.online;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpUnitAction2 extends Lambda implements Function0 {
    public static final NoOpUnitAction2 INSTANCE;

    static {
        INSTANCE = new NoOpUnitAction2();
    }

    public NoOpUnitAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
