package app.autocomplete;

import kotlin.jvm.internal.Lambda;

public final class EmptyResultLambda extends Lambda implements ep.a_2 {

    public static final EmptyResultLambda INSTANCE = new EmptyResultLambda();

    public EmptyResultLambda() {
        super(0);
    }

    /**
     * Returns Unit.INSTANCE on every call. There is no state, so the shared INSTANCE can be reused.
     */
    @Override
    public Object f() {
        return kotlin.Unit.INSTANCE;
    }
}
