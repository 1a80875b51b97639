/*
 * Observer shared by the albums fragment's two LiveData streams. tagCode picks which of the
 * fragment's lazily built adapters receives the list. Tag 0 feeds the filter chips, and any other
 * tag feeds the albums grid.
 */
package app.discovery2;

import app.discovery.popular3.DiscoveryPopularAdapter;
import app.filters.FilterListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {

    public final int tagCode;
    public final DiscoveryDetailsCfAlbumsFragment fragment;

    public ListObserver(DiscoveryDetailsCfAlbumsFragment fragment, int tagCode) {
        super();
        this.fragment = fragment;
        this.tagCode = tagCode;
    }

    @Override
    public final void onChanged(Object object) {
        switch (tagCode) {
            // tagCode == 0, corresponds to an operation on filters
            case 0:
                List nullableFilters = (List) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null filter list is ignored, so the chips keep their last content.
                if (nullableFilters != null) {
                    ((FilterListAdapter) fragment.filterAdapter.getValue()).submitList(nullableFilters, null);
                }
                break;
            // any other tagCode corresponds to an operation on albums
            default:
                List nullableAlbums = (List) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((DiscoveryPopularAdapter) fragment.albumsAdapter.getValue()).submitList(nullableAlbums, null);
                break;
        }
    }
}
