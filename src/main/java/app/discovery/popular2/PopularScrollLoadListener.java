/*
 * Clears the popular fragment's search when the user begins dragging the RecyclerView it listens
 * to. Idle and settling transitions, and the scroll distance itself, are ignored.
 */
package app.discovery.popular2;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PopularScrollLoadListener extends RecyclerView.OnScrollListener {
    public final DiscoveryPopularFragment fragment;

    public PopularScrollLoadListener(DiscoveryPopularFragment discoveryPopularFragment) {
        this.fragment = discoveryPopularFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is the dragging state
        if (newState == 1) {
            DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
            int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
            // Runs on every new drag, so an active search is cleared again each time the list is
            // dragged.
            discoveryPopularFragment.clearSearch();
        }
    }
}
