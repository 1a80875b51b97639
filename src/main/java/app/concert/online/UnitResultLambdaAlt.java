/*
 * A zero-argument Kotlin function that performs no work and returns Unit; the shared INSTANCE
 * serves callers needing an empty callback.
 */
package app.concert.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitResultLambdaAlt extends Lambda implements Function0 {
    public static final UnitResultLambdaAlt INSTANCE = new UnitResultLambdaAlt();

    public UnitResultLambdaAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
