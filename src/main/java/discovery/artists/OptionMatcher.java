/*
 * A predicate that matches every FilterOption sharing the captured option's filterId, whichever
 * option of that filter it is. OptionSelectedAction uses it to drop the earlier choice for a
 * filter before adding the new one, which leaves exactly one selected option for that filterId.
 */
package discovery.artists;

import app.discovery.mapper.FilterOption;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OptionMatcher extends Lambda implements l_2 {
    public final /* synthetic */ FilterOption option;

    public OptionMatcher(FilterOption filterOption) {
        super(1);
        this.option = filterOption;
    }

    @Override // ep.l_2
    public final Object d(Object obj) {
        FilterOption filterOption = (FilterOption) obj;
        Intrinsics.checkNotNullParameter(filterOption, "it");
        return Intrinsics.areEqual(filterOption.filterId, this.option.filterId);
    }
}
