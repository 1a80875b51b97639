package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the comment tip of the viewer screen closes: the tip is recorded as seen.
 */
public final class ViewerRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final CfConcertOnlineViewerFragment this$0;

    public ViewerRefreshAction(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment) {
        super(0);
        this.this$0 = cfConcertOnlineViewerFragment;
    }

    @Override
    public Unit invoke() {
        this.this$0.getCommentsViewModel().onCommentTipShown();
        return Unit.INSTANCE;
    }
}
