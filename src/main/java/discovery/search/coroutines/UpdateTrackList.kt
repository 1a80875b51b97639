/*
 * Queues a TrackListUpdater on pagingFlow; send may suspend until the channel accepts it.
 */
package discovery.search.coroutines

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

internal suspend fun SybeVoResultsViewModel.updateTrackList(trackIndex: Int) {
        pagingFlow.send(TrackListUpdater(this, trackIndex))
    }
