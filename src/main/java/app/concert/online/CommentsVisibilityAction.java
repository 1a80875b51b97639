/*
 * Answers whether comments may be shown: true when the viewer view model reports no access error,
 * otherwise false after clearing the repository cache.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsVisibilityAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final CfConcertOnlineViewerFragment this$0;

    public CommentsVisibilityAction(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment) {
        super(0);
        this.this$0 = cfConcertOnlineViewerFragment;
    }

    @Override
    public Boolean invoke() {
        if (!this.this$0.getViewerViewModel().hasAccessError()) {
            return Boolean.TRUE;
        }
        // The cache is cleared only on the false path, and again on each call while the access
        // error persists.
        this.this$0.getViewerViewModel().repository.clearCache();
        return Boolean.FALSE;
    }
}
