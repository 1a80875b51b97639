/*
 * Pairs the stored playlist flow with the albums channel. On each combined update it records the
 * playlist as the view model's load state and posts the albums with their playing state applied.
 * Collection suspends until both sources end or the coroutine is cancelled.
 */
package alralio.discography

import app.feed3.PlayList
import app.model.AlbumForSaleModel
import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlaylistUpdatesAction(
    private val viewModel: AlraLioDiscographyViewModel,
) {

    suspend operator fun invoke() {
        // Nothing is posted until both the playlist flow and albumsFlow have emitted at least
        // once.
        combine(
            suspendCoroutineUninterceptedOrReturn<Flow<PlayList>> {
                viewModel.repository.localStorage.commonDbStorage.getPlaylistFlow(it)
            },
            viewModel.albumsFlow.receiveAsFlow()
        ) { playList, albums ->
            PlaylistUpdatesCollector(viewModel)(playList, albums)
        }.collect()
    }

    internal class PlaylistUpdatesCollector(
        private val viewModel: AlraLioDiscographyViewModel,
    ) {

        suspend operator fun invoke(playList: PlayList?, albums: List<AlbumForSaleModel>) {
            // PlayAlbumAction reads this value to pick which cache to clear.
            viewModel.loadState = playList

            viewModel.albumsLiveData.value = viewModel.mapper.albumsMapper.applyPlayingState(
                albums, playList
            )
        }
    }
}
