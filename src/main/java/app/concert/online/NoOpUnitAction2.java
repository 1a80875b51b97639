package app.concert.online;

import app.functions2.Function0;
import lambdas.Lambda;
import units.Unit;

/**
 * The same no-op as NoOpUnitAction, held as a separate singleton; invoke only returns Unit.
 */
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
