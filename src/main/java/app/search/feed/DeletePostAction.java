/*
 * Zero-argument confirm callback that asks the search view model to delete a post. It passes the
 * id from the post's repostData and true. PostActionHandler attaches it to the delete dialog only
 * when repostData.canManage is true.
 */
package app.search.feed;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeletePostAction extends Lambda implements Function0 {
    public final SearchFeedFragment fragment;
    public final PostContent.PostModel post;

    public DeletePostAction(SearchFeedFragment searchFeedFragment, PostContent.PostModel postModel) {
        super(0);
        this.fragment = searchFeedFragment;
        this.post = postModel;
    }

    @Override
    public Object invoke() {
        SearchFeedFragment searchFeedFragment = this.fragment;
        int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
        // repostData is dereferenced without a check here. The handler builds this action only
        // after it has seen a non-null repostData.
        searchFeedFragment.getSearchViewModel().deletePost(this.post.repostData.id, true);
        return Unit.INSTANCE;
    }
}
