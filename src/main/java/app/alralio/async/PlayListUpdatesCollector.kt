/*
 * Keeps the view model's playing state and discography in step with the stored playlist.
 * collectUpdates first suspends to obtain the playlist flow from the database storage. It then
 * combines that flow with the selected-id and albums channels. Each combined value goes to a
 * private combiner that records the playlist, sets isPlayingLiveData and rebuilds the discography.
 * The caller stays suspended for as long as the combined flow is collected.
 */
package app.alralio.async

import app.feed3.FeedSource
import app.feed3.PlayList
import app.model.AlbumForSaleModel
import com.torvevo.show4me.alralio.client.AlraLioViewModel
import coroutines.setIfChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlayListUpdatesCollector(
    private val viewModel: AlraLioViewModel
) {
    suspend fun collectUpdates(scope: CoroutineScope) {
        val flow = suspendCoroutineUninterceptedOrReturn<Flow<PlayList>> {
            viewModel.artistRepository.localStorage.commonDbStorage.getPlaylistFlow(it)
        }
        val combiner = PlayListCombiner(viewModel)

        // combine emits nothing until each of the three sources has produced a value, then reruns
        // the combiner with the latest of all three whenever any of them emits.
        combine(
            flow,
            viewModel.selectedIdFlow.receiveAsFlow(),
            viewModel.albumsChannel.receiveAsFlow()
        ) { flowState, selectedId, albums ->
            combiner.combineState(flowState, selectedId, albums)
        }.collect()
    }

    private class PlayListCombiner(
        private val viewModel: AlraLioViewModel
    ) {
        suspend fun combineState(
            flowState: PlayList?,
            selectedId: Int?,
            albums: List<AlbumForSaleModel>
        ) {
            // Stored before the checks, so currentPlayList holds the newest playlist even when the
            // flag comes out false.
            viewModel.currentPlayList = flowState
            val needUpdate = run {
                when (val origin = flowState?.origin) {
                    is FeedSource.AlbumRef -> {
                        val vyaId1 = origin.alraLioId
                        // A single-album source counts only when an id is selected, it equals this
                        // album's alraLioId and the playlist is playing; for example selectedId 7,
                        // alraLioId 7 and isPlaying true give true.
                        if ((selectedId != null) && (vyaId1 == selectedId) && (flowState.isPlaying)) {
                            true
                        } else false
                    }

                    is FeedSource.AlbumList -> {
                        // A list source counts when any album belongs to the selected club and
                        // the playlist is playing.
                        val any = origin.albums.any {
                            run {
                                val vyaId2 = it.alraLioId
                                if ((selectedId != null) && (vyaId2 == selectedId)) {
                                    true
                                } else false
                            }
                        }
                        // A matching album in a paused list still gives false.
                        if (any && flowState.isPlaying) true else false
                    }

                    else -> false
                }
            }
            // A null playlist or any other source type reaches here as false.
            viewModel.isPlayingLiveData.setIfChanged(needUpdate)

            // This runs on every combined emission, even when the flag is unchanged, passing the
            // channel's albums and the possibly null playlist to applyPlayingState.
            viewModel.discography.value = viewModel.alraLioListMapper.albumsMapper.applyPlayingState(albums, flowState)
        }
    }
}
