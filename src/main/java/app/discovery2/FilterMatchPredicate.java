package app.discovery2;

import app.discovery.mapper.FilterOption;

import app.functions2.Function1;

import fp.Lambda;

import app.kotlin.internal.Intrinsics;

/**
 * Matches selected options whose filterId equals the given id. Clearing a filter uses it to remove
 * all of that filter's selections.
 */
public final class FilterMatchPredicate extends Lambda implements Function1 {

    public final String filterId;

    public FilterMatchPredicate(String filterId) {
        super(1);
        this.filterId = filterId;
    }

    @Override
    public Object invoke(Object _this) {
        FilterOption filter = (FilterOption) _this;
        Intrinsics.checkNotNullParameter(filter, "it");
        return Intrinsics.areEqual(filter.filterId, filterId);
    }
}
