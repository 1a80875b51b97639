/*
 * Suspends until the repository clears one cache, chosen by whether currentPlayList is playing.
 */
package app.alralio.async

import com.torvevo.show4me.alralio.client.AlraLioViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlayAlbumDispatcher(
    private val viewModel: AlraLioViewModel
) {
    suspend fun dispatch() {
        val repo = viewModel.artistRepository
        // A null currentPlayList counts as not playing, so it falls to the concert cache.
        if (viewModel.currentPlayList?.isPlaying == true) {
            suspendCoroutineUninterceptedOrReturn<Unit> { repo.clearAlbumCache(it) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Unit> { repo.clearConcertCache(it) }
        }
    }
}
