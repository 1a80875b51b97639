/*
 * A stateless singleton Function1 that never reads its argument and always returns Unit.INSTANCE.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpMapperW extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final UnitNoOpMapperW INSTANCE = new UnitNoOpMapperW();

    public UnitNoOpMapperW() {
        super(1);
    }

    @Override
    public final Unit invoke(Unit it) {
        return Unit.INSTANCE;
    }
}
