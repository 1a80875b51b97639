/*
 * Flushes the repository's pending work first, then posts to tracks the list the mapper builds
 * when given no playlist.
 */
package app.main

import com.torvevo.show4me.main.client.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ClearPlaylistJob(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.flushPending()
        viewModel.tracks.postValue(viewModel.mapper.buildTrackList(null))
    }
}
