package discovery.search.coroutines

import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

class AddTrackToLibraryCoroutine(private val model: SybeVoResultsViewModel, private val trackItem: Track) {
    /**
     * Returns whatever saveItem returns for this track.
     */
    suspend operator fun invoke() = model.repository.saveItem(trackItem)
}
