/*
 * Boolean check handed to the adapter. It returns TRUE only when the repository's getLocalCount
 * equals -2, and FALSE for every other count. The count is read fresh on each call through the
 * fragment's view model.
 */
package app.discovery.charts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsUnavailableLambda extends Lambda implements Function0 {
    public final DiscoveryDetailsChartsFragment fragment;

    public IsUnavailableLambda(DiscoveryDetailsChartsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        DiscoveryDetailsChartsFragment discoveryDetailsChartsFragment = this.fragment;
        int i = DiscoveryDetailsChartsFragment.placeholder;
        return Boolean.valueOf(discoveryDetailsChartsFragment.getViewModel().repository.getLocalCount() == -2);
    }
}
