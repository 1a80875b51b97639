package app.feed.popular;

import app.model.PostContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of the repost dialog, used for both repost and undo. It makes the post current and
 * then toggles its repost, using the id chosen by PostActionHandler.
 */
public final class UpdatePostAction extends Lambda implements Function0 {
    public final PopularFeedFragment owner;
    public final int postId;
    public final PostContent.PostModel post;

    @Override
    public Object invoke() {
        PopularFeedFragment popularFeedFragment = this.owner;
        int i = PopularFeedFragment.DEFAULT_POSITION;
        popularFeedFragment.getInteractionViewModel().setCurrentPost(this.post);
        this.owner.getInteractionViewModel().repostPost(this.postId);
        return Unit.INSTANCE;
    }

    public UpdatePostAction(PopularFeedFragment popularFeedFragment, PostContent.PostModel postModel, int i) {
        super(0);
        this.owner = popularFeedFragment;
        this.post = postModel;
        this.postId = i;
    }
}
