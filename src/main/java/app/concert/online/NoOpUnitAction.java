package app.concert.online;

import app.functions2.Function0;
import lambdas.Lambda;
import units.Unit;

/**
 * Stateless action that only returns Unit; share INSTANCE instead of creating more.
 */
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
