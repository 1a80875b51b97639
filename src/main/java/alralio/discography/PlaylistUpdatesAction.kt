package alralio.discography

import app.feed3.PlayList
import app.model.AlbumForSaleModel
import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class PlaylistUpdatesAction(
    private val viewModel: AlraLioDiscographyViewModel,
) {

    suspend operator fun invoke() {
        // combine waits until both flows have emitted once, then reruns the collector with the
        // latest pair whenever either one emits.
        combine(
            viewModel.repository
                .localStorage
                .updates
                .observePlayListUpdates(),
            viewModel.albumsFlow.asFlow()
        ) { playList, albums ->
            PlaylistUpdatesCollector(viewModel)(playList, albums)
        }.collect()
    }

    internal class PlaylistUpdatesCollector(
        private val viewModel: AlraLioDiscographyViewModel,
    ) {

        suspend operator fun invoke(playList: PlayList?, albums: List<AlbumForSaleModel>) {
            // loadState is set before mapping, so PlayAlbumAction reads the same playlist the
            // shown list was built from; null means no playlist.
            viewModel.loadState = playList

            viewModel.liveAlbums.value = viewModel.mapper.albumsMapper.mapAlbums(
                albums, playList
            )
        }
    }
}
