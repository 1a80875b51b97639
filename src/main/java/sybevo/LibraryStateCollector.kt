/*
 * Turns each emitted library track into a queued update. The update toggles that track in
 * suggestions and builds a non-loading SearchResultState from the current search results, passed
 * through TrackHighlightMapper for the track's id.
 */
package sybevo

import app.discovery.mapper.SearchResult
import app.discovery.mapper.SearchResultState
import app.discovery.mapper.TrackHighlightMapper
import app.feed3.Track
import app.model.mapNotNull
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.flow.FlowCollector

class LibraryStateCollector(private val viewModel: SybeVoViewModel): FlowCollector<Track> {
    override suspend fun emit(value: Track) {
        // emit returns once the launch is made, so collection does not wait for the pendingActions
        // send.
        viewModel.launchInScope {
            viewModel.pendingActions.send {
                viewModel.suggestions = viewModel.mapper.trackMapper.toggleTrackAt(viewModel.suggestions, value.id)
                SearchResultState(false, viewModel.currentSearch?.searchResults.mapNotNull(TrackHighlightMapper(value.id) as (SearchResult) -> SearchResult?))
            }
        }
    }

}
