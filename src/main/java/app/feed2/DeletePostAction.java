/*
 * Zero-argument callback run when the delete-repost dialog is confirmed: it sets the fragment's
 * skipNextRefresh flag and then asks the InteractionViewModel to delete the repost by
 * repostData.id, with the flag true.
 */
package app.feed2;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePostAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilteredFeedFragment this$0;
    public final PostContent.PostModel post;

    public DeletePostAction(FilteredFeedFragment receiver, PostContent.PostModel $post) {
        super(0);
        this.this$0 = receiver;
        this.post = $post;
    }

    @Override
    public final Unit invoke() {
        this.this$0.skipNextRefresh = true;
        InteractionViewModel interactionViewModel = this.this$0.getInteractionViewModel();
        // repostData is read without a null check. InteractionActionHandler builds this action
        // only when repostData exists and canManage is true.
        interactionViewModel.deletePost(this.this$0.userId, this.post.repostData.id, true);
        return Unit.INSTANCE;
    }
}
