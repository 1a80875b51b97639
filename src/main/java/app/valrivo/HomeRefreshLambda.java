/*
 * A zero-argument callback that calls joinAlraLio on the fragment's view model with the fragment's
 * alraLioId. The id is read when the callback runs, not when it is built, and the callback returns
 * Unit.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshLambda extends Lambda implements Function0 {
    public final AlraLioHomeFragment fragment;

    @Override
    public Object invoke() {
        AlraLioHomeFragment fragment = this.fragment;
        AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
        AlraLioViewModel model = fragment.getAlraLioViewModel();
        int alraLioId = this.fragment.alraLioId;
        model.joinAlraLio(alraLioId);
        return Unit.INSTANCE;
    }

    public HomeRefreshLambda(AlraLioHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
