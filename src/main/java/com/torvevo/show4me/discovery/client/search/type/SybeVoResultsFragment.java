/*
 * Binds one result type's search list to its view model and wires each row action back to this
 * fragment. The navigation arguments give the result type and query, and these key the view model
 * when it is first read, so arguments must be present by then. Each callback object handed to the
 * adapter holds this fragment. onViewCreated sets the adapter, sets the title once through
 * SearchResultsObserver, and then observes loading, results, messages and errors for the lifetime
 * of the view.
 */
package com.torvevo.show4me.discovery.client.search.type;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.sdk.ResultType;

import app.ui.BaseFragment2;
import discovery.search.coroutines.AddTrackToLibraryAction;
import discovery.search.coroutines.IsSearchResultUnset;
import discovery.search.coroutines.NavigateToAlbum;
import discovery.search.coroutines.NavigateToConcert;
import discovery.search.coroutines.NavigateToReportAbuse;
import discovery.search.coroutines.NavigateToWelvaVoAlbum;
import discovery.search.coroutines.OfferPendingValue;
import discovery.search.coroutines.OpenAlraLio;
import discovery.search.coroutines.SearchResultsObserver;
import discovery.search.coroutines.SybeVoResultsFragmentArgs;
import discovery.search.coroutines.ToggleLibraryTrack;
import discovery.search.coroutines.UserTypeHandler;
import follow.FollowNavigator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import library.events.LibraryAnalyticsManager;
import org.koin.core.parameter.DefinitionParametersKt;
import search.result.SearchResultAdapter;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * All search results of one type for the query given in the arguments, loaded page by page as the
 * list is scrolled.
 */
public final class SybeVoResultsFragment extends BaseFragment2 {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Parsed from the arguments bundle on first read; a fragment opened without arguments throws
     * IllegalStateException here rather than showing an empty screen.
     */
    public final NavArgsLazy<SybeVoResultsFragmentArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SybeVoResultsFragmentArgs.class), () -> {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this + " has null arguments");
                }
                return arguments;
            });
    // The view model is built for the result type and the query of the arguments, type first.
    public final Lazy resultsViewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(SybeVoResultsViewModel.class), null, () -> DefinitionParametersKt.parametersOf(getSharedViewModel().resultType, getSharedViewModel().searchText)));
    /**
     * Not synchronized; it is only built on first use on the main thread, and findNavController
     * needs the fragment to sit inside a navigation host.
     */
    public final Lazy controller = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new FollowNavigator(NavHostFragment.findNavController(this)));
    /**
     * Resolved from Koin's root scope on first access, so it outlives this fragment's views.
     */
    public final Lazy typeService = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(LibraryAnalyticsManager.class), null, null));
    /**
     * Built on the first onViewCreated and kept across view recreation; each handler receives this
     * fragment so row taps can navigate or call the view model.
     */
    public final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new SearchResultAdapter(getSettings(), null, new NavigateToAlbum(this),
            new OpenAlraLio(this), new UserTypeHandler(this), new NavigateToWelvaVoAlbum(this), new NavigateToConcert(this),
            new AddTrackToLibraryAction(this), new ToggleLibraryTrack(this), new IsSearchResultUnset(this), new NavigateToReportAbuse(this),
            new OfferPendingValue(this)));

    public SybeVoResultsFragment() {
        super(R.layout.fragment_discovery_search_results);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) view.findViewById(R.id.searchResultsRv)).setAdapter((SearchResultAdapter) adapter.getValue());
        // The title reads "<query> in <section>", with the section named as on the search screen.
        new SearchResultsObserver(this, 1).onChanged(sectionTitle(getSharedViewModel().resultType));
        // Observers use the view's lifecycle, so a recreated view does not stack duplicate
        // observers.
        getResultsViewModel().loading.observe(getViewLifecycleOwner(), new SearchResultsObserver(this, 0));
        getResultsViewModel().resultsState.observe(getViewLifecycleOwner(), new SearchResultsObserver(this, 2));
        getResultsViewModel().messageEvents.observe(getViewLifecycleOwner(), new SearchResultsObserver(this, 3));
        // Error messages go to a shared observer instead of one bound to this fragment.
        getResultsViewModel().errorMessage.observe(getViewLifecycleOwner(), app.lifecycle.ResultObserver.DISCOVERY_SEARCH_RESULTS);
    }

    /**
     * Maps the result type to a section name; any type not listed, such as a community type, falls
     * to the default. For example, TRACKS gives library_tracks and ALBUMS_FOR_SALE gives
     * library_albums.
     */
    private String sectionTitle(ResultType type) {
        switch (type) {
            case ARTIST_CLUBS:
                return getSettings().getStringValue(R.string.profile_artist_clubs);
            case CROWD_FUNDING_CONCERTS:
                return getSettings().getStringValue(R.string.discovery_search_concerts_result_title);
            case TRACKS:
                return getSettings().getStringValue(R.string.library_tracks);
            case ALBUMS_FOR_SALE:
                return getSettings().getStringValue(R.string.library_albums);
            case CROWD_FUNDING_ALBUMS:
                return getSettings().getStringValue(R.string.discovery_search_preordered_albums_result_title);
            default:
                return getSettings().getStringValue(R.string.discovery_search_community_result_title);
        }
    }

    /**
     * Returns the navigation arguments, not a view model; the first call parses the bundle.
     */
    public final SybeVoResultsFragmentArgs getSharedViewModel() {
        return args.getValue();
    }

    /**
     * The lazy value is untyped, so it is cast here; the first call creates the view model with
     * the type and query of the arguments.
     */
    public final SybeVoResultsViewModel getResultsViewModel() {
        return (SybeVoResultsViewModel) resultsViewModel.getValue();
    }
}
