/*
 * Adapter callback that toggles a track's library membership by id. It looks the track up first in
 * originalTracks, then in currentTracks, and does nothing when neither list holds it. A track with
 * isInPersonalList set is removed, otherwise it is added. Each action goes through
 * performComplexRequest with a matching success step and error step, and those steps post the
 * messages ChartsObserver shows.
 */
package app.discovery.charts;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import java.util.Iterator;

import app.feed3.Track;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TrackToggleLambda extends Lambda implements Function1 {
    public final DiscoveryDetailsChartsFragment fragment;

    public TrackToggleLambda(DiscoveryDetailsChartsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        DiscoveryDetailsChartsFragment discoveryDetailsChartsFragment = this.fragment;
        int i = DiscoveryDetailsChartsFragment.placeholder;
        DiscoveryDetailsChartsViewModel viewModel = discoveryDetailsChartsFragment.getViewModel();
        // originalTracks is searched first, so when both lists hold the id, the original entry's
        // flag decides between add and remove.
        Iterator<Track> it = viewModel.originalTracks.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Track) next).id == intValue) {
                break;
            }
        }
        Track track = (Track) next;
        // currentTracks is only searched when originalTracks has no track with this id.
        if (track == null) {
            Iterator<Track> it2 = viewModel.currentTracks.iterator();
            Object next2;
            while (true) {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it2.next();
                if (((Track) next2).id == intValue) {
                    break;
                }
            }
            track = (Track) next2;
        }
        if (track != null) {
            Track selected = track;
            if (track.isInPersonalList) {
                // The found track is captured in the request block, so the request acts on that
                // object even if the lists change afterwards.
                viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> new RemoveTrackFromLibrary(viewModel, selected).invoke((kotlin.coroutines.Continuation) c), new RemoveTrackFromLibraryCoroutine(viewModel, null), new RemoveTrackFromLibraryErrorCoroutine(viewModel, null));
            } else {
                // Only the add success step receives the track, because it posts the title for the
                // analytics event.
                viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> new AddTrackToLibrary(viewModel, selected).invoke((kotlin.coroutines.Continuation) c), new AddTrackToLibraryCoroutine(viewModel, track, null), new AddTrackToLibraryErrorCoroutine(viewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}
