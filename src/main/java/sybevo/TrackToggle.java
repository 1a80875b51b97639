/*
 * Toggles a track's library membership by id. It finds the track in the view model's suggestions
 * and picks a remove or an add request for performComplexRequest. The add branch uses
 * AddTrackToLibraryCoroutine to report success and AddTrackFailureCoroutine to post errors. The
 * remove branch uses its own logger and result handler.
 */
package sybevo;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.Track;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackToggle extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public TrackToggle(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Object obj2;
        int intValue = ((Number) obj).intValue();
        SybeVoFragment sybeVoFragment = this.fragment;
        int i = SybeVoFragment.defaultIndex;
        SybeVoViewModel viewModel = sybeVoFragment.getViewModel();
        // Linear search for the first suggestion with this id; with duplicate ids, only the first
        // is toggled.
        Iterator<Track> it = viewModel.suggestions.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Not found leaves obj2 null, so nothing is requested for an unknown id.
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (((Track) obj2).id == intValue) {
                break;
            }
        }
        Track track = (Track) obj2;
        // A track already in the personal list is removed, any other is added
        if (track != null) {
            Track selected = track;
            if (track.isInPersonalList) {
                viewModel.performComplexRequest(null, null, (kotlin.jvm.functions.Function1) c -> RemoveFromLibraryJobKt.removeFromLibraryJob(viewModel, selected, (kotlin.coroutines.Continuation) c), new RemoveTrackFromLibraryLogger(viewModel, null), new RemoveTrackResultHandler(viewModel, null));
            } else {
                viewModel.performComplexRequest(null, null, (kotlin.jvm.functions.Function1) c -> AddToLibraryJobKt.addToLibraryJob(viewModel, selected, (kotlin.coroutines.Continuation) c), new AddTrackToLibraryCoroutine(viewModel, track, null), new AddTrackFailureCoroutine(viewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}
