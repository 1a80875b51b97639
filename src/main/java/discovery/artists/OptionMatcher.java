package discovery.artists;

import app.discovery.mapper.FilterOption;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import app.kotlin.internal.c0_2;

/**
 * Compares filterId only, never the whole option. Any option belonging to the same filter
 * therefore matches, whichever value it holds.
 */
public final class OptionMatcher extends Lambda implements l_2 {
    public final /* synthetic */ FilterOption option;

    public OptionMatcher(FilterOption filterOption) {
        super(1);
        this.option = filterOption;
    }

    @Override // ep.l_2
    public final Object d(Object obj) {
        FilterOption filterOption = (FilterOption) obj;
        c0_2.f(filterOption, "it");
        return c0_2.b(filterOption.filterId, this.option.filterId);
    }
}
