/*
 * Zero-argument callback that requests the feed again from the InteractionViewModel for the
 * fragment's userId and sourceType.
 */
package app.feed2;

import app.model.OwnerType;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshInteractionAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilteredFeedFragment this$0;

    public RefreshInteractionAction(FilteredFeedFragment receiver) {
        super(0);
        this.this$0 = receiver;
    }

    @Override
    public final Unit invoke() {
        int i = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
        InteractionViewModel interactionViewModel = this.this$0.getInteractionViewModel();
        int userId = this.this$0.userId;
        OwnerType type = this.this$0.sourceType;
        // Unlike LoadMoreObserver, there is no cursor check and userId is passed as is, 0
        // included. FeedCallback's INFO path makes the same getPosts call.
        interactionViewModel.getPosts(userId, type);
        return Unit.INSTANCE;
    }
}
