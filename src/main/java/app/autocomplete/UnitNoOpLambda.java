package app.autocomplete;

public final class UnitNoOpLambda extends fp.j_2 implements ep.a_2 {

    public static final UnitNoOpLambda INSTANCE = new UnitNoOpLambda();

    public UnitNoOpLambda() {
        super(0);
    }

    /**
     * Returns uo.o_2.a on every call. There is no state, so the shared INSTANCE can be reused.
     */
    @Override
    public Object f() {
        return uo.o_2.a;
    }
}
