/*
 * Confirm action for the repost delete dialog. When invoked, it deletes by the repost's id rather
 * than the post's own id, and passes true so the view model handles it as a repost.
 */
package app.feed.popular;

import app.model.PostContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteRepostAction extends Lambda implements Function0 {
    public final PopularFeedFragment owner;
    public final PostContent.PostModel post;

    @Override
    public Object invoke() {
        PopularFeedFragment popularFeedFragment = this.owner;
        int i = PopularFeedFragment.DEFAULT_POSITION;
        // repostData is read at invoke time. PostActionHandler creates this action only when
        // repostData is non-null and its canManage is true.
        popularFeedFragment.getPopularFeedViewModel().deletePost(this.post.repostData.id, true);
        return Unit.INSTANCE;
    }

    public DeleteRepostAction(PopularFeedFragment popularFeedFragment, PostContent.PostModel postModel) {
        super(0);
        this.owner = popularFeedFragment;
        this.post = postModel;
    }
}
