/*
 * Predicate used to remove options from the album buffer. It returns true for an option whose
 * filterId equals the captured id, compared with Checks.areEqual.
 */
package app.discovery.albums;

import checks.Checks;
import app.discovery.mapper.FilterOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterIdMatcher extends Lambda implements Function1 {
    public final String $filterId;

    public FilterIdMatcher(String str) {
        super(1);
        $filterId = str;
    }

    @Override
    public Object invoke(Object p2) {
        FilterOption filterOption = (FilterOption) p2;
        Checks.checkNotNullParameter(filterOption, "it");
        return Checks.areEqual(filterOption.filterId, $filterId);
    }
}
