/*
 * Shows a discovery details screen with two lists, a row of filter chips and a paged list of
 * concerts, both fed by one shared view model. The view model and both adapters are created lazily
 * on first use. onViewCreated binds the adapters to their RecyclerViews and subscribes to three
 * view model streams, two of them through ListObserver. One filter callback opens a ChoiceDialog,
 * whose choice OptionSelectedAction writes back into the view model. The other removes that filter
 * in place, and both paths rebuild concertsState and call resetState, while the concert adapter's
 * load-more callback asks for the next page.
 */
package app.discovery3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ChoiceDialog;
import app.discovery.mapper.FilterOption;
import app.discovery5.DiscoveryPopularAdapter;
import app.filters.FilterListAdapter;
import app.model.ViewExtensionsKt;
import app.refresh.SpacingDecoration;
import app.splash.ResultErrorHandler;
import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class DiscoveryDetailsCfConcertsFragment
extends BaseFragment2 {
    public static final int $stable;
    /**
     * Resolved through Koin on first access in the default synchronized lazy mode; the filter
     * callbacks, OptionSelectedAction and the load-more callback all read it through getViewModel.
     */
    public final Lazy viewModel$delegate;
    public final Lazy filterAdapter$delegate;
    public final Lazy concertAdapter$delegate;

    public DiscoveryDetailsCfConcertsFragment() {
        super(R.layout.fragment_discovery_details_cf_concerts);
        this.viewModel$delegate = LazyKt.lazy(() -> viewModel_delegate$lambda$0(this));
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // NONE skips locking; both adapters are first read in onViewCreated and stay in these
        // fields across view recreations, which is why onDestroyView detaches them.
        this.filterAdapter$delegate = LazyKt.lazy(lazyThreadSafetyMode, () -> filterAdapter_delegate$lambda$2(this));
        this.concertAdapter$delegate = LazyKt.lazy(lazyThreadSafetyMode, () -> concertAdapter_delegate$lambda$4(this));
    }

    public final DiscoveryDetailsCfConcertsViewModel getViewModel() {
        return (DiscoveryDetailsCfConcertsViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View root = this.getView();
        // getView() returns the inflated root by this point, but the looked-up view is used
        // without a null check, so a layout without this id fails at setAdapter.
        RecyclerView filterRecyclerView = (RecyclerView)(root == null ? null : root.findViewById(R.id.cfConcertsFilterRv));
        filterRecyclerView.setAdapter((FilterListAdapter)this.filterAdapter$delegate.getValue());
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        filterRecyclerView.addItemDecoration(new SpacingDecoration(0, ViewExtensionsKt.dpToPx(context, 8.0f)));
        View root2 = this.getView();
        RecyclerView recyclerView = (RecyclerView)(root2 != null ? root2.findViewById(R.id.cfConcertsRv) : null);
        recyclerView.setAdapter((DiscoveryPopularAdapter)this.concertAdapter$delegate.getValue());
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        recyclerView.addItemDecoration(new SpacingDecoration(1, ViewExtensionsKt.dpToPx(context2, 16.0f)));
        // All three observers are bound to the view lifecycle, so LiveData drops them when the
        // view is destroyed and a recreated view subscribes afresh.
        this.getViewModel().errorMessage.observe(this.getViewLifecycleOwner(), ResultErrorHandler.DISCOVERY_DETAILS_CF_CONCERTS);
        // Kind 0 routes concertsState, which the filter callbacks fill from the selected filters,
        // to the filter adapter.
        this.getViewModel().concertsState.observe(this.getViewLifecycleOwner(), new ListObserver(this, 0));
        // Kind 1 routes skeletonItems to the concert adapter, so that list shows whatever this
        // stream emits.
        this.getViewModel().skeletonItems.observe(this.getViewLifecycleOwner(), new ListObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Detaching the long-lived adapters before the view goes away lets the old RecyclerViews
        // be released.
        if (view != null) {
            ((RecyclerView) view.findViewById(R.id.cfConcertsFilterRv)).setAdapter(null);
            ((RecyclerView) view.findViewById(R.id.cfConcertsRv)).setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Koin lookup with no qualifier and no parameters, using this fragment as the owner.
     */
    public static final Object viewModel_delegate$lambda$0(DiscoveryDetailsCfConcertsFragment this_apply) {
        return LifecycleOwnerExtKt.getViewModel(this_apply, Reflection.getOrCreateKotlinClass(DiscoveryDetailsCfConcertsViewModel.class), null, null);
    }

    public static final void onViewCreated$lambda$3(DiscoveryDetailsCfConcertsFragment this$0, List filterItems) {
        // A null emission is ignored, leaving the current chips on screen.
        if (filterItems != null) {
            ((FilterListAdapter)this$0.filterAdapter$delegate.getValue()).submitList(filterItems, null);
        }
    }

    /**
     * Unlike the filter handler, this passes the list to submitList as is, null included.
     */
    public static final void onViewCreated$lambda$4(DiscoveryDetailsCfConcertsFragment this$0, List concertItems) {
        ((DiscoveryPopularAdapter)this$0.concertAdapter$delegate.getValue()).submitList(concertItems, null);
    }

    /**
     * Clears one filter: every loaded option with this filterId is removed, then the chip list is
     * rebuilt from the remaining selections and the view model state is reset.
     */
    public static final Unit filterAdapter_delegate$lambda$2$lambda$1(DiscoveryDetailsCfConcertsFragment this_apply, String filterId) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        DiscoveryDetailsCfConcertsViewModel viewModel = this_apply.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        CollectionsKt.removeAll(viewModel.loadedItems, new FilterIdMatcher(filterId));
        // Rebuilding only after the removal makes the emitted chip list leave out the cleared
        // filter.
        viewModel.concertsState.setValue(viewModel.concertMapper.buildSelectedFilters(viewModel.filterItems, viewModel.loadedItems));
        viewModel.resetState();
        return Unit.INSTANCE;
    }

    /**
     * Opens a picker for one filter: the mapper turns filterItems into the options for filterId,
     * and OptionSelectedAction handles the choice and closes the dialog.
     */
    public static final Unit filterAdapter_delegate$lambda$2$lambda$3(DiscoveryDetailsCfConcertsFragment this_apply, String filterId) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        DiscoveryDetailsCfConcertsViewModel viewModel = this_apply.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        List<FilterOption> list = viewModel.concertMapper.mapFilterOptions(filterId, viewModel.filterItems);
        Context context = this_apply.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ChoiceDialog<FilterOption> choiceDialog = new ChoiceDialog<>(context);
        choiceDialog.setOnItemSelected(new OptionSelectedAction(choiceDialog, this_apply));
        choiceDialog.showOptions(list);
        return Unit.INSTANCE;
    }

    /**
     * The first callback opens the option picker and the second clears the filter; the adapter
     * decides which user action fires each.
     */
    public static final FilterListAdapter filterAdapter_delegate$lambda$2(DiscoveryDetailsCfConcertsFragment this_apply) {
        return new FilterListAdapter(
                (Function1<String, Unit>) filterId -> filterAdapter_delegate$lambda$2$lambda$3(this_apply, filterId),
                (Function1<String, Unit>) filterId -> filterAdapter_delegate$lambda$2$lambda$1(this_apply, filterId));
    }

    /**
     * Load-more callback from the concert adapter; with no next page key it does nothing.
     */
    public static final Unit concertAdapter_delegate$lambda$4$lambda$4(DiscoveryDetailsCfConcertsFragment this_apply) {
        DiscoveryDetailsCfConcertsViewModel viewModel = this_apply.getViewModel();
        // Only loads more while a next page key is known
        if (viewModel.nextPageKey != null) {
            viewModel.loadCfConcerts();
        }
        return Unit.INSTANCE;
    }

    public static final DiscoveryPopularAdapter concertAdapter_delegate$lambda$4(DiscoveryDetailsCfConcertsFragment this_apply) {
        return new DiscoveryPopularAdapter((Function0<Unit>) () -> concertAdapter_delegate$lambda$4$lambda$4(this_apply));
    }

    static {
        $stable = 0;
    }
}
