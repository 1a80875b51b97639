/*
 * Predicate that reports whether the results repository's local count is exactly -2.
 */
package discovery.search.coroutines;

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsSearchResultUnset extends Lambda<Boolean> implements Function0<Boolean> {
    public final SybeVoResultsFragment fragment;

    public IsSearchResultUnset(SybeVoResultsFragment sybeVoResultsFragment) {
        super(0);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Boolean invoke() {
        SybeVoResultsFragment sybeVoResultsFragment = this.fragment;
        int i = SybeVoResultsFragment.DEFAULT_FLAG;
        // Only the exact value -2 yields true; every other count, including other negatives,
        // yields false. Each call reads the count afresh.
        return Boolean.valueOf(sybeVoResultsFragment.getResultsViewModel().repository.getLocalCount() == -2);
    }
}
