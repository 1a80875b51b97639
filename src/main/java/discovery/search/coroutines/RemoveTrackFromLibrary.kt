package discovery.search.coroutines

import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

/**
 * The result type is whatever repository.removeFromLibrary returns.
 */
internal suspend fun SybeVoResultsViewModel.removeTrackFromLibrary(track: Track) =
        repository.removeFromLibrary(track)
