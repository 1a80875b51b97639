/*
 * Zero-argument callback run when the delete-post dialog is confirmed: it sets skipNextRefresh on
 * the fragment and then requests deletion of the stored id, with the flag false.
 */
package app.feed2;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePostIdAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilteredFeedFragment this$0;
    /**
     * Holds postOrRepostId from InteractionActionHandler: the repost id when the post carries
     * repost data, otherwise the post id.
     */
    public final int postId;

    public DeletePostIdAction(FilteredFeedFragment receiver, int $postId) {
        super(0);
        this.this$0 = receiver;
        this.postId = $postId;
    }

    @Override
    public final Unit invoke() {
        this.this$0.skipNextRefresh = true;
        InteractionViewModel interactionViewModel = this.this$0.getInteractionViewModel();
        interactionViewModel.deletePost(this.this$0.userId, this.postId, false);
        return Unit.INSTANCE;
    }
}
