package app.discovery2;

import app.discovery.mapper.FilterOption;

import app.functions2.Function1;

import fp.Lambda;

import app.kotlin.internal.Intrinsics;

/**
 * Matches by filter id, not by option value. Picking a new option therefore removes any earlier
 * choice for the same filter.
 */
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
        return Intrinsics.areEqual(filter.filterId, option.filterId);
    }
}
