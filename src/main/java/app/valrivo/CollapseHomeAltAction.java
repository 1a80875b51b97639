/*
 * Zero-argument callback that calls showJoinDialog(false) on the held fragment and returns Unit.
 */
package app.valrivo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class CollapseHomeAltAction extends Lambda implements Function0 {

    public CollapseHomeAltAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        fragment.showJoinDialog(false);
        return Unit.INSTANCE;
    }

    /**
     * Only invoke reads this reference, once per call.
     */
    public final AlraLioHomeFragment fragment;
}
