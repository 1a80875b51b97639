/*
 * A predicate that returns true when a FilterOption's filterId equals the captured id;
 * FilterToggleAction uses it with CollectionsKt.removeAll to drop every selected option of one
 * filter, and Intrinsics.areEqual makes two null ids match too.
 */
package discovery.artists;

import app.discovery.mapper.FilterOption;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FilterIdMatcher extends Lambda implements l_2 {
    public final /* synthetic */ String filterId;

    public FilterIdMatcher(String str) {
        super(1);
        this.filterId = str;
    }

    @Override // ep.l_2
    public final Object d(Object obj) {
        FilterOption filterOption = (FilterOption) obj;
        Intrinsics.checkNotNullParameter(filterOption, "it");
        return Intrinsics.areEqual(filterOption.filterId, this.filterId);
    }
}
