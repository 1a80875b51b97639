/*
 * Handles a choice from the filter picker by closing the dialog first and then replacing that
 * filter's selection in the view model. It ends by republishing the chip list and resetting the
 * view model state.
 */
package app.discovery3;

import app.dialog.ChoiceDialog;
import app.discovery.mapper.FilterOption;

import com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectedAction
extends Lambda
implements Function1 {
    public final ChoiceDialog<FilterOption> picker;
    public final DiscoveryDetailsCfConcertsFragment fragment;

    @Override
    public Object invoke(Object object) {
        FilterOption selectedOption = (FilterOption)object;
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        this.picker.dismiss();
        DiscoveryDetailsCfConcertsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(selectedOption, "optionModel");
        // Removing every option with the same filterId before adding leaves exactly one selection
        // for that filter, e.g. loadedItems [A(genre), B(city)] plus a chosen C(genre) becomes [B,
        // C].
        CollectionsKt.removeAll(viewModel.loadedItems, new OptionModelMatcher(selectedOption));
        viewModel.loadedItems.add(selectedOption);
        // State is rebuilt only after the list change, so the emitted chips include the new
        // choice.
        viewModel.concertsState.setValue(viewModel.concertMapper.buildSelectedFilters(viewModel.filterItems, viewModel.loadedItems));
        viewModel.resetState();
        return Unit.INSTANCE;
    }

    public OptionSelectedAction(ChoiceDialog<FilterOption> choiceDialog, DiscoveryDetailsCfConcertsFragment discoveryDetailsCfConcertsFragment) {
        super(1);
        this.picker = choiceDialog;
        this.fragment = discoveryDetailsCfConcertsFragment;
    }
}
