package app.main

import com.torvevo.show4me.main.client.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CurrentTrackPlayingJob(
    private val viewModel: MainViewModel,
    private val isPlaying: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Also true when no playlist is held, since null equals neither Boolean. A write of the player's not yet
        // come back stands for the stored state; the writes keep the order of the player's changes.
        if ((viewModel.playerWrote ?: viewModel.playlist?.isPlaying) != isPlaying) {
            viewModel.playerWrote = isPlaying
            viewModel.playerWrites.withLock { viewModel.repository.setNotificationsEnabled(isPlaying) }
        }
    }
}
