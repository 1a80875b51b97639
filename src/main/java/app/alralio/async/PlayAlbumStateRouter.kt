/*
 * Clears the album cache when playList is playing and clears the concert cache otherwise,
 * including when playList is null.
 */
package app.alralio.async

import com.torvevo.show4me.alralio.client.AlraLioViewModel

class PlayAlbumStateRouter(
    private val viewModel: AlraLioViewModel
) {
    suspend fun route() {
        val repo = viewModel.artistRepository
        if (viewModel.playList?.isPlaying == true) {
            repo.clearAlbumCache()
        } else {
            repo.clearConcertCache()
        }
    }
}
