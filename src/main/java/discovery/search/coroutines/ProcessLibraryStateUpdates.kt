/*
 * Every track emitted by repository.tracksPager triggers a track-list update through
 * LibraryStateCollector.
 */
package discovery.search.coroutines

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

internal suspend fun SybeVoResultsViewModel.processUpdatesToTracksInLibraryState() {
        repository.tracksPager.collect(LibraryStateCollector(this))
    }
