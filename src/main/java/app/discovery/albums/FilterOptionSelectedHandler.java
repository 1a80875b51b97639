/*
 * Callback for an option picked in the filter dialog. It dismisses the dialog, then replaces any
 * buffered option that shares the chosen option's filterId with the chosen one. Finally it
 * republishes the selected filters, built by the mapper from the album groups and the buffer, and
 * reloads the first page of albums.
 */
package app.discovery.albums;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import app.discovery.mapper.FilterOption;
import app.dialog.ChoiceDialog;

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterOptionSelectedHandler extends Lambda implements Function1 {
    public final ChoiceDialog<FilterOption> $filterAdapter;
    public final DiscoveryDetailsAlbumsFragment $this_showFilters;

    public FilterOptionSelectedHandler(ChoiceDialog<FilterOption> choiceDialog, DiscoveryDetailsAlbumsFragment fragment) {
        super(1);
        $filterAdapter = choiceDialog;
        $this_showFilters = fragment;
    }

    @Override
    public Object invoke(Object p2) {
        FilterOption filterOption = (FilterOption) p2;
        Checks.checkNotNullParameter(filterOption, "selectedOption");
        $filterAdapter.dismiss();
        DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment = $this_showFilters;
        int i = DiscoveryDetailsAlbumsFragment.initialIndex;
        DiscoveryDetailsAlbumsViewModel viewModel = discoveryDetailsAlbumsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(filterOption, "optionModel");
        // Removing before adding keeps one entry per filter id along this path. For example, with
        // a buffer holding options for filters A and B, picking a new A option drops the old A and
        // appends the new one, leaving two entries.
        CollectionsKt.removeAll(viewModel.albumBuffer, new FilterOptionMatcher(filterOption));
        viewModel.albumBuffer.add(filterOption);
        viewModel.albums.setValue(viewModel.mapper.buildSelectedFilters(viewModel.albumGroups, viewModel.albumBuffer));
        // The reload runs after the buffer and the published list have both been updated.
        viewModel.loadInitialAlbums();
        return Unit.INSTANCE;
    }
}
