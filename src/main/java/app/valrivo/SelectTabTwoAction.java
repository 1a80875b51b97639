/*
 * Zero-argument callback that calls navigateToProfilePager(2) on the held fragment and returns
 * Unit.
 */
package app.valrivo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class SelectTabTwoAction extends Lambda implements Function0 {

    public SelectTabTwoAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        fragment.navigateToProfilePager(2);
        return Unit.INSTANCE;
    }

    /**
     * Only invoke reads this reference, once per call.
     */
    public final AlraLioHomeFragment fragment;
}
