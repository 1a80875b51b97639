/*
 * Callback for the chip choice dialog. It dismisses the dialog and then stores the picked option
 * in the view model. Storing works by removing any option with the same filterId and appending the
 * new one. It then republishes the chip list and reloads the albums, the same sequence the
 * fragment's clear callback runs.
 */
package app.discovery2;

import app.dialog.ChoiceDialog;
import app.discovery.mapper.FilterOption;

import com.torvevo.show4me.discovery.client.details.cfAlbums.DiscoveryDetailsCfAlbumsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionSelectedHandler extends Lambda implements Function1 {

    public final DiscoveryDetailsCfAlbumsFragment fragment;
    public final ChoiceDialog<FilterOption> dialog;

    public FilterOptionSelectedHandler(ChoiceDialog<FilterOption> dialog, DiscoveryDetailsCfAlbumsFragment fragment) {
        super(1);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object selectedOption) {
        final FilterOption selectedOptionCast = (FilterOption) selectedOption;
        Intrinsics.checkNotNullParameter(selectedOptionCast, "selectedOption");
        // The dialog is closed before the view model work, so it is gone even if that work throws.
        dialog.dismiss();
        int i = DiscoveryDetailsCfAlbumsFragment.DEFAULT_ID;
        DiscoveryDetailsCfAlbumsViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(selectedOptionCast, "optionModel");
        // Replace any earlier option of the same filter with the selected one
        CollectionsKt.removeAll(viewModel.selectedOptions, new OptionMatchPredicate(selectedOptionCast));
        // Removal before adding keeps at most one option per filter id. If filter x already had
        // option a, picking b leaves only b.
        viewModel.selectedOptions.add(selectedOptionCast);
        viewModel.filterItems.setValue(viewModel.filterMapper.buildSelectedFilters(viewModel.filters, viewModel.selectedOptions));
        // The reload runs after filterItems is set, so it sees the updated selectedOptions.
        viewModel.refreshAlbums();
        return Unit.INSTANCE;
    }
}
