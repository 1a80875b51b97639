/*
 * Builds a queued update that, when invoked, toggles the track at one index in pendingItems and
 * reapplies highlighting to currentItems.
 */
package discovery.search.coroutines

import app.discovery.mapper.SearchResult
import app.discovery.mapper.TrackHighlightMapper
import app.model.mapNotNull
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

// Refreshes both track lists for the given track and returns the updated current list
internal class TrackListUpdater(
    private val model: SybeVoResultsViewModel,
    private val trackIndex: Int,
) : () -> List<SearchResult> {
    override fun invoke(): List<SearchResult> {
        val mapper = model.mapper

        mapper.trackMapper.apply {
            val pendingList = model.pendingItems
            val newPendingItems = toggleTrackAt(pendingList, trackIndex)
            model.pendingItems = newPendingItems
        }

        val currentList = model.currentItems
        @Suppress("UNCHECKED_CAST")
        val newCurrentItems = currentList.mapNotNull(TrackHighlightMapper(trackIndex) as (SearchResult) -> SearchResult?)
        model.currentItems = newCurrentItems
        // Returns the value read back through the property, not the local list.
        return model.currentItems
    }
}
