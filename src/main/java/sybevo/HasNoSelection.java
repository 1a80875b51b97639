/*
 * Tells whether the search view model's repository reports a local count of -2.
 */
package sybevo;

import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasNoSelection extends Lambda implements Function0 {
    public final SybeVoFragment fragment;

    public HasNoSelection(SybeVoFragment sybeVoFragment) {
        super(0);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke() {
        SybeVoFragment sybeVoFragment = this.fragment;
        int i = SybeVoFragment.defaultIndex;
        // Only the exact value -2 yields true; any other count, including 0 or -1, yields false.
        return sybeVoFragment.getViewModel().repository.getLocalCount() == -2;
    }
}
