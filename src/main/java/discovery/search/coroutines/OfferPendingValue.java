/*
 * Callback that reads the results view model's selectedIndex and, when it is set, offers that
 * value to retryTrigger.
 */
package discovery.search.coroutines;

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferPendingValue extends Lambda<Unit> implements Function0<Unit> {
    public final SybeVoResultsFragment fragment;

    public OfferPendingValue(SybeVoResultsFragment sybeVoResultsFragment) {
        super(0);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        SybeVoResultsFragment sybeVoResultsFragment = this.fragment;
        int i = SybeVoResultsFragment.DEFAULT_FLAG;
        SybeVoResultsViewModel resultsViewModel = sybeVoResultsFragment.getResultsViewModel();
        // Read once into a local, so the null check and the offered value come from the same read.
        Integer num = resultsViewModel.selectedIndex;
        // When selectedIndex is null nothing is offered and the call has no effect.
        if (num != null) {
            // The value offered is the same number, boxed again. The result of offer is not used.
            resultsViewModel.retryTrigger.offer(Integer.valueOf(num.intValue()));
        }
        return Unit.INSTANCE;
    }
}
