/*
 * Shows the popular discovery screen with a search bar, a results list and a suggestions list, all
 * fed by DiscoveryPopularViewModel. The root view is created once and reused, so onViewCreated
 * guards the one-time setup of the search bar, adapters and listeners with searchInitialized.
 * LiveData observers are registered again against each new view lifecycle. Picking a suggested
 * search goes through navigateToSearch, which passes the text to the search screen under the key
 * searchText. The view model, both adapters and a LibraryAnalyticsManager are created lazily on
 * first access.
 */
package com.torvevo.show4me.discovery.client.popular;

import app.concert.online.ScreenErrorObserver;
import app.refresh.InfoView;
import app.feed3.Message2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;


import app.discovery.mapper.SearchSuggestionAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.comment.FocusChangeListener;

import app.strings.StringProvider;
import app.discovery.mapper.Suggestion;
import kotlin.Unit;

import app.discovery.popular2.ChartLoadHandler;
import app.discovery.popular2.DiscoveryPopularAdapter;
import app.discovery.popular2.DiscoveryPopularClickListener;
import app.discovery.popular2.PopularUiObserver;
import app.discovery.popular2.PopularLoadingStateCheck;
import app.discovery.popular2.SearchQueryListener;
import app.discovery.popular2.TrackRangeChangeHandler;
import app.discovery.popular2.TrackSelectionHandler;

import app.ui.util.RecyclerViewUtils;

import app.ui.BaseFragment2;

import app.ui2.ViewUtils;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.LazyKt;

public final class DiscoveryPopularFragment extends BaseFragment2 {
    /**
     * Root view from the first onCreateView, returned again by later calls.
     */
    public View cachedView;
    /**
     * Resolves LibraryAnalyticsManager through Koin on first access.
     */
    public final Lazy repositoryDelegate;
    public final Lazy resultsAdapterDelegate;
    /**
     * Set after the one-time setup; because the view is reused, repeating that setup would add the
     * scroll listeners a second time.
     */
    public boolean searchInitialized;
    public final Lazy suggestionsAdapterDelegate;
    /**
     * A default lazy resolves the view model once, with locking, on first access.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new DiscoveryPopularViewModelLazy(this, null, null));
    public final static int DEFAULT_ID = 0;

    /**
     * Static, so listeners can call it with the fragment; openDialog runs before navigating, and
     * the text reaches the destination under the searchText key.
     */
    public static void navigateToSearch(DiscoveryPopularFragment discoveryPopularFragment, String str) {
        discoveryPopularFragment.openDialog();
        NavController findNavController = NavHostFragment.findNavController(discoveryPopularFragment);
        Bundle bundle = new Bundle();
        bundle.putString("searchText", str);
        findNavController.navigate(R.id.action_to_sybeVoFragment, bundle, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setup below runs once per fragment instance, since later calls receive the same cached
        // view.
        if (!searchInitialized) {
            View cancelRoot = getView();
            ((AppCompatTextView) (cancelRoot == null ? null
                    : cancelRoot.findViewById(R.id.cancelSearchTv)))
                    .setText(getSettings().getStringValue(R.string.cancel));
            View searchRoot = getView();
            SearchView searchView = (SearchView) (searchRoot == null ? null
                    : searchRoot.findViewById(R.id.discoveryPopularSv));
            // setIconifiedByDefault(false) keeps the field expanded rather than collapsing it to
            // an icon.
            searchView.setQueryHint(getSettings().getStringValue(R.string.discovery_search_hint));
            searchView.setIconifiedByDefault(false);
            // search_src_text is the SearchView's inner text field; it is styled only if it is
            // found.
            TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
            if (searchText != null) {
                searchText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular));
                searchText.setTextSize(14.0F);
            }
            // The integer selects the DiscoveryPopularClickListener case: 0 for the search bar, 1
            // for the suggestions container and 2 for the cancel label.
            searchView.setOnClickListener(new DiscoveryPopularClickListener(this, 0));
            View contentRoot = getView();
            ((RecyclerView) (contentRoot == null ? null
                    : contentRoot.findViewById(R.id.discoveryPopularContentRv)))
                    .setAdapter((DiscoveryPopularAdapter) resultsAdapterDelegate.getValue());
            View setupRoot = getView();
            View contentList;
            if (setupRoot == null) {
                contentList = null;
            } else {
                contentList = setupRoot.findViewById(R.id.discoveryPopularContentRv);
            }
            // The results list also receives a scroll touch listener from RecyclerViewUtils.
            RecyclerViewUtils.addScrollTouchListener((RecyclerView) contentList);
            View suggestionsRoot = getView();
            ((RecyclerView) (suggestionsRoot == null ? null
                    : suggestionsRoot.findViewById(R.id.searchSuggestionsRv)))
                    .setAdapter((SearchSuggestionAdapter) suggestionsAdapterDelegate.getValue());
            View focusRoot = getView();
            ((SearchView) (focusRoot == null ? null : focusRoot.findViewById(R.id.discoveryPopularSv)))
                    .setOnQueryTextFocusChangeListener(new FocusChangeListener(this));
            View queryRoot = getView();
            ((SearchView) (queryRoot == null ? null : queryRoot.findViewById(R.id.discoveryPopularSv)))
                    .setOnQueryTextListener(new SearchQueryListener(this));
            View containerRoot = getView();
            ((FrameLayout) (containerRoot == null ? null
                    : containerRoot.findViewById(R.id.searchSuggestionsContainer)))
                    .setOnClickListener(new DiscoveryPopularClickListener(this, 1));
            View suggestionsListRoot = getView();
            ((RecyclerView) (suggestionsListRoot == null ? null
                    : suggestionsListRoot.findViewById(R.id.searchSuggestionsRv))).addOnScrollListener(closeKeyboardOnDrag());
            View contentListRoot = getView();
            ((RecyclerView) (contentListRoot == null ? null
                    : contentListRoot.findViewById(R.id.discoveryPopularContentRv))).addOnScrollListener(closeKeyboardOnDrag());
            View cancelClickRoot = getView();
            ((AppCompatTextView) (cancelClickRoot == null ? null
                    : cancelClickRoot.findViewById(R.id.cancelSearchTv)))
                    .setOnClickListener(new DiscoveryPopularClickListener(this, 2));
            searchInitialized = true;
        }
        // Observers are attached on every call and bound to the view lifecycle, so LiveData drops
        // them when that lifecycle ends even though the view object is reused.
        getViewModel().getPopularLiveData().observe(getViewLifecycleOwner(), new PopularUiObserver(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ScreenErrorObserver.discoveryPopularObserver);
        // Suggestions come from a flow and are turned into LiveData so they share the same
        // lifecycle handling.
        FlowLiveDataConversions.asLiveData(getViewModel().getSearchSuggestions()).observe(getViewLifecycleOwner(), new PopularUiObserver(this, 1));
        getViewModel().refreshSignal.observe(getViewLifecycleOwner(), new PopularUiObserver(this, 2));
        getViewModel().toastMessages.observe(getViewLifecycleOwner(), new PopularUiObserver(this, 3));
    }

