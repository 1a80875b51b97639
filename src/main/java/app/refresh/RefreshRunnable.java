/*
 * Finishes a pull-to-refresh on a SwipeRefreshHelper in two steps chosen by the type code. Type 0
 * stops the refresh indicator and schedules a type 1 runnable 250 ms later. Type 1, like any other
 * value, sets the progress image to the white pull-to-refresh icon.
 */
package app.refresh;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRunnable implements Runnable {
    public final int type;
    public final SwipeRefreshHelper helper;

    public RefreshRunnable(SwipeRefreshHelper swipeRefreshHelper, int i) {
        this.type = i;
        this.helper = swipeRefreshHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SwipeRefreshHelper swipeRefreshHelper = this.helper;
                Intrinsics.checkNotNullParameter(swipeRefreshHelper, "this$0");
                swipeRefreshHelper.refreshLayout.setRefreshing(false);
                // Posting on refreshLayout runs the second step through that view's message queue
                // after the delay.
                swipeRefreshHelper.refreshLayout.postDelayed(new RefreshRunnable(swipeRefreshHelper, 1), 250L);
                return;
            default:
                SwipeRefreshHelper swipeRefreshHelper2 = this.helper;
                Intrinsics.checkNotNullParameter(swipeRefreshHelper2, "this$0");
                swipeRefreshHelper2.progressImage.setImageResource(R.drawable.ic_pull_to_refresh24_white);
                return;
        }
    }
}
