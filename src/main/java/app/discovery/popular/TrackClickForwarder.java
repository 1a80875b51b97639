/*
 * Adapts a Function1 over Integer by unboxing the argument and passing it on; the section holder
 * supplies it as the adapter's library callback.
 */
package app.discovery.popular;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackClickForwarder extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<Integer, Unit> $action;

    public TrackClickForwarder(Function1<? super Integer, Unit> function1) {
        super(1);
        this.$action = (Function1<Integer, Unit>) function1;
    }

    @Override
    public Unit invoke(Integer value) {
        // A null argument fails here on unboxing, before the wrapped action is reached.
        int trackId = value.intValue();
        this.$action.invoke(trackId);
        return Unit.INSTANCE;
    }
}
