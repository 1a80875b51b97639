/*
 * A zero-argument callback whose only effect is requireNonNull on the captured fragment. It throws
 * NullPointerException when it was built with null, and otherwise returns Unit.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class HomeNullCheckLambda extends Lambda implements Function0 {
    public final AlraLioHomeFragment fragment;

    public HomeNullCheckLambda(AlraLioHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AlraLioHomeFragment fragment = this.fragment;
        AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }
}
