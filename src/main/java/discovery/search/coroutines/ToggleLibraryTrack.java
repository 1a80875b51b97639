/*
 * Callback that toggles a track's library membership by id. It scans the results view model's
 * pendingItems for the first Track whose id equals the given integer. If that track has
 * isInPersonalList set, it calls removeTrackFromLibrary, otherwise addTrackToLibrary. If no track
 * matches, it does nothing.
 */
package discovery.search.coroutines;

import app.feed3.Track;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleLibraryTrack extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SybeVoResultsFragment fragment;

    public ToggleLibraryTrack(SybeVoResultsFragment sybeVoResultsFragment) {
        super(1);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        Object obj;
        int intValue = num.intValue();
        SybeVoResultsFragment sybeVoResultsFragment = this.fragment;
        int i = SybeVoResultsFragment.DEFAULT_FLAG;
        SybeVoResultsViewModel resultsViewModel = sybeVoResultsFragment.getResultsViewModel();
        // Linear scan in iteration order. With duplicate ids only the first match is used.
        Iterator<Track> it = resultsViewModel.pendingItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Running out of items leaves obj null, which later skips the toggle.
                obj = null;
                break;
            }
            obj = it.next();
            if (((Track) obj).id == intValue) {
                break;
            }
        }
        Track track = (Track) obj;
        if (track != null) {
            // The current flag picks the opposite action. For example, a track with
            // isInPersonalList true is removed.
            if (track.isInPersonalList) {
                resultsViewModel.removeTrackFromLibrary(track);
            } else {
                resultsViewModel.addTrackToLibrary(track);
            }
        }
        return Unit.INSTANCE;
    }
}
