/*
 * A shared stateless callback whose f() returns Boolean.TRUE every time; the single INSTANCE is
 * reused instead of creating new objects.
 */
package interaction.applause;

import kotlin.jvm.internal.Lambda;

public final class TrueSupplier extends Lambda implements ep.a_2 {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    public TrueSupplier() {
        super(0);
    }

    @Override // ep.a_2
    public final Object f() {
        return Boolean.TRUE;
    }
}
