package app.alralio.async

import app.model.AlbumForSaleModel
import com.torvevo.show4me.alralio.client.AlraLioViewModel

class PlayAlbumSubmitter(
    private val viewModel: AlraLioViewModel,
    private val index: Int
) {
    suspend fun submit(albums: List<AlbumForSaleModel>) {
        val repo = viewModel.artistRepository
        val playList = viewModel.albumResponse.mapPlayList(
            albumForSales = albums,
            alraLioId = viewModel.alraLioId,
            playIndex = index
        )
        repo.saveSettings(playList)
        // Runs only after saveSettings returns, so the play command is offered after the new
        // playlist is saved.
        viewModel.albumsFlow.trySend(viewModel.playCommand)
    }
}
