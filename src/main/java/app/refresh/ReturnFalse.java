/*
 * Stateless zero-argument function that always returns Boolean.FALSE; with no state, one shared
 * INSTANCE serves every caller.
 */
package app.refresh;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnFalse extends Lambda implements Function0 {
    public static final ReturnFalse INSTANCE = new ReturnFalse();

    public ReturnFalse() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
