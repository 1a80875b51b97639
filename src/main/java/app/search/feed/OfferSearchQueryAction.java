/*
 * Callback that takes a Boolean. When the value is true, it offers the view model's nextCursor to
 * searchQuery. A false value or a null cursor leaves everything unchanged.
 */
package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;
import com.torvevo.show4me.interaction.client.feed.search.SearchFeedViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OfferSearchQueryAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchFeedFragment fragment;

    public OfferSearchQueryAction(SearchFeedFragment searchFeedFragment) {
        super(1);
        this.fragment = searchFeedFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // The cast assumes obj is a Boolean; a null or a value of another type would throw here.
        if (((Boolean) obj).booleanValue()) {
            SearchFeedFragment searchFeedFragment = this.fragment;
            int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
            SearchFeedViewModel searchViewModel = searchFeedFragment.getSearchViewModel();
            String str = searchViewModel.nextCursor;
            // A null cursor means nothing is queued, even when the flag is true.
            if (str != null) {
                searchViewModel.searchQuery.offer(str);
            }
        }
        return Unit.INSTANCE;
    }
}
