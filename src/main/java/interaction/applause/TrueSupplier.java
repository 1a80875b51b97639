package interaction.applause;

import fp.j_2;

/**
 * Shared supplier whose result is always Boolean.TRUE.
 */
public final class TrueSupplier extends j_2 implements ep.a_2 {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    public TrueSupplier() {
        super(0);
    }

    @Override // ep.a_2
    public final Object f() {
        return Boolean.TRUE;
    }
}
