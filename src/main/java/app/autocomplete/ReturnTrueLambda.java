/*
 * Zero-argument function whose f returns a boxed true on every call; it holds no state, so
 * INSTANCE is shared.
 */
package app.autocomplete;

import kotlin.jvm.internal.Lambda;

public final class ReturnTrueLambda extends Lambda implements ep.a_2 {

    public static final ReturnTrueLambda INSTANCE = new ReturnTrueLambda();

    public ReturnTrueLambda() {
        super(0);
    }

    @Override
    public Object f() {
        return true;
    }
}
