/*
 * Decides whether paging may go on. When the repository reports user id -2 it signals the common
 * storage to refresh and returns false. Every other id returns true with no side effect.
 */
package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CheckPagingStateAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final SearchFeedFragment fragment;

    public CheckPagingStateAction(SearchFeedFragment searchFeedFragment) {
        super(0);
        this.fragment = searchFeedFragment;
    }

    @Override
    public Boolean invoke() {
        SearchFeedFragment searchFeedFragment = this.fragment;
        int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
        boolean isGuest = false;
        // Only the exact value -2 sets the flag. Any other id, including 0 or other negative
        // values, leaves it false.
        if (searchFeedFragment.getSearchViewModel().interactionRepository.getUserId() == -2) {
            isGuest = true;
        }
        if (isGuest) {
            this.fragment.getSearchViewModel().interactionRepository.localSource.commonStorage.signalRefresh();
        }
        return Boolean.valueOf(!isGuest);
    }
}
