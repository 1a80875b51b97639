/*
 * Handles a tap on a filter: it asks the view model's filterMapper for that filter's options,
 * built from filterData, and shows them in a ChoiceDialog. Picking an option goes to
 * OptionSelectedAction, which closes the dialog and updates the view model; this class changes no
 * state itself and returns Unit.
 */
package discovery.artists;

import android.content.Context;

import app.dialog.ChoiceDialog;
import app.discovery.mapper.FilterOption;

import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectedAction extends Lambda implements l_2 {
    public final /* synthetic */ ArtistsFragment fragment;

    public FilterSelectedAction(ArtistsFragment artistsFragment) {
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
        // Options are rebuilt from the current filterData on every tap, so the dialog reflects
        // whatever the view model holds at that moment.
        List<FilterOption> options = viewModel.filterMapper.mapFilterOptions(str, viewModel.filterData);
        Context requireContext = artistsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ChoiceDialog choiceDialog = new ChoiceDialog<>(requireContext);
        // The listener is attached before the options are shown, so any selection made in this
        // dialog reaches OptionSelectedAction.
        choiceDialog.setOnItemSelected(new OptionSelectedAction(choiceDialog, artistsFragment));
        choiceDialog.showOptions(options);
        return Unit.INSTANCE;
    }
}
