package app.feed2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * For a guest (user id -2), signals the refresh and returns false. Any other user returns true.
 */
public final class PagingCheckAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final FilteredFeedFragment this$0;

    public PagingCheckAction(FilteredFeedFragment receiver) {
        super(0);
        this.this$0 = receiver;
    }

    @Override
    public final Boolean invoke() {
        FilteredFeedFragment feedFragment = this.this$0;
        int i = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
        // A user id of -2 is a guest: the refresh is signalled and the list offers no more.
        int pagingState = feedFragment.getInteractionViewModel().interactionRepository.getUserId();
        if (pagingState == -2) {
            feedFragment.getInteractionViewModel().interactionRepository.localSource.commonStorage.signalRefresh();
            return false;
        } else {
            return true;
        }
    }
}
