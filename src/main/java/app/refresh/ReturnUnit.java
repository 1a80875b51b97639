/*
 * Stateless zero-argument function that always returns Unit.INSTANCE; with no state, one shared
 * INSTANCE serves every caller.
 */
package app.refresh;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReturnUnit extends Lambda implements Function0 {
    public static final ReturnUnit INSTANCE = new ReturnUnit();

    public ReturnUnit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
