/*
 * Routes LiveData emissions for the concerts fragment to one of its two list handlers, chosen by a
 * kind number fixed at construction.
 */
package app.discovery3;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver
implements Observer {
    public final int kind;
    public final DiscoveryDetailsCfConcertsFragment fragment;

    @Override
    public final void onChanged(Object object) {
        // 0 feeds the filter adapter; any other value, not just 1, feeds the concert adapter.
        switch (this.kind) {
            case 0: {
                DiscoveryDetailsCfConcertsFragment.onViewCreated$lambda$3(this.fragment, (List)object);
                break;
            }
            default: {
                DiscoveryDetailsCfConcertsFragment.onViewCreated$lambda$4(this.fragment, (List)object);
            }
        }
    }

    public ListObserver(DiscoveryDetailsCfConcertsFragment discoveryDetailsCfConcertsFragment, int n) {
        this.kind = n;
        this.fragment = discoveryDetailsCfConcertsFragment;
    }
}
