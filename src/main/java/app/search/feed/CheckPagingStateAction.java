package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Paging guard: for a guest it requests login and returns false; for any other user it returns
 * true.
 */
public final class CheckPagingStateAction extends Lambda implements Function0 {
    public final SearchFeedFragment fragment;

    public CheckPagingStateAction(SearchFeedFragment searchFeedFragment) {
        super(0);
        this.fragment = searchFeedFragment;
    }

    @Override
    public Object invoke() {
        SearchFeedFragment searchFeedFragment = this.fragment;
        int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
        boolean isGuest = false;
        // A current user id of -2 counts as a guest.
        if (searchFeedFragment.getSearchViewModel().repository.getCurrentUserId() == -2) {
            isGuest = true;
        }
        if (isGuest) {
            this.fragment.getSearchViewModel().repository.requestLogin();
        }
        return Boolean.valueOf(!isGuest);
    }
}
