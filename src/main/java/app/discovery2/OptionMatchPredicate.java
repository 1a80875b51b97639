/*
 * Predicate for removeAll that compares each option's filterId with that of the captured option.
 * Any option of the same filter matches, not only an equal option.
 */
package app.discovery2;

import app.discovery.mapper.FilterOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OptionMatchPredicate extends Lambda implements Function1 {

    public final FilterOption option;

    public OptionMatchPredicate(FilterOption option) {
        super(1);
        this.option = option;
    }

    @Override
    public Object invoke(Object _this) {
        FilterOption filter = (FilterOption) _this;
        Intrinsics.checkNotNullParameter(filter, "it");
        // Only the ids are compared, so two different options of one filter count as a match.
        return Intrinsics.areEqual(filter.filterId, option.filterId);
    }
}
