/*
 * Predicate for removeAll that matches selected filter options by the id held in filterId.
 * Clearing a chip therefore drops every option chosen under that filter.
 */
package app.discovery2;

import app.discovery.mapper.FilterOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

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
        // areEqual is null-aware, so an option with a null filterId matches a null filterId.
        return Intrinsics.areEqual(filter.filterId, filterId);
    }
}
