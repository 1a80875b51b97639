/*
 * Lifecycle observer whose eventType, fixed at construction, decides how a changed value is
 * applied to the search fragment. The seven kinds are: show then clear a message, toggle the
 * progress container, show results or the empty-results text, show suggestions and set back
 * handling, toggle the empty-request text, navigate to the request dialog, and record a selected
 * title. Each branch casts data to the type it expects, so each observer must be registered on a
 * source whose values match its eventType. Views are looked up on the fragment's current view at
 * every change, so changes must arrive while that view exists.
 */
package sybevo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.SearchResult;
import app.discovery.mapper.SearchResultState;
import app.feed3.Message2;
import app.ui2.ViewUtils;


import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import java.util.List;

import app.refresh.InfoView;

import analytics.AnalyticsTracker;
import tracking.TitleSelectedEvent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchObserver implements androidx.lifecycle.Observer
{
    /**
     * Values 0 to 5 pick their matching case; any other value treats data as a selected title
     * String.
     */
    public final int eventType;
    public final SybeVoFragment fragment;

    @Override
    public final void onChanged(Object data)
    {
        int eventType = this.eventType;
        // Starts true and is cleared in case 3 when the suggestions are null or empty or the
        // search field lacks focus.
        boolean suggestionsShown = true;
        // Shared holder for a looked-up view. It stays null when the fragment has no view, and the
        // not-null checks that follow then throw.
        View view = null;
        switch(eventType)
        {
        case 0:
            {
                SybeVoFragment fragment = this.fragment;
                Message2 message = (Message2) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null is skipped, which also absorbs the null written back below.
                if(message != null)
                {
                    // ERROR messages use the error snack style; any other type, such as INFO, uses
                    // the default style.
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.instance.showMessage(message.message, style, -1);
                    // Writing null back consumes the message, so it is not shown again when this
                    // observer receives the current value once more; that null change is then
                    // skipped by the check above.
                    fragment.getViewModel().errorMessage.setValue(null);
                }
                return;
            }

        case 1:
            {
                Fragment fragment = this.fragment;
                Boolean visible = (Boolean) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value leaves the progress container untouched; true shows it and false
                // hides it.
                if(visible != null)
                {
                    boolean booleanValue = visible;
                    View rootView = fragment.getView();
                    if(rootView != null)
                        view = rootView.findViewById(R.id.progressContainer);
                    Intrinsics.checkNotNullExpressionValue(view, "progressContainer");
                    ViewUtils.setVisible(view, booleanValue);
                }
                return;
            }

        case 2:
            {
                SybeVoFragment fragment = this.fragment;
                SearchResultState state = (SearchResultState) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null state changes nothing on screen.
                if(state != null)
                {
                    // Non-empty results hide the empty-results text and show the list before
                    // submitting; empty results do the reverse and submit nothing.
                    if(!state.searchResults.isEmpty())
                    {
                        View rootView = fragment.getView();
                        View emptyResultsView;
                        if(rootView == null)
                            emptyResultsView = null;
                        else
                            emptyResultsView = rootView.findViewById(R.id.emptyResultsTv);
                        Intrinsics.checkNotNullExpressionValue(emptyResultsView, "emptyResultsTv");
                        ViewUtils.setVisible(emptyResultsView, false);
                        View resultsRoot = fragment.getView();
                        if(resultsRoot != null)
                            view = resultsRoot.findViewById(R.id.searchResultsRv);
                        Intrinsics.checkNotNullExpressionValue(view, "searchResultsRv");
                        ViewUtils.setVisible(view, true);
                        androidx.recyclerview.widget.ListAdapter adapter = fragment.getSearchResultsAdapter();
                        List<SearchResult> results = state.searchResults;
                        // Only this branch submits to the adapter. When results are empty, the
                        // adapter keeps its previous list while hidden.
                        // Once the list is committed, a new search scrolls the results back to the top.
                        adapter.submitList(results, () -> {
                            // The callback reads the state captured at submit time, and it looks
                            // the RecyclerView up again at the moment it runs.
                            if (state.shouldScrollContentToTop) {
                                ((RecyclerView) fragment.getView().findViewById(R.id.searchResultsRv)).scrollToPosition(0);
                            }
                        });
                    } else
                    {
                        View rootView = fragment.getView();
                        View emptyResultsView;
                        if(rootView == null)
                            emptyResultsView = null;
                        else
                            emptyResultsView = rootView.findViewById(R.id.emptyResultsTv);
                        Intrinsics.checkNotNullExpressionValue(emptyResultsView, "emptyResultsTv");
                        ViewUtils.setVisible(emptyResultsView, true);
                        View resultsRoot = fragment.getView();
                        if(resultsRoot != null)
                            view = resultsRoot.findViewById(R.id.searchResultsRv);
                        Intrinsics.checkNotNullExpressionValue(view, "searchResultsRv");
                        ViewUtils.setVisible(view, false);
                    }
                }
                return;
            }

        case 3:
            {
                SybeVoFragment fragment = this.fragment;
                List suggestions = (List) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.getView();
                View suggestionsContainer;
                if(rootView == null)
                    suggestionsContainer = null;
                else
                    suggestionsContainer = rootView.findViewById(R.id.searchSuggestionsContainer);
                Intrinsics.checkNotNullExpressionValue(suggestionsContainer, "searchSuggestionsContainer");
                boolean containerVisible;
                // For example, two suggestions with the search field focused show the container;
                // the same list with the field unfocused, or an empty or null list, hides it.
                if(suggestions != null && !suggestions.isEmpty())
                {
                    View searchRoot = fragment.getView();
                    containerVisible = ((SearchView) (searchRoot == null ? null : searchRoot.findViewById(R.id.searchView))).hasFocus();
                } else
                {
                    containerVisible = false;
                }
                ViewUtils.setVisible(suggestionsContainer, containerVisible);
                // Repeats the test above, so back handling is enabled exactly when the container
                // has just been made visible.
                if(suggestions != null && !suggestions.isEmpty())
                {
                    View searchRoot = fragment.getView();
                    if(!((SearchView) (searchRoot == null ? null : searchRoot.findViewById(R.id.searchView))).hasFocus())
                        suggestionsShown = false;
                } else
                {
                    suggestionsShown = false;
                }
                fragment.setBackEnabled(suggestionsShown);
                // The list is submitted in every case, including empty or null, so the adapter
                // never keeps suggestions that are no longer current.
                fragment.getSuggestionsAdapter().submitList(suggestions, null);
                return;
            }

        case 4:
            {
                Fragment fragment = this.fragment;
                Boolean visible = (Boolean) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.getView();
                if(rootView != null)
                    view = rootView.findViewById(R.id.emptyRequestSuggestionTv);
                Intrinsics.checkNotNullExpressionValue(view, "emptyRequestSuggestionTv");
                // Comparing with TRUE treats null as false, so only an explicit true shows the
                // text.
                ViewUtils.setVisible(view, Intrinsics.areEqual(visible, Boolean.TRUE));
                return;
            }

        case 5:
            {
                SybeVoFragment fragment = this.fragment;
                Unit unit = (Unit) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each change navigates to the request dialog with an empty Bundle, whatever the
                // Unit value.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(R.id.action_sybeVoFragment_to_sybeVoRequestDialogFragment,
                        new Bundle(), null);
                return;
            }

        default:
            {
                SybeVoFragment fragment = this.fragment;
                String title = (String) data;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The tracker is fetched from the fragment's tracker holder at every selection.
                AnalyticsTracker tracker = (AnalyticsTracker) fragment.tracker.getValue();
                // A null title throws here, before any event is tracked.
                Intrinsics.checkNotNullExpressionValue(title, "title");
                tracker.track(new TitleSelectedEvent(title));
                return;
            }
        }
    }

    public SearchObserver(SybeVoFragment fragment, int eventType)
    {
        this.eventType = eventType;
        // Every eventType takes the same path, so the switch only stores the fragment.
        switch(eventType)
        {
        default:
            this.fragment = fragment;
            return;
        }
    }
}
