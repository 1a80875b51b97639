/*
 * Picks one repository call from the stored playlist. It calls setStatus when no track is current
 * or trackId differs. On a match it calls refreshSession while playing, otherwise (paused or
 * unknown) logout.
 */
package app.main

import com.torvevo.show4me.main.client.MainViewModel
import kotlinx.coroutines.CoroutineScope

class PlayTrackJob(
    private val viewModel: MainViewModel,
    private val trackId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentTrackId = viewModel.playlist?.currentPlayTrackId
        if (currentTrackId == null || currentTrackId != trackId) {
            viewModel.repository.setStatus(trackId)
        } else if (viewModel.playlist?.isPlaying == true) {
            viewModel.repository.refreshSession()
        } else {
            viewModel.repository.logout()
        }
    }
}
