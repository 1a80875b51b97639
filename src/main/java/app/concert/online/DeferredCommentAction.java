/*
 * Runs one of two deferred view actions for the concert viewer, chosen by an integer variant.
 * Variant 0 hides the keyboard for the comment input field, and any other variant scrolls the
 * comment list back to its first item. ConcertStateObserver passes variant 1 as the commit
 * callback of the comments adapter's submitList, so that scroll happens after the new list is
 * applied.
 */
package app.concert.online;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredCommentAction implements Runnable {

    public final int variant;
    public final CfConcertOnlineViewerFragment fragment;

    public DeferredCommentAction(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment, int i) {
        variant = i;
        fragment = cfConcertOnlineViewerFragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment = this.fragment;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment, "this$0");
                View view = cfConcertOnlineViewerFragment.getView();
                cfConcertOnlineViewerFragment.hideKeyboard(view == null ? null : view.findViewById(R.id.createCommentEt));
                return;
            default:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment2 = this.fragment;
                int companion2 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment2, "this$0");
                // The scroll is skipped until the fragment is initialized; position 0 is the first
                // comment in the list.
                if (cfConcertOnlineViewerFragment2.initialized) {
                    View view2 = cfConcertOnlineViewerFragment2.getView();
                    ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.cfConcertOnlineCommentsRv))).scrollToPosition(0);
                    return;
                }
                return;
        }
    }
}
