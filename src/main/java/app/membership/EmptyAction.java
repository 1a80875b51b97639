package app.membership;

import app.functions2.Function0;
import app.kotlin.Unit;
import app.lambdas.Lambda;

/**
 * Default onCancel for ChoiceDialog; does nothing and returns Unit.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
