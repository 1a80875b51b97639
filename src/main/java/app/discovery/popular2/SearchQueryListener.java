/*
 * Connects a SearchView to the popular screen: a submitted query navigates to search with that
 * text, while every edit is offered to the view model's searchQueryFlow.
 */
package app.discovery.popular2;

import androidx.appcompat.widget.SearchView;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final DiscoveryPopularFragment fragment;

    public SearchQueryListener(DiscoveryPopularFragment discoveryPopularFragment) {
        this.fragment = discoveryPopularFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        DiscoveryPopularFragment.navigateToSearch(this.fragment, str);
        // Returning true tells SearchView the submit is handled, so its default action does not
        // run.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
        int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
        DiscoveryPopularViewModel viewModel = discoveryPopularFragment.getViewModel();
        if (str == null) {
            // A null query becomes empty text, so the flow receives no nulls.
            str = "";
        }
        viewModel.searchQueryFlow.offer(str);
        return true;
    }
}
