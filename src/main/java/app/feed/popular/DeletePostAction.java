/*
 * Confirm action for the plain delete dialog that PostActionHandler shows. When invoked, it asks
 * the fragment's view model to delete the stored post id, passing false to mark it as not a
 * repost.
 */
package app.feed.popular;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePostAction extends Lambda implements Function0 {
    public final PopularFeedFragment owner;
    public final int postId;

    @Override
    public Object invoke() {
        PopularFeedFragment popularFeedFragment = this.owner;
        int i = PopularFeedFragment.DEFAULT_POSITION;
        popularFeedFragment.getPopularFeedViewModel().deletePost(this.postId, false);
        return Unit.INSTANCE;
    }

    public DeletePostAction(PopularFeedFragment popularFeedFragment, int i) {
        super(0);
        this.owner = popularFeedFragment;
        this.postId = i;
    }
}
