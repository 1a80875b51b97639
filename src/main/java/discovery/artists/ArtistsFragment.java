/*
 * Shows a filter list and an artist list for a discovery details screen, both fed by
 * DiscoveryDetailsArtistsViewModel. The view model and both adapters are created lazily on first
 * access. onViewCreated attaches the adapters and spacing decorations, then subscribes to the view
 * model's errorMessage, filters and artists LiveData. Filter taps and reload requests go through
 * small callback classes in this package, which change view model state and start loading; the
 * resulting LiveData updates flow back into the adapters. onDestroyView detaches both adapters
 * before the view is released.
 */
package discovery.artists;

import app.model.ViewExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.valrivo.ResultDispatcher;
import app.filters.FilterListAdapter;
import app.refresh.SpacingDecoration;
import app.ui.BaseFragment2;
import discovery.popular.PopularArtistsAdapter;
import kotlin.LazyKt;
import ui.spacing.GridSpacingDecoration;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;
import kotlin.jvm.internal.Lambda;

public final class ArtistsFragment extends BaseFragment2 {
    public static final /* synthetic */ int DEFAULT_INDEX = 0;

    /**
     * Resolved through ViewModelInitializer with this fragment as owner; no mode is passed, so
     * Kotlin's default synchronized lazy is used.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, null, null));

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on one thread; here
     * that is the main thread, in onViewCreated or an observer.
     */
    public final Lazy filterAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FilterAdapterInitializer());

    public final Lazy artistAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistAdapterInitializer());

    public ArtistsFragment() {
        super(R.layout.fragment_discovery_details_artists);
    }

    public final DiscoveryDetailsArtistsViewModel getViewModel() {
        return (DiscoveryDetailsArtistsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        // getView() is read after super.onViewCreated, by which point the inflated layout is the
        // fragment's view; the filter list gets SpacingDecoration(0, 8dp converted to pixels).
        RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.artistsFilterRv));
        recyclerView.setAdapter((FilterListAdapter) this.filterAdapter.getValue());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView.addItemDecoration(new SpacingDecoration(0, ViewExtensionsKt.dpToPx(requireContext, 8.0f)));
        View view3 = getView();
        RecyclerView recyclerView2 = (RecyclerView) (view3 == null ? null : view3.findViewById(R.id.artistsRv));
        recyclerView2.setAdapter((PopularArtistsAdapter) this.artistAdapter.getValue());
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        int dpToPx = ViewExtensionsKt.dpToPx(requireContext2, 7.0f);
        Context requireContext3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
        // The artist list's GridSpacingDecoration receives 2 together with 7dp and 16dp converted
        // to pixels.
        recyclerView2.addItemDecoration(new GridSpacingDecoration(2, dpToPx, ViewExtensionsKt.dpToPx(requireContext3, 16.0f)));
        // Observers are bound to getViewLifecycleOwner, so they stop when the view is destroyed
        // and do not pile up when onViewCreated runs again for a new view.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultDispatcher.NOTIFICATION_HANDLER);
        // The int picks the ArtistsListObserver branch: 0 feeds filters into the filter adapter
        // and 1 feeds artists into the artist adapter.
        getViewModel().filters.observe(getViewLifecycleOwner(), new ArtistsListObserver(this, 0));
        getViewModel().artists.observe(getViewLifecycleOwner(), new ArtistsListObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapters before super.onDestroyView makes the RecyclerViews release the
        // adapters, which live on as lazy fields of the fragment after the view is gone.
        View view = getView();
        if (view != null) {
            ((RecyclerView) view.findViewById(R.id.artistsFilterRv)).setAdapter(null);
            ((RecyclerView) view.findViewById(R.id.artistsRv)).setAdapter(null);
        }
        super.onDestroyView();
    }

    /* Builds the filter adapter on first use. */
    private final class FilterAdapterInitializer extends Lambda implements ep.a_2 {
        FilterAdapterInitializer() {
            super(0);
        }

        @Override // ep.a_2
        public final Object f() {
            ArtistsFragment artistsFragment = ArtistsFragment.this;
            // Both actions capture the fragment: FilterSelectedAction opens the option choices for
            // a filter, and FilterToggleAction removes the selections for a filter.
            return new FilterListAdapter(new FilterSelectedAction(artistsFragment), new FilterToggleAction(artistsFragment));
        }
    }

    /* Builds the artist adapter on first use. */
    private final class ArtistAdapterInitializer extends Lambda implements ep.a_2 {
        ArtistAdapterInitializer() {
            super(0);
        }

        @Override // ep.a_2
        public final Object f() {
            // findNavController throws if the fragment is not inside a navigation host, so this
            // adapter must first be read after the fragment is attached; ReloadAction is bound to
            // this fragment.
            return new PopularArtistsAdapter(androidx.navigation.fragment.NavHostFragment.findNavController(ArtistsFragment.this), new ReloadAction(ArtistsFragment.this));
        }
    }
}
