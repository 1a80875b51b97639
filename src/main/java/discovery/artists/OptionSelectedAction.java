/*
 * Applies a choice made in the filter options dialog: it dismisses the dialog, replaces any
 * earlier selection for the same filter with the chosen option, publishes the new filters and
 * reloads the artist list.
 */
package discovery.artists;

import app.dialog.ChoiceDialog;
import app.discovery.mapper.FilterOption;

import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectedAction extends Lambda implements l_2 {
    public final /* synthetic */ ArtistsFragment fragment;
    public final /* synthetic */ ChoiceDialog<FilterOption> dialog;

    public OptionSelectedAction(ChoiceDialog<FilterOption> choiceDialog, ArtistsFragment artistsFragment) {
        super(1);
        this.dialog = choiceDialog;
        this.fragment = artistsFragment;
    }

    @Override // ep.l_2
    public final Object d(Object obj) {
        FilterOption filterOption = (FilterOption) obj;
        Intrinsics.checkNotNullParameter(filterOption, "selectedOption");
        this.dialog.dismiss();
        ArtistsFragment artistsFragment = this.fragment;
        int i = ArtistsFragment.DEFAULT_INDEX;
        DiscoveryDetailsArtistsViewModel viewModel = artistsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(filterOption, "optionModel");
        // Removing by filterId before adding keeps one option per filter: if option A of filter f
        // is selected and B of f is chosen, only B remains for f, and options of other filters
        // stay as they were.
        CollectionsKt.removeAll(viewModel.selectedOptions, new OptionMatcher(filterOption));
        viewModel.selectedOptions.add(filterOption);
        // The filters value is rebuilt after the list changes so the filter row shows the new
        // choice, and loadArtists runs last so it sees the updated selectedOptions.
        viewModel.filters.setValue(viewModel.filterMapper.buildSelectedFilters(viewModel.filterData, viewModel.selectedOptions));
        viewModel.loadArtists();
        return Unit.INSTANCE;
    }
}
