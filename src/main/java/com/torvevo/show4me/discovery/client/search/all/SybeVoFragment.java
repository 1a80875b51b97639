/*
 * Runs a search screen whose services are all built lazily on first use: the view model, the
 * navigation arguments, two list adapters, a navigator and an analytics tracker. onViewCreated
 * sets localized texts from settings and connects the search field, both lists and several click
 * targets to listener objects that receive this fragment. It then submits a query taken from the
 * navigation arguments. onActivityCreated subscribes seven SearchObserver instances, numbered 0 to
 * 6, to the view model's live data, each tied to the view lifecycle. The viewDestroyed flag links
 * onDestroyView to later view creations.
 */
package com.torvevo.show4me.discovery.client.search.all;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import sybevo.AlbumNavigation;
import sybevo.AlraLioAction;
import sybevo.ConcertNavigation;
import sybevo.WelvaVoAlbumNavigation;
import sybevo.SybeVoFragmentArgs;
import sybevo.HasNoSelection;
import sybevo.IsNotSearchFieldError;
import sybevo.NavigateToReportAbuse;
import sybevo.NavigateToSearchResults;
import sybevo.SearchClickListener;
import sybevo.SearchModelLauncher;
import sybevo.SearchObserver;
import sybevo.SearchQueryListener;
import sybevo.SearchScrollListener;
import sybevo.SearchViewUpdater;
import sybevo.TrackToggle;
import sybevo.UserTypeAction;

import app.comment.FocusChangeListener;

import follow.FollowNavigator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.livedata.SingleEventLiveData;

import app.discovery.mapper.SearchSuggestionAdapter;

import search.result.SearchResultAdapter;

import app.ui.BaseFragment2;

import app.ui2.ViewUtils;
import kotlin.LazyKt;

