package app.alralio.async

import app.feed3.Track
import com.torvevo.show4me.alralio.client.AlraLioViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlayAlbumSubmitter(
    private val viewModel: AlraLioViewModel,
    private val index: Int
) {
    suspend fun submit(albums: List<Track>) {
        val repo = viewModel.artistRepository
        val playList = viewModel.playListFactory.mapPlayList(
            albumForSales = albums,
            alraLioId = viewModel.alraLioId,
            playIndex = index
        )
        suspendCoroutineUninterceptedOrReturn<Unit> { repo.saveSettings(playList, it) }
        // Runs only after saveSettings returns, so the albums are offered again (to be marked
        // against it) after the new playlist is saved.
        viewModel.albumsChannel.trySend(viewModel.albumItems)
    }
}
