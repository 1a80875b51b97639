/*
 * A screen that lists crowdfunding albums with filter chips above a two-column grid, all driven by
 * a Koin-resolved view model. Tapping a chip opens a choice dialog whose pick goes through
 * FilterOptionSelectedHandler, and clearing a chip removes its options through
 * FilterMatchPredicate. Both paths rebuild the view model's filterItems and call refreshAlbums.
 * The view model's LiveData then reaches the two adapters through ListObserver instances
 * registered in onViewCreated. The adapters live as long as the fragment, so onDestroyView
 * detaches them from the RecyclerViews before the view goes away.
 */
package app.discovery2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ChoiceDialog;
import app.discovery.mapper.FilterOption;
import app.discovery.popular3.DiscoveryPopularAdapter;
import app.filters.FilterListAdapter;
import app.lifecycle.ResultObserver;
import app.model.ViewExtensionsKt;
import app.refresh.SpacingDecoration;
import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.details.cfAlbums.DiscoveryDetailsCfAlbumsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import ui.spacing.GridSpacingDecoration;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class DiscoveryDetailsCfAlbumsFragment extends BaseFragment2 {
    /**
     * Resolved on first read through the Koin lifecycle-owner extension with this fragment as
     * owner. It uses the default synchronized lazy mode.
     */
    public final Lazy viewModel;
    /**
     * Built on first read in onViewCreated, and kept across view recreation because the lazy
     * belongs to the fragment.
     */
    public final Lazy filterAdapter;
    /**
     * Built on first read like filterAdapter; its only callback asks the view model for more
     * albums.
     */
    public final Lazy albumsAdapter;
    /**
     * Constant 0, read by the chip callbacks here and by FilterOptionSelectedHandler.
     */
    public static final int DEFAULT_ID = 0;

    public DiscoveryDetailsCfAlbumsFragment() {
        super(R.layout.fragment_discovery_details_cf_albums);
        this.viewModel = LazyKt.lazy((Function0) (() -> LifecycleOwnerExtKt.getViewModel(DiscoveryDetailsCfAlbumsFragment.this,
                Reflection.getOrCreateKotlinClass(DiscoveryDetailsCfAlbumsViewModel.class),
                null, null)));
        // NONE skips the locking of the default lazy, so the first read of each adapter must come
        // from a single thread.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.filterAdapter = LazyKt.lazy(none, (Function0) (() -> new FilterListAdapter(
                // Tapping a filter opens a dialog with its options
                (Function1) (filterIdObject -> {
                    String filterId = (String) filterIdObject;
                    Intrinsics.checkNotNullParameter(filterId, "filterId");
                    int i = DEFAULT_ID;
                    DiscoveryDetailsCfAlbumsViewModel viewModel = getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(filterId, "filterId");
                    // The dialog's choices are derived from the view model's full filter list for
                    // this id.
                    List<FilterOption> options = viewModel.filterMapper
                            .mapFilterOptions(filterId, viewModel.filters);
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    ChoiceDialog<FilterOption> dialog = new ChoiceDialog<>(requireContext);
                    // The handler keeps the dialog so it can dismiss it once an option is picked.
                    dialog.setOnItemSelected(new FilterOptionSelectedHandler(dialog, DiscoveryDetailsCfAlbumsFragment.this));
                    dialog.showOptions(options);
                    return Unit.INSTANCE;
                }),
                // Clearing a filter drops its selected option and reloads the albums
                (Function1) (filterIdObject -> {
                    String filterId = (String) filterIdObject;
                    Intrinsics.checkNotNullParameter(filterId, "filterId");
                    int i = DEFAULT_ID;
                    DiscoveryDetailsCfAlbumsViewModel viewModel = getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(filterId, "filterId");
                    // Every selected option whose filterId equals the cleared id is removed, not
                    // just the first one.
                    CollectionsKt.removeAll(viewModel.selectedOptions, new FilterMatchPredicate(filterId));
                    // Publishing the rebuilt chips makes the filter ListObserver resubmit them to
                    // filterAdapter.
                    viewModel.filterItems.setValue(viewModel.filterMapper.buildSelectedFilters(viewModel.filters, viewModel.selectedOptions));
                    viewModel.refreshAlbums();
                    return Unit.INSTANCE;
                }))));
        this.albumsAdapter = LazyKt.lazy(none, (Function0) (() -> new DiscoveryPopularAdapter((Function0) (() -> {
            int i = DEFAULT_ID;
            DiscoveryDetailsCfAlbumsViewModel viewModel = getViewModel();
            // A null nextPage means no further page is known, so the scroll callback does nothing.
            Number number = viewModel.nextPage;
            // Only load more when a next page is known
            if (number != null) {
                number.intValue();
                viewModel.loadNextPage();
            }
            return Unit.INSTANCE;
        }))));
    }

    /**
     * The first call triggers the Koin lookup; later calls return the same instance.
     */
    public final DiscoveryDetailsCfAlbumsViewModel getViewModel() {
        return (DiscoveryDetailsCfAlbumsViewModel) viewModel.getValue();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view1 = getView();
        RecyclerView filterRv = (RecyclerView) (view1 == null ? null : view1.findViewById(R.id.cfAlbumsFilterRv));
        // This first read of filterAdapter is what constructs it and its two chip callbacks.
        filterRv.setAdapter(((FilterListAdapter) filterAdapter.getValue()));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int dp = ViewExtensionsKt.dpToPx(context, 8.0F);
        filterRv.addItemDecoration(new SpacingDecoration(0, dp));
        View view3 = getView();
        RecyclerView albumsRv = (RecyclerView) (view3 != null
                ? view3.findViewById(R.id.cfAlbumsRv) : null);
        albumsRv.setAdapter(((DiscoveryPopularAdapter) albumsAdapter.getValue()));
        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        // dp is reused here and now holds the 7 dp value for the album grid instead of the 8 dp
        // chip spacing.
        dp = ViewExtensionsKt.dpToPx(context1, 7.0F);
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        int dp2 = ViewExtensionsKt.dpToPx(context2, 16.0F);
        albumsRv.addItemDecoration(new GridSpacingDecoration(2, dp, dp2));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultObserver.GENERIC);
        // Tag 0 routes filter lists to filterAdapter and tag 1 routes album lists to
        // albumsAdapter. Both are bound to the view lifecycle, so updates stop when the view is
        // destroyed.
        getViewModel().filterItems.observe(this.getViewLifecycleOwner(), new ListObserver(this, 0));
        getViewModel().albums.observe(this.getViewLifecycleOwner(), new ListObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapters first lets the old RecyclerViews drop their references to adapters
        // that outlive this view.
        View view = getView();
        if (view != null) {
            ((RecyclerView) view.findViewById(R.id.cfAlbumsFilterRv)).setAdapter(null);
            ((RecyclerView) view.findViewById(R.id.cfAlbumsRv)).setAdapter(null);
        }
        super.onDestroyView();
    }
}
