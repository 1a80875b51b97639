/*
 * Confirm callback from the repost dialog: it makes the stored post the interaction view model's
 * current post, then calls repostPost with the stored int.
 */
package app.search.feed;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RepostAction extends Lambda implements Function0 {
    public final SearchFeedFragment fragment;
    public final PostContent.PostModel post;
    /**
     * Despite its name, PostActionHandler fills this with the resolved post id (repostData.id or
     * post.id), not a list index.
     */
    public final int position;

    public RepostAction(SearchFeedFragment searchFeedFragment, PostContent.PostModel postModel, int position) {
        super(0);
        this.fragment = searchFeedFragment;
        this.post = postModel;
        this.position = position;
    }

    @Override
    public Object invoke() {
        SearchFeedFragment searchFeedFragment = this.fragment;
        int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
        // The current post is set before repostPost runs, so that call finds this post already
        // current.
        searchFeedFragment.getInteractionViewModel().setCurrentPost(this.post);
        this.fragment.getInteractionViewModel().repostPost(this.position);
        return Unit.INSTANCE;
    }
}
