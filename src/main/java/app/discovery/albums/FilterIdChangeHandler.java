/*
 * Callback taking a filter id that drops every selected option with that id from the view model's
 * albumBuffer. It then republishes the selected filters, which the mapper builds from the album
 * groups and the remaining buffer, and reloads the first page of albums. Because the buffer
 * changes before the list is rebuilt, the published filters already lack the option when the
 * reload starts.
 */
package app.discovery.albums;

import checks.Checks;
import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterIdChangeHandler extends Lambda implements Function1 {

    public final DiscoveryDetailsAlbumsFragment $tmp0;

    public FilterIdChangeHandler(DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment) {
        super(1);
        this.$tmp0 = discoveryDetailsAlbumsFragment;
    }

    @Override
    public Object invoke(Object it) {
        String str = (String) it;
        Checks.checkNotNullParameter(str, "filterId");
        DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment = $tmp0;
        int i = DiscoveryDetailsAlbumsFragment.initialIndex;
        DiscoveryDetailsAlbumsViewModel viewModel = discoveryDetailsAlbumsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(str, "filterId");
        // An id with no match leaves the buffer unchanged, but the list is still republished and
        // albums are still reloaded.
        CollectionsKt.removeAll(viewModel.albumBuffer, new FilterIdMatcher(str));
        viewModel.albums.setValue(viewModel.mapper.buildSelectedFilters(viewModel.albumGroups,
                viewModel.albumBuffer));
        viewModel.loadInitialAlbums();
        return Unit.INSTANCE;
    }
}
