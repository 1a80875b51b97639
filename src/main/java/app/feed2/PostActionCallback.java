/*
 * Confirm callback of the repost dialog: it stores the post as the view model's current post and
 * then asks the view model to repost the stored id.
 */
package app.feed2;

import app.model.PostContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostActionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final FilteredFeedFragment this$0;
    public final PostContent.PostModel post;
    /**
     * Holds postOrRepostId from InteractionActionHandler, so this is the plain post id when the
     * post has no repost data.
     */
    public final int repostId;

    public PostActionCallback(FilteredFeedFragment receiver, PostContent.PostModel $post, int $repostId) {
        super(0);
        this.this$0 = receiver;
        this.post = $post;
        this.repostId = $repostId;
    }

    @Override
    public final Unit invoke() {
        int i = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
        this.this$0.getInteractionViewModel().setCurrentPost(this.post);
        this.this$0.getInteractionViewModel().repostPost(this.repostId);
        return Unit.INSTANCE;
    }
}
