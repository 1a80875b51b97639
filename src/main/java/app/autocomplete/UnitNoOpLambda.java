package app.autocomplete;

import kotlin.jvm.internal.Lambda;

public final class UnitNoOpLambda extends Lambda implements ep.a_2 {

    public static final UnitNoOpLambda INSTANCE = new UnitNoOpLambda();

    public UnitNoOpLambda() {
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
