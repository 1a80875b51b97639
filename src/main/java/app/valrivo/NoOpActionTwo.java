/*
 * Zero-argument callback, typed to Unit, that keeps the fragment but only returns Unit.INSTANCE.
 */
package app.valrivo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class NoOpActionTwo extends Lambda<Unit> implements Function0<Unit> {

    public NoOpActionTwo(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Unit invoke() {
        // Nothing to do for this callback.
        return Unit.INSTANCE;
    }

    /**
     * Stored by the constructor; invoke never reads it.
     */
    public final AlraLioHomeFragment fragment;
}
