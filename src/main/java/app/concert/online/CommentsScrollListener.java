/*
 * Watches the comment list and, each time scrolling comes to rest, records in the fragment's
 * initialized flag whether the first item is visible. When it is and the new-comments button is
 * showing, the button is hidden with an animated transition on the container. Other scroll states
 * change nothing.
 */
package app.concert.online;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import app.ui2.ViewUtils;
import checks.Checks;

public final class CommentsScrollListener extends RecyclerView.OnScrollListener {
    public final CfConcertOnlineViewerFragment this$0;

    public CommentsScrollListener(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment) {
        this.this$0 = cfConcertOnlineViewerFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        boolean z;
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling are ignored and only a
        // stopped list is examined.
        if (i == 0) {
            CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment = this.this$0;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            // Null when the list uses a layout manager other than LinearLayoutManager; an empty
            // list reports RecyclerView.NO_POSITION, which is -1.
            Integer firstVisiblePosition = linearLayoutManager == null ? null : linearLayoutManager.findFirstVisibleItemPosition();
            // Recomputed on every idle state: stopping at item 3 sets it to false, and a later
            // stop at item 0 sets it back to true.
            cfConcertOnlineViewerFragment.initialized = firstVisiblePosition != null && firstVisiblePosition.intValue() == 0;
            CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment2 = this.this$0;
            // back at the top of the list: hide the "new comments" button if it is shown
            if (cfConcertOnlineViewerFragment2.initialized) {
                View view = cfConcertOnlineViewerFragment2.getView();
                View findViewById = view == null ? null : view.findViewById(R.id.cfConcertOnlineHasNewCommentsFab);
                Checks.checkNotNullExpressionValue(findViewById, "cfConcertOnlineHasNewCommentsFab");
                // 0 is View.VISIBLE; a gone or invisible button needs no hiding.
                if (findViewById.getVisibility() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    View view2 = this.this$0.getView();
                    // Started before the visibility change so the container animates the button's
                    // removal.
                    TransitionManager.beginDelayedTransition((ViewGroup) (view2 == null ? null : view2.findViewById(R.id.cfConcertOnlineContainer)));
                    View view3 = this.this$0.getView();
                    View findViewById2 = view3 != null ? view3.findViewById(R.id.cfConcertOnlineHasNewCommentsFab) : null;
                    Checks.checkNotNullExpressionValue(findViewById2, "cfConcertOnlineHasNewCommentsFab");
                    ViewUtils.setVisible(findViewById2, false);
                }
            }
        }
    }
}
