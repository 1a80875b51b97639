/*
 * Boolean callback for the load-more trigger. On true it starts the next-page coroutine in the
 * InteractionViewModel's scope for the fragment's user and source type. On false it does nothing.
 */
package app.feed2;

import app.interaction.LoadMorePostsCoroutine;
import app.model.OwnerType;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final FilteredFeedFragment this$0;

    public LoadMoreObserver(FilteredFeedFragment receiver) {
        super(1);
        this.this$0 = receiver;
    }

    @Override
    public final Unit invoke(Boolean isStarted) {
        if (isStarted) {
            int i = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
            InteractionViewModel interactionViewModel = this.this$0.getInteractionViewModel();
            int userId = this.this$0.userId;
            OwnerType type = this.this$0.sourceType;
            // only load more while there is a next page
            if (interactionViewModel.cursor != null) {
                // A userId of 0 is sent as a null owner id: 0 gives null, 15 gives 15.
                Integer ownerId = userId == 0 ? null : Integer.valueOf(userId);
                // LoadMorePostsCoroutine is built with the view model itself, the owner id and the
                // type, and is launched on the view model's dispatcher.
                interactionViewModel.launchInScope(interactionViewModel.getDispatcher(), new LoadMorePostsCoroutine(interactionViewModel, ownerId, type, null));
            }
        }
        return Unit.INSTANCE;
    }
}
