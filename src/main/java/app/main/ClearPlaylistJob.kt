package app.main

import com.torvevo.show4me.main.client.MainViewModel

class ClearPlaylistJob(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        // Pending work is flushed before the track list is rebuilt from a null playlist.
        viewModel.repository.flushPending()
        viewModel.tracks.i(viewModel.mapper.buildTrackList(null))
    }
}
