package app.feed2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When the paging state is -2, starts loadNextPage and returns false. Any other state returns
 * true.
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
        // Every call that sees -2 starts another load.
        int pagingState = feedFragment.getInteractionViewModel().interactionRepository.getPagingState();
        if (pagingState == -2) {
            feedFragment.getInteractionViewModel().interactionRepository.loadNextPage();
            return false;
        } else {
            return true;
        }
    }
}
