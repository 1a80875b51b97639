package app.alralio.async

import app.model.AlbumForSaleModel
import com.torvevo.show4me.alralio.client.AlraLioViewModel

class PlayAlbumSelectionSender(
    private val viewModel: AlraLioViewModel,
    private val index: Int
) {
    suspend fun send(albums: List<AlbumForSaleModel>) {
        val repo = viewModel.artistRepository
        // Null while alraLioLiveData holds no value, and mapPlayList then receives a null id.
        val alraLioId = viewModel.alraLioLiveData.value?.id
        val playList = viewModel.albumResponse.mapPlayList(
            albumForSales = albums,
            alraLioId = alraLioId,
            playIndex = index
        )
        // Only saves the playlist; no play command is offered here.
        repo.saveSettings(playList)
    }
}
