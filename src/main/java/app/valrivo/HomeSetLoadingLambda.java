/*
 * A zero-argument callback that only calls the captured fragment's showJoinDialog with false and
 * then returns Unit, so it can be passed wherever a Function0 is expected.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeSetLoadingLambda extends Lambda implements Function0 {
    public final AlraLioHomeFragment fragment;

    public HomeSetLoadingLambda(AlraLioHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.showJoinDialog(false);
        return Unit.INSTANCE;
    }
}
