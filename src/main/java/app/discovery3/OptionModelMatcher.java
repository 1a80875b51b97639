/*
 * Predicate for removeAll that matches any FilterOption sharing the stored option's filterId, so
 * an earlier choice for the same filter can be dropped before the new one is added.
 */
package app.discovery3;

import app.discovery.mapper.FilterOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OptionModelMatcher
extends Lambda
implements Function1 {
    public final FilterOption option;

    @Override
    public Object invoke(Object object) {
        FilterOption other = (FilterOption)object;
        Intrinsics.checkNotNullParameter(other, "it");
        return Intrinsics.areEqual(other.filterId, this.option.filterId);
    }

    public OptionModelMatcher(FilterOption filterOption) {
        super(1);
        this.option = filterOption;
    }
}
