/*
 * Adds or removes a track in the library for a track id. It looks the id up in the view model's
 * popularTracks, then in searchTracks, and sends the found Track to performComplexRequest with the
 * loading state. A track whose isInPersonalList is set goes through removeTrackFromLibrary and any
 * other through addTrackToLibrary, each with its own success and error steps.
 */
package app.discovery.popular2;

import app.feed3.Track;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class TrackSelectionHandler extends Lambda implements ep.l_2 {
    public final DiscoveryPopularFragment fragment;

    public TrackSelectionHandler(DiscoveryPopularFragment discoveryPopularFragment) {
        super(1);
        this.fragment = discoveryPopularFragment;
    }

    @Override
    public Object d(Object obj) {
        int selectedTrackId = ((Number) obj).intValue();
        DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
        int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
        DiscoveryPopularViewModel viewModel = discoveryPopularFragment.getViewModel();
        Iterator popularIterator = viewModel.popularTracks.iterator();
        Object candidate;
        // The first match wins; candidate is null when no popular track has the id.
        while (true) {
            if (!popularIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = popularIterator.next();
            if (((Track) candidate).id == selectedTrackId) {
                break;
            }
        }
        Track track = (Track) candidate;
        if (track == null) {
            // Search results are scanned only after the popular list misses, so an id present in
            // both resolves to the popular copy.
            Iterator searchIterator = viewModel.searchTracks.iterator();
            while (true) {
                if (!searchIterator.hasNext()) {
                    break;
                }
                Object searchCandidate = searchIterator.next();
                if (((Track) searchCandidate).id == selectedTrackId) {
                    track = (Track) searchCandidate;
                    break;
                }
            }
        }
        // An id found in neither list does nothing and still returns Unit.
        if (track != null) {
            // track may be reassigned above, so the lambdas capture this single-assignment copy.
            Track selected = track;
            if (track.isInPersonalList) {
                // On this path RemoveTrackLogAction posts the removed message, and
                // RemoveTrackMessageCollector forwards a non-null ErrorData to postError.
                viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> RemoveTrackFromLibraryCoroutineKt.removeTrackFromLibrary(viewModel, selected, (kotlin.coroutines.Continuation) c), new RemoveTrackLogAction(viewModel, null), new RemoveTrackMessageCollector(viewModel, null));
            } else {
                viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> AddTrackToLibraryCoroutineKt.addTrackToLibrary(viewModel, selected, (kotlin.coroutines.Continuation) c), new AddTrackToLibraryWorker(viewModel, track, null), new AddTrackResultHandler(viewModel, null));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