public final class SybeVoFragment extends BaseFragment2 {
    public static final int defaultIndex = 0;
    /**
     * Set to true in onDestroyView and never cleared in this class, so only the first view created
     * by an instance submits the navigation-argument query.
     */
    public boolean viewDestroyed;
    /**
     * Built on first getViewModel() call from ViewModelLazy, which looks up
     * SybeVoViewModel by its Kotlin class.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLazy(this, null, null));
    /**
     * Parses SybeVoFragmentArgs from the fragment's arguments on the first getValue().
     * ArgumentsLazy throws if the Bundle is null, so reading searchText needs the fragment to have
     * been given arguments.
     */
    public final NavArgsLazy<SybeVoFragmentArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SybeVoFragmentArgs.class), new ArgumentsLazy(this));
    /**
     * Created in the constructor with LazyThreadSafetyMode.NONE, so initialization takes no lock
     * and the first read builds the adapter.
     */
    public final Lazy searchResultsAdapter;
    public final Lazy suggestionsAdapter;
    /**
     * Also uses NONE mode. Its factory looks up the NavController only on first read.
     */
    public final Lazy navigator;
    /**
     * Uses the default synchronized lazy mode and resolves AnalyticsTracker from Koin through
     * TrackerLazy.
     */
    public final Lazy tracker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SybeVoViewModel model = getViewModel();
        SingleEventLiveData errorMessages = model.errorMessage;
        IsNotSearchFieldError predicate = new IsNotSearchFieldError(model);
        // passes on only the errors accepted by the predicate
        MediatorLiveData filteredErrors = new MediatorLiveData<>();
        filteredErrors.addSource(errorMessages, value -> {
            if (((Boolean) predicate.invoke(value)).booleanValue()) {
                filteredErrors.setValue(value);
            }
        });
        // Observing with the view lifecycle owner removes each observer when the view is
        // destroyed, so a recreated view subscribes afresh without duplicates. The integer
        // argument separates the seven subscriptions.
        Transformations.distinctUntilChanged(filteredErrors).observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
        getViewModel().loading.observe(getViewLifecycleOwner(), new SearchObserver(this, 1));
        getViewModel().searchState.observe(getViewLifecycleOwner(), new SearchObserver(this, 2));
        getViewModel().searchResults.observe(getViewLifecycleOwner(), new SearchObserver(this, 3));
        // isSearching starts as FALSE in the view model. With distinctUntilChanged this observer
        // fires on the first value and then only when the flag changes.
        Transformations.distinctUntilChanged(getViewModel().isSearching).observe(getViewLifecycleOwner(), new SearchObserver(this, 4));
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new SearchObserver(this, 5));
        getViewModel().messages.observe(getViewLifecycleOwner(), new SearchObserver(this, 6));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view is fetched again through getView(), which returns the view just created. Texts
        // come from getSettings() rather than straight from resources.
        View root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.cancelSearchTv)))
                .setText(getSettings().getStringValue(R.string.cancel));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyResultsTv)))
                .setText(getSettings().getStringValue(R.string.discovery_search_empty_results));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyRequestSuggestionTv)))
                .setText(getSettings().getStringValue(R.string.discovery_search_empty_find_suggestion));
        root = getView();
        SearchView searchView = (SearchView) (root == null ? null : root.findViewById(R.id.searchView));
        searchView.setQueryHint(getSettings().getStringValue(R.string.discovery_search_hint));
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        // search_src_text is the SearchView's inner text field. The font and a 14sp text size are
        // applied only when that field is found.
        TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        if (searchText != null) {
            searchText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular));
            searchText.setTextSize(14.0F);
        }
        searchView.setOnClickListener(new SearchClickListener(this, 3));
        root = getView();
        ((SearchView) (root == null ? null : root.findViewById(R.id.searchView)))
                .postDelayed(() -> searchView.performClick(), 100L);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.searchResultsRv)))
                .setAdapter(getSearchResultsAdapter());
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.searchSuggestionsRv)))
                .setAdapter(getSuggestionsAdapter());
        root = getView();
        ((SearchView) (root == null ? null : root.findViewById(R.id.searchView)))
                .setOnQueryTextListener(new SearchQueryListener(this));
        root = getView();
        ((SearchView) (root == null ? null : root.findViewById(R.id.searchView)))
                .setOnQueryTextFocusChangeListener(new FocusChangeListener(this));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.cancelSearchTv)))
                .setOnClickListener(new SearchClickListener(this, 0));
        root = getView();
        ((FrameLayout) (root == null ? null : root.findViewById(R.id.progressContainer)))
                .setOnClickListener(v -> { });
        root = getView();
        ((FrameLayout) (root == null ? null : root.findViewById(R.id.searchSuggestionsContainer)))
                .setOnClickListener(new SearchClickListener(this, 1));
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.searchResultsRv)))
                .addOnScrollListener(new SearchScrollListener(this));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyRequestSuggestionTv)))
                .setOnClickListener(new SearchClickListener(this, 2));
        // The query listener is registered before this point, so setQuery with submit set to true
        // delivers the initial query to it as a submit.
        if (!viewDestroyed) {
            String initialQuery = navArgs.getValue().searchText;
            if (initialQuery != null) {
                root = getView();
                ((SearchView) (root != null ? root.findViewById(R.id.searchView) : null))
                        .setQuery(initialQuery, true);
            }
        }
    }

    public SybeVoFragment() {
        // Passes the layout to BaseFragment2. The lazy holders below capture this fragment, but
        // nothing is built until its first read.
        super(R.layout.fragment_discovery_search);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        final class SearchResultsAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SybeVoFragment fragment = SybeVoFragment.this;
                // Builds the result adapter from the settings and one callback object per item
                // action, each holding this fragment. The final argument is null.
                return new SearchResultAdapter(fragment.getSettings(), new NavigateToSearchResults(fragment), new AlbumNavigation(fragment), new AlraLioAction(fragment), new UserTypeAction(fragment), new WelvaVoAlbumNavigation(fragment), new ConcertNavigation(fragment), new SearchModelLauncher(fragment), new TrackToggle(fragment), new HasNoSelection(fragment), new NavigateToReportAbuse(fragment), null);
            }

            public SearchResultsAdapterFactory() {
                super(0);
            }
        }
        searchResultsAdapter = LazyKt.lazy(mode, new SearchResultsAdapterFactory());
        final class SuggestionsAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SybeVoFragment fragment = SybeVoFragment.this;
                // Suggestion taps are handled through SearchViewUpdater, which holds this
                // fragment.
                return new SearchSuggestionAdapter(new SearchViewUpdater(fragment));
            }

            public SuggestionsAdapterFactory() {
                super(0);
            }
        }
        suggestionsAdapter = LazyKt.lazy(mode, new SuggestionsAdapterFactory());
        final class NavigatorFactory extends Lambda implements Function0 {
            public NavigatorFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // NavHostFragment.findNavController throws if the fragment is not inside a
                // navigation host, so the navigator must be read only after the fragment is
                // attached.
                return new FollowNavigator(androidx.navigation.fragment.NavHostFragment.findNavController(SybeVoFragment.this));
            }
        }
        navigator = LazyKt.lazy(mode, new NavigatorFactory());
        tracker = LazyKt.lazy(new TrackerLazy(this, null, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        openDialog();
        // Set after super.onDestroyView(), so any later onViewCreated on this instance skips
        // submitting the initial query.
        viewDestroyed = true;
    }

    @Override
    public void onBackRequested() {
        // With no view the container passed on is null. Otherwise the suggestions container is
        // hidden before the fragment's back handling is turned off through BaseFragment2.
        View root = getView();
        View suggestionsContainer;
        if (root == null) {
            suggestionsContainer = null;
        } else {
            suggestionsContainer = root.findViewById(R.id.searchSuggestionsContainer);
        }
        ViewUtils.setVisibleOrGone(suggestionsContainer, false);
        setBackEnabled(false);
    }

    /**
     * Casts the lazy value. The first call builds the adapter on the calling thread, because the
     * holder uses NONE mode.
     */
    public final SearchResultAdapter getSearchResultsAdapter() {
        return (SearchResultAdapter) searchResultsAdapter.getValue();
    }

    public final SearchSuggestionAdapter getSuggestionsAdapter() {
        return (SearchSuggestionAdapter) suggestionsAdapter.getValue();
    }

    /**
     * The first call resolves the view model through Koin for this fragment as lifecycle owner.
     */
    public final SybeVoViewModel getViewModel() {
        return (SybeVoViewModel) viewModel.getValue();
    }
}
