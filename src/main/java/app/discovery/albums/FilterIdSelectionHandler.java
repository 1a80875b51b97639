/*
 * Callback taking a filter id that asks the view model's mapper for that filter's options among
 * the album groups. It shows them in a new choice dialog built on the fragment's context. The
 * dialog's selection callback, FilterOptionSelectedHandler, receives the dialog itself so it can
 * dismiss it before updating the filters. The handler returns Unit as soon as the dialog is shown,
 * without waiting for a choice.
 */
package app.discovery.albums;

import android.content.Context;

import checks.Checks;
import app.discovery.mapper.FilterOption;
import app.dialog.ChoiceDialog;

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterIdSelectionHandler extends Lambda implements Function1 {

    public final DiscoveryDetailsAlbumsFragment $tmp0;

    public FilterIdSelectionHandler(DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment) {
        super(1);
        this.$tmp0 = discoveryDetailsAlbumsFragment;
    }

    @Override
    public Object invoke(Object it) {
        String p0 = (String) it;
        Checks.checkNotNullParameter(p0, "filterId");
        final DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment = this.$tmp0;
        int i = DiscoveryDetailsAlbumsFragment.initialIndex;
        DiscoveryDetailsAlbumsViewModel viewModel =
                discoveryDetailsAlbumsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(p0, "filterId");
        // The options are taken from albumGroups as they stand at tap time.
        List<FilterOption> options = viewModel.mapper.mapFilterOptions(p0, viewModel.albumGroups);
        Context requireContext = discoveryDetailsAlbumsFragment.requireContext();
        Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
        ChoiceDialog choiceDialog = new ChoiceDialog<>(requireContext);
        // Each tap creates its own dialog and handler pair, so a selection always dismisses the
        // dialog it came from.
        choiceDialog.setOnItemSelected(new FilterOptionSelectedHandler(choiceDialog,
                discoveryDetailsAlbumsFragment));
        choiceDialog.showOptions(options);
        return Unit.INSTANCE;
    }
}
