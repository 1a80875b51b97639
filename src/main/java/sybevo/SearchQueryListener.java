/*
 * Search-field listener that passes typed and submitted text to the view model. Typing resets
 * searchQuery to empty and sends the text to suggestionQuery. Submitting opens the dialog, clears
 * focus and the old results, sends the query to both queries and records a submit event when the
 * query is not blank.
 */
package sybevo;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import java.util.Objects;

import analytics.AnalyticsTracker;
import tracking.SearchSubmittedEvent;
import kotlin.text.StringsKt;

public final class SearchQueryListener
    implements SearchView.OnQueryTextListener
{
    public final SybeVoFragment fragment;

    @Override
    public boolean onQueryTextChange(String query)
    {
        SybeVoFragment fragment = this.fragment;
        // While viewDestroyed is set, the change is not forwarded. The flag is cleared right after
        // in either case, so exactly one change is skipped after it is set.
        if(!fragment.viewDestroyed)
        {
            SybeVoViewModel model = fragment.getViewModel();
            model.searchQuery.offer("");
            // A null text is sent as an empty string.
            model.suggestionQuery.offer(query == null ? "" : query);
        }
        this.fragment.viewDestroyed = false;
        // Returning true tells SearchView the change has been handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        fragment.openDialog();
        View rootView = fragment.getView();
        ((SearchView) (rootView == null ? null : rootView.findViewById(R.id.searchView))).clearFocus();
        androidx.recyclerview.widget.ListAdapter adapter = fragment.getSearchResultsAdapter();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The results adapter is emptied before the new query is offered.
        adapter.submitList(emptyList, null);
        SybeVoViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        // A null query sends nothing. A blank query is sent but not tracked: for example, "  "
        // updates both queries yet records no SearchSubmittedEvent.
        if(query != null)
        {
            model.searchQuery.offer(query);
            model.suggestionQuery.offer(query);
        }
        if(query != null && !StringsKt.isBlank(query))
            ((AnalyticsTracker) fragment.tracker.getValue()).track(new SearchSubmittedEvent(query));
        // Returning true marks the submit as handled, so SearchView takes no default action.
        return true;
    }

    public SearchQueryListener(SybeVoFragment sybeVoFragment)
    {
        super();
        fragment = sybeVoFragment;
    }
}
