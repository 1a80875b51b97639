/*
 * One observer class that serves two LiveData streams of the albums fragment, selected by the kind
 * passed at construction. Kind 0 submits the incoming list to the filter adapter; any other kind
 * submits it to the popular albums adapter. Both adapters are reached through the fragment's lazy
 * fields.
 */
package app.discovery.albums;

import app.discovery4.PopularAlbumsAdapter;
import checks.Checks;
import app.filters.FilterListAdapter;
import androidx.lifecycle.Observer;

import java.util.List;

public final class DiscoveryAlbumsObserver implements Observer {

    public final int kind;
    public final DiscoveryDetailsAlbumsFragment owner;

    public DiscoveryAlbumsObserver(DiscoveryDetailsAlbumsFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                DiscoveryDetailsAlbumsFragment fragment = this.owner;
                List list = (List) o;
                int initialIndex = DiscoveryDetailsAlbumsFragment.initialIndex;
                Checks.checkNotNullParameter(fragment, "this$0");
                // A null filter list is ignored and leaves the shown filters as they are.
                if (list != null) {
                    ((FilterListAdapter) fragment.filterAdapter.getValue()).submitList(list);
                    return;
                }
                return;
            // Every kind other than 0 comes here; the fragment registers this branch with kind 1.
            // Unlike the filter branch, it passes the list on even when it is null.
            default:
                DiscoveryDetailsAlbumsFragment fragment2 = this.owner;
                List list2 = (List) o;
                int initialIndex2 = DiscoveryDetailsAlbumsFragment.initialIndex;
                Checks.checkNotNullParameter(fragment2, "this$0");
                ((PopularAlbumsAdapter) fragment2.albumsAdapter.getValue()).submitList(list2);
        }
    }
}
