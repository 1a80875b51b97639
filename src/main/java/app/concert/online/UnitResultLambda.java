/*
 * A zero-argument Kotlin function that does nothing and returns Unit, with one shared INSTANCE for
 * use wherever a no-op callback is needed.
 */
package app.concert.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitResultLambda extends Lambda implements Function0 {
    public static final UnitResultLambda INSTANCE = new UnitResultLambda();

    public UnitResultLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
