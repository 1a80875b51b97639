/*
 * Zero-argument callback that keeps the fragment but only returns Unit.INSTANCE when invoked.
 */
package app.valrivo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class NoOpActionOne extends Lambda implements Function0 {

    public NoOpActionOne(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        // Nothing to do for this callback.
        return Unit.INSTANCE;
    }

    /**
     * Stored by the constructor; invoke never reads it.
     */
    public final AlraLioHomeFragment fragment;
}
