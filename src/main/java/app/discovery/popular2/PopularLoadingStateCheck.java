package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import kotlin.jvm.internal.Lambda;

/**
 * Yields true only when repository.getLocalCount() (the stored user id) equals -2; every other value, including other negatives,
 * yields false.
 */
public final class PopularLoadingStateCheck extends Lambda implements ep.a_2 {
    public final DiscoveryPopularFragment fragment;

    @Override
    public Object f() {
        DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
        int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
        return Boolean.valueOf(discoveryPopularFragment.getViewModel().repository.getLocalCount() == -2);
    }

    public PopularLoadingStateCheck(DiscoveryPopularFragment discoveryPopularFragment) {
        super(0);
        this.fragment = discoveryPopularFragment;
    }
}
