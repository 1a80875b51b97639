/*
 * Forwards LiveData updates from the artists view model into one of ArtistsFragment's two
 * adapters, chosen by the kind given at construction. One observer class serves both streams, so
 * ArtistsFragment registers two instances, with kinds 0 and 1.
 */
package discovery.artists;

import app.filters.FilterListAdapter;

import androidx.lifecycle.Observer;

import discovery.popular.PopularArtistsAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ArtistsListObserver implements Observer {
    /* 0 updates the filter list, any other value updates the artist list */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ArtistsFragment fragment;

    public /* synthetic */ ArtistsListObserver(ArtistsFragment artistsFragment, int i) {
        this.kind = i;
        this.fragment = artistsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ArtistsFragment artistsFragment = this.fragment;
                List list = (List) obj;
                int i = ArtistsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(artistsFragment, "this$0");
                // A null filter list is ignored, so the filter adapter keeps the items it already
                // shows.
                if (list != null) {
                    ((FilterListAdapter) artistsFragment.filterAdapter.getValue()).submitList(list, null);
                    return;
                }
                return;
            default:
                ArtistsFragment artistsFragment2 = this.fragment;
                List list2 = (List) obj;
                int i2 = ArtistsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(artistsFragment2, "this$0");
                ((PopularArtistsAdapter) artistsFragment2.artistAdapter.getValue()).submitList(list2, null);
                return;
        }
    }
}
