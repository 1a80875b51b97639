/*
 * Builds a playlist from the given albums, the view model's current alraLio id and the fixed play
 * index, then suspends until the repository saves it as settings.
 */
package app.alralio.async

import app.feed3.Track
import com.torvevo.show4me.alralio.client.AlraLioViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlayAlbumSelectionSender(
    private val viewModel: AlraLioViewModel,
    private val index: Int
) {
    suspend fun send(albums: List<Track>) {
        val repo = viewModel.artistRepository
        // Null while alraLio holds no value, and mapPlayList then receives a null id.
        val alraLioId = viewModel.alraLio.value?.id
        val playList = viewModel.playListFactory.mapPlayList(
            albumForSales = albums,
            alraLioId = alraLioId,
            playIndex = index
        )
        // The repository receives the continuation directly and either resumes it when saving ends
        // or returns without suspending.
        suspendCoroutineUninterceptedOrReturn<Unit> { repo.saveSettings(playList, it) }
    }
}
