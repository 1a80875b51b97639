/*
 * Clears a filter: it removes every selected option whose filterId matches the given id, publishes
 * new filters built from filterData and the remaining selections, then reloads the artists. The
 * removal has to come first so that both the published filters and the load see the smaller
 * selection.
 */
package discovery.artists;

import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FilterToggleAction extends Lambda implements l_2 {
    public final /* synthetic */ ArtistsFragment fragment;

    public FilterToggleAction(ArtistsFragment artistsFragment) {
        super(1);
        this.fragment = artistsFragment;
    }

    @Override // ep.l_2
    public final Object d(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "filterId");
        ArtistsFragment artistsFragment = this.fragment;
        int i = ArtistsFragment.DEFAULT_INDEX;
        DiscoveryDetailsArtistsViewModel viewModel = artistsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "filterId");
        // If no selection matches, removeAll changes nothing, but the filters are still published
        // again and the artists reloaded.
        CollectionsKt.removeAll(viewModel.selectedOptions, new FilterIdMatcher(str));
        viewModel.filters.setValue(viewModel.filterMapper.buildSelectedFilters(viewModel.filterData, viewModel.selectedOptions));
        viewModel.loadArtists();
        return Unit.INSTANCE;
    }
}
