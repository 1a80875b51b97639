/*
 * Applies each LiveData value to the popular screen fragment in one of four ways. A list of
 * sections goes to the results adapter. A suggestion list toggles the suggestions container and
 * back handling, then goes to the suggestions adapter. A Unit scrolls the content RecyclerView to
 * the top, and a String is logged as an analytics event. Each branch casts value to the type it
 * expects without checking, and reaches the fragment's adapters and analytics manager through
 * delegate fields via getValue.
 */
package app.discovery.popular2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.SearchSuggestionAdapter;
import library.events.LibraryAnalyticsManager;
import library.events.AddTrackToLibrary;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one stream, chosen by caseId at construction. Any caseId other than 0, 1 or
 * 2 falls to the analytics branch, so the value must then be a String.
 */
public final class PopularUiObserver implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction, so one observer never switches branches.
     */
    public final int caseId;
    public final DiscoveryPopularFragment fragment;

    // caseId picks the observed stream: sections, search suggestions, scroll-to-top or added-track analytics
    @Override
    public final void onChanged(Object value) {
        int selectedCase = this.caseId;
        // Becomes true only for a null or empty suggestion list, and drives setBackEnabled.
        boolean noSuggestions = false;
        // Assigned only in case 2, and only when the fragment has a view.
        View contentView = null;
        switch (selectedCase) {
            case 0:
                DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
                List sections = (List) value;
                int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(discoveryPopularFragment, "this$0");
                // A null list leaves the results adapter's current contents in place.
                if (sections != null) {
                    ((DiscoveryPopularAdapter) discoveryPopularFragment.resultsAdapterDelegate.getValue()).submitList(sections, null);
                    return;
                }
                return;
            case 1:
                DiscoveryPopularFragment discoveryPopularFragment2 = this.fragment;
                List suggestions = (List) value;
                int defaultId2 = DiscoveryPopularFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(discoveryPopularFragment2, "this$0");
                View view = discoveryPopularFragment2.getView();
                View container;
                // getView is null outside the fragment's view lifecycle, and then container is
                // null too.
                if (view == null) {
                    container = null;
                } else {
                    container = view.findViewById(R.id.searchSuggestionsContainer);
                }
                // Throws if the container is missing, so this branch needs a created view that
                // contains searchSuggestionsContainer.
                Intrinsics.checkNotNullExpressionValue(container, "searchSuggestionsContainer");
                // Example: an empty or null list hides the container, calls setBackEnabled(false)
                // and is submitted as is. Three suggestions show the container and call
                // setBackEnabled(true).
                ViewUtils.setVisible(container, !(suggestions == null || suggestions.isEmpty()));
                if (suggestions == null || suggestions.isEmpty()) {
                    noSuggestions = true;
                }
                discoveryPopularFragment2.setBackEnabled(!noSuggestions);
                ((SearchSuggestionAdapter) discoveryPopularFragment2.suggestionsAdapterDelegate.getValue()).submitList(suggestions, null);
                return;
            case 2:
                Fragment discoveryPopularFragment3 = this.fragment;
                // The Unit carries no data; each emission alone triggers the scroll.
                kotlin.Unit unit = (kotlin.Unit) value;
                int defaultId3 = DiscoveryPopularFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(discoveryPopularFragment3, "this$0");
                View view2 = discoveryPopularFragment3.getView();
                if (view2 != null) {
                    contentView = view2.findViewById(R.id.discoveryPopularContentRv);
                }
                ((RecyclerView) contentView).smoothScrollToPosition(0);
                return;
            default:
                DiscoveryPopularFragment discoveryPopularFragment4 = this.fragment;
                String title = (String) value;
                int defaultId4 = DiscoveryPopularFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(discoveryPopularFragment4, "this$0");
                // The title of the track added to the library is logged as an AddTrackToLibrary event on the
                // analytics manager held by repositoryDelegate.
                LibraryAnalyticsManager navigationEvents = (LibraryAnalyticsManager) discoveryPopularFragment4.repositoryDelegate.getValue();
                // A null title throws here, before anything is logged.
                Intrinsics.checkNotNullExpressionValue(title, "title");
                navigationEvents.logEvent(new AddTrackToLibrary(title));
                return;
        }
    }

    /**
     * Stores both arguments without checking caseId.
     */
    public PopularUiObserver(DiscoveryPopularFragment discoveryPopularFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = discoveryPopularFragment;
    }
}
