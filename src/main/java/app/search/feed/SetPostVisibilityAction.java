package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import app.functions2.Function0;

import kotlin.Lambda;

import unit.Unit;

/**
 * Confirm action for deleting a plain post. position holds the target id from PostActionHandler,
 * and the flag passed is false.
 */
public final class SetPostVisibilityAction extends Lambda implements Function0 {
    public final SearchFeedFragment fragment;
    public final int position;

    public SetPostVisibilityAction(SearchFeedFragment searchFeedFragment, int position) {
        super(0);
        this.fragment = searchFeedFragment;
        this.position = position;
    }

    @Override
    public Object invoke() {
        SearchFeedFragment searchFeedFragment = this.fragment;
        int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
        searchFeedFragment.getSearchViewModel().deletePost(this.position, false);
        return Unit.INSTANCE;
    }
}
