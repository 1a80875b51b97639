/*
 * Collects the repository's tracks pager while the caller stays suspended, passing each emitted
 * track's id to updateSectionTracks.
 */
package app.discovery.popular2

import app.feed3.Track
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each Track emitted by the pager becomes one updateSectionTracks call on the bound view model.
 */
private class LibraryStateCollector(private val viewModel: DiscoveryPopularViewModel) : FlowCollector<Track> {
    override suspend fun emit(value: Track) {
        viewModel.updateSectionTracks(value.id)
    }
}

internal suspend fun DiscoveryPopularViewModel.processUpdatesToTracksInLibraryState() {
    repository.getTracksPager().collect(LibraryStateCollector(this))
}
