/*
 * The callback given to PopularArtistsAdapter that asks the fragment's view model to reload.
 * Reload runs only when the view model's entityId is set; otherwise the call does nothing, and
 * either way it returns Unit.
 */
package discovery.artists;

import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReloadAction extends Lambda implements ep.a_2 {
    public final /* synthetic */ ArtistsFragment fragment;

    public ReloadAction(ArtistsFragment artistsFragment) {
        super(0);
        this.fragment = artistsFragment;
    }

    @Override // ep.a_2
    public final Object f() {
        ArtistsFragment artistsFragment = this.fragment;
        int i = ArtistsFragment.DEFAULT_INDEX;
        DiscoveryDetailsArtistsViewModel viewModel = artistsFragment.getViewModel();
        if (viewModel.entityId != null) {
            viewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
