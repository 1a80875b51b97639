/*
 * For each emitted Track, asks the model to run updateTrackList in its scope, passing the track's
 * id as the track index.
 */
package discovery.search.coroutines

import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LibraryStateCollector(
    private val model: SybeVoResultsViewModel,
) : FlowCollector<Track> {
    override suspend fun emit(value: Track){
        model.launchInScope {
            model.updateTrackList(value.id)
        }
    }
}
