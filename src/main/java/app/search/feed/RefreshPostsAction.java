/*
 * Zero-argument callback that clears the current search through the search view model's
 * clearSearch. It stores only the fragment and fetches the view model on each call, so it always
 * uses whichever instance getSearchViewModel returns at that moment.
 */
package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshPostsAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchFeedFragment fragment;

    public RefreshPostsAction(SearchFeedFragment searchFeedFragment) {
        super(0);
        this.fragment = searchFeedFragment;
    }

    @Override
    public Unit invoke() {
        SearchFeedFragment searchFeedFragment = this.fragment;
        int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
        searchFeedFragment.getSearchViewModel().clearSearch();
        return Unit.INSTANCE;
    }
}