    /**
     * Closes the keyboard when the user starts dragging a list; settling and idle do nothing.
     */
    public final RecyclerView.OnScrollListener closeKeyboardOnDrag() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING.
                if (newState == 1) {
                    openDialog();
                }
            }
        };
    }

    /**
     * Calls openDialog, then clears the query text and the focus of the search field.
     */
    public final void clearSearch() {
        openDialog();
        View view = getView();
        ((SearchView) (view == null ? null : view.findViewById(R.id.discoveryPopularSv))).setQuery("", true);
        View focusView = getView();
        ((SearchView) (focusView != null ? focusView.findViewById(R.id.discoveryPopularSv) : null)).clearFocus();
    }

    public final DiscoveryPopularViewModel getViewModel() {
        return (DiscoveryPopularViewModel) this.viewModelDelegate.getValue();
    }

    public DiscoveryPopularFragment() {
        super(R.layout.fragment_discovery_popular);
        // Both adapters use NONE lazies, so they are built on first access without
        // synchronization.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        final class ResultsAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DiscoveryPopularFragment fragment = DiscoveryPopularFragment.this;
                DiscoveryPopularViewModel model = fragment.getViewModel();
                NavController controller = NavHostFragment.findNavController(fragment);
                StringProvider stringResolver = fragment.getSettings();
                ChartLoadHandler chartLoadHandler = new ChartLoadHandler(fragment);
                TrackSelectionHandler trackSelectionHandler = new TrackSelectionHandler(fragment);
                TrackRangeChangeHandler trackRangeChangeHandler = new TrackRangeChangeHandler(fragment);
                PopularLoadingStateCheck guestCheck = new PopularLoadingStateCheck(fragment);
                // The adapter gets the view model, navigation controller, string provider and four
                // handlers bound to this fragment.
                return new DiscoveryPopularAdapter(model, controller, stringResolver, trackRangeChangeHandler, trackSelectionHandler, chartLoadHandler, guestCheck);
            }

            public ResultsAdapterFactory() {
                super(0);
            }
        }
        this.resultsAdapterDelegate = LazyKt.lazy(lazyThreadSafetyMode, new ResultsAdapterFactory());

        final class SuggestionsAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DiscoveryPopularFragment fragment = DiscoveryPopularFragment.this;
                // A suggested search opens the search screen with its text, as a submitted query does.
                return new SearchSuggestionAdapter(suggestion -> {
                    // Other suggestion types are ignored by this callback.
                    if (suggestion instanceof Suggestion.SuggestedSearch) {
                        navigateToSearch(fragment, ((Suggestion.SuggestedSearch) suggestion).text);
                    }
                    return Unit.INSTANCE;
                });
            }

            public SuggestionsAdapterFactory() {
                super(0);
            }
        }
        this.suggestionsAdapterDelegate = LazyKt.lazy(lazyThreadSafetyMode, new SuggestionsAdapterFactory());
        // Default lazy; the analytics manager is resolved only when first read.
        this.repositoryDelegate = LazyKt.lazy(new DiscoveryPopularRepositoryLazy(this, null, null));
    }

    // the created view is kept and reused, detached from its previous parent
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View cachedView = this.cachedView;
        if (cachedView == null) {
            this.cachedView = super.onCreateView(inflater, group, bundle);
        } else {
            // A View can have only one parent and adding it elsewhere while attached fails, so it
            // is detached from its old parent before being returned.
            ViewParent parent = cachedView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(cachedView);
            }
        }
        return this.cachedView;
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        // After state is restored the query is reset to empty, so restored text does not stay in
        // the search bar.
        super.onViewStateRestored(bundle);
        View view = getView();
        ((SearchView) (view == null ? null : view.findViewById(R.id.discoveryPopularSv))).setQuery("", true);
    }

    @Override
    public void onBackRequested() {
        View view = getView();
        View container;
        if (view == null) {
            container = null;
        } else {
            container = view.findViewById(R.id.searchSuggestionsContainer);
        }
        // Back hides the suggestions container and then calls setBackEnabled(false).
        ViewUtils.setVisible(container, false);
        setBackEnabled(false);
    }
}
