/*
 * Predicate for removeAll that matches a FilterOption whose filterId equals the given id;
 * Intrinsics.areEqual treats two null ids as equal. It is used to clear one filter's selections.
 */
package app.discovery3;

import app.discovery.mapper.FilterOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FilterIdMatcher
extends Lambda
implements Function1 {
    public final String filterId;

    @Override
    public Object invoke(Object object) {
        FilterOption option = (FilterOption)object;
        Intrinsics.checkNotNullParameter(option, "it");
        return Intrinsics.areEqual(option.filterId, this.filterId);
    }

    public FilterIdMatcher(String string) {
        super(1);
        this.filterId = string;
    }
}
