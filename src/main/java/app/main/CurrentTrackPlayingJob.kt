package app.main

import com.torvevo.show4me.main.client.MainViewModel
import kotlinx.coroutines.CoroutineScope

class CurrentTrackPlayingJob(
    private val viewModel: MainViewModel,
    private val isPlaying: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Also true when no playlist is held, since null equals neither Boolean.
        if (viewModel.playlist?.isPlaying != isPlaying) {
            viewModel.repository.setNotificationsEnabled(isPlaying)
        }
    }
}
