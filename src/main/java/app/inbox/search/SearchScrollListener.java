/*
 * Calls the search fragment's openDialog whenever the user starts dragging the results list, and
 * ignores the idle and settling states.
 */
package app.inbox.search;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final InboxUserSearchFragment fragment;

    public SearchScrollListener(InboxUserSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING.
        if (newState == 1) {
            this.fragment.openDialog();
        }
    }
}
