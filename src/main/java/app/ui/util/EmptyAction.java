package app.ui.util;

/**
 * Shared zero-argument function that does nothing and returns Unit.
 */
public final class EmptyAction extends fp.j_2 implements ep.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object f() {
        uo.o_2 unit = uo.o_2.a;
        return unit;
    }
}
