/*
 * Predicate applied before a chosen option is added to the buffer. It matches any buffered option
 * whose filterId equals the chosen option's filterId, so the older choice for that filter can be
 * removed.
 */
package app.discovery.albums;

import checks.Checks;
import app.discovery.mapper.FilterOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterOptionMatcher extends Lambda implements Function1 {
    public final FilterOption $optionModel;

    public FilterOptionMatcher(FilterOption filterOption) {
        super(1);
        $optionModel = filterOption;
    }

    @Override
    public Object invoke(Object p2) {
        FilterOption filterOption = (FilterOption) p2;
        Checks.checkNotNullParameter(filterOption, "it");
        return Checks.areEqual(filterOption.filterId, $optionModel.filterId);
    }
}
