/*
 * Calls the popular fragment's openDialog when a drag begins on the observed RecyclerView, and
 * ignores every other scroll state.
 */
package app.discovery.popular2;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PopularScrollRefreshListener extends RecyclerView.OnScrollListener {
    public final DiscoveryPopularFragment fragment;

    public PopularScrollRefreshListener(DiscoveryPopularFragment discoveryPopularFragment) {
        this.fragment = discoveryPopularFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is the dragging state
        if (newState == 1) {
            // Triggered by each new drag, so repeated drags call openDialog repeatedly.
            this.fragment.openDialog();
        }
    }
}
