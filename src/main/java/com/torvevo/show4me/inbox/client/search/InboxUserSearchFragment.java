/*
 * Shows the inbox user-search screen. It fills the toolbar, prefix and empty-state texts from the
 * settings strings and sets up the SearchView. It connects a lazily built results adapter to the
 * RecyclerView and attaches click, query-text and scroll listeners. It then observes the view
 * model's results, error and loading streams. The view model and adapter are each created on first
 * access. The adapter's two actions keep a reference to this fragment, so they can navigate to a
 * chat or start a new search.
 */
package com.torvevo.show4me.inbox.client.search;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.torvevo.show4me.R;

import app.splash.ResultErrorHandler;

import app.inbox.search.InboxSearchObserver;
import app.inbox.search.NavigateToChatAction;
import app.inbox.search.ReloadSearchAction;
import app.inbox.search.SearchClickListener;
import app.inbox.search.SearchQueryListener;
import app.inbox.search.SearchScrollListener;
import app.inbox.search.SearchUserAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.BaseFragment2;

import app.ui.util.ViewUtil;

public final class InboxUserSearchFragment extends BaseFragment2 {

    /**
     * Resolved through Koin on the first getViewModel call, with this fragment as the lifecycle
     * owner, so the instance lives in this fragment's ViewModel store.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelResolver(this, null, null));

    /**
     * Becomes true in onDestroyView, after the view is torn down; no shown code sets it back to
     * false.
     */
    public boolean destroyed;

    /**
     * While set, the next query text change is ignored; SearchQueryListener clears it after each change.
     */
    public boolean skipQueryChange;

    /**
     * LazyThreadSafetyMode.NONE builds the adapter without locking, so first access has to come
     * from a single thread; here that is onViewCreated on the main thread.
     */
    public final Lazy adapterLazy = LazyKt.lazy(
        LazyThreadSafetyMode.NONE,
        new AdapterFactory()
    );

    public InboxUserSearchFragment() {
        super(R.layout.fragment_inbox_user_search);
    }

    /**
     * Supplies the adapter's two callbacks, both bound to the enclosing fragment: one opens a chat
     * and one reloads the search.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
	    public final Object invoke() {
            return new SearchUserAdapter(
                new NavigateToChatAction(InboxUserSearchFragment.this),
                new ReloadSearchAction(InboxUserSearchFragment.this)
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

	    ((AppCompatTextView) this.getView().findViewById(R.id.toolbarTitleTv)).setText(this.getSettings().getStringValue(R.string.inbox_search_title));
	    ((AppCompatTextView) this.getView().findViewById(R.id.searchPrefix)).setText(this.getSettings().getStringValue(R.string.inbox_search_prefix));
	    ((AppCompatTextView) this.getView().findViewById(R.id.inboxSearchEmptyTextTv)).setText(this.getSettings().getStringValue(R.string.inbox_user_search_empty_text));
	    
	    SearchView searchView = (SearchView) this.getView().findViewById(R.id.searchView);
	    searchView.setQueryHint(this.getSettings().getStringValue(R.string.inbox_search_hint));
	    searchView.setIconifiedByDefault(false);
	    // search_src_text is the SearchView's inner edit field; the null check lets setup continue
	    // if that inner view is not found.
	    TextView searchEditText = (TextView) searchView.findViewById(R.id.search_src_text);
        if (searchEditText != null) {
            searchEditText.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.montserrat_regular));
            // TextView.setTextSize(float) takes scaled pixels, so this is 14sp.
            searchEditText.setTextSize(14.0f);
            // Focus is requested 250 ms later instead of at once, after the view has been laid
            // out.
            ViewUtil.INSTANCE.focusAfterDelay(searchEditText, 250L);
        }
        // The integer selects the listener's behaviour: 0 is used for the search view and 1 for
        // the toolbar back button.
        searchView.setOnClickListener(new SearchClickListener(this, 0));
	    
        RecyclerView resultsRecyclerView = (RecyclerView) this.getView().findViewById(R.id.searchResultsRv);
        resultsRecyclerView.setAdapter(this.getAdapter());

	    ((AppCompatImageButton) this.getView().findViewById(R.id.toolbarBackBtn)).setOnClickListener(new SearchClickListener(this, 1));
	    ((SearchView) this.getView().findViewById(R.id.searchView)).setOnQueryTextListener(new SearchQueryListener(this));

        ((FrameLayout) this.getView().findViewById(R.id.progressContainer)).setOnClickListener(v -> { });
        ((RecyclerView) this.getView().findViewById(R.id.searchResultsRv)).addOnScrollListener(new SearchScrollListener(this));

        // All three observers are tied to the view lifecycle, so they stop when the view is
        // destroyed. Observer kind 0 handles results and kind 1 handles loading state.
        getViewModel().resultsLiveData.observe(getViewLifecycleOwner(), new InboxSearchObserver(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultErrorHandler.INBOX_USER_SEARCH);
        getViewModel().loading.observe(getViewLifecycleOwner(), new InboxSearchObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set only after super has finished destroying the view.
        destroyed = true;
    }

    public final SearchUserAdapter getAdapter() {
        return (SearchUserAdapter) adapterLazy.getValue();
    }

    public final InboxUserSearchViewModel getViewModel() {
        return (InboxUserSearchViewModel) viewModelLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
    // Read by app.click.ViewClickListener (kind 2) to load this class.
    public static int initTrigger;
}
