/*
 * Confirm callback for PostActionHandler's plain delete dialog. It calls the search view model's
 * deletePost with the stored id and false, whereas DeletePostAction passes repostData.id and true.
 */
package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetPostVisibilityAction extends Lambda implements Function0 {
    public final SearchFeedFragment fragment;
    /**
     * Holds the resolved post id from PostActionHandler, not a list position.
     */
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
