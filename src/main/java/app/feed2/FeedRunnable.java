/*
 * Commit callback handed to the post adapter's submitList. Once the new list is applied, it either
 * asks the fragment to schedule its next refresh or scrolls the feed list to the top, depending on
 * kind.
 */
package app.feed2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

public final class FeedRunnable implements Runnable {
    /**
     * Kind 1 scrolls. Kinds 0, 2 and any other value call scheduleRefresh. FeedCallback creates
     * kinds 0, 2 and 3, all of which end in scheduleRefresh.
     */
    public final int kind;
    public final FilteredFeedFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FilteredFeedFragment filteredFeedFragment = this.fragment;
                int i2 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                filteredFeedFragment.scheduleRefresh();
                return;
            case 1:
                Fragment fragment = this.fragment;
                int i3 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                View child = fragment.getView();
                // With no view, or no feed_list in it, nothing happens. Otherwise
                // smoothScrollToPosition(0) animates the list to its first item.
                RecyclerView recyclerView = (RecyclerView) (child == null ? null : child.findViewById(R.id.feed_list));
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                }
                return;
            case 2:
                FilteredFeedFragment filteredFeedFragment2 = this.fragment;
                int i4 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                filteredFeedFragment2.scheduleRefresh();
                return;
            default:
                FilteredFeedFragment filteredFeedFragment3 = this.fragment;
                int i5 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                filteredFeedFragment3.scheduleRefresh();
                return;
        }
    }

    public FeedRunnable(FilteredFeedFragment filteredFeedFragment, int i) {
        this.kind = i;
        this.fragment = filteredFeedFragment;
    }
}
