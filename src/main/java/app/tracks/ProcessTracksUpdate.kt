package app.tracks

import app.feed3.FeedSource
import app.feed3.Track
import com.torvevo.show4me.library.client.tracks.TracksViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.model.replaceData

class ProcessTracksUpdate(
    private val model: TracksViewModel
) {
    suspend operator fun invoke() {
        TracksUpdateCollector(model).emitAll(
            model.tracksChannel.openSubscription()
        )
    }

    class TracksUpdateCollector(
        private val model: TracksViewModel
    ) : FlowCollector<List<Track>> {

        override suspend fun emit(value: List<Track>) {
            // Keeps model.tracks in step with the latest list sent through the channel.
            model.tracks.replaceData(value.toMutableList())

            val mutableList = value.toMutableList()
            val playerState = model.playerState
            val collectionId = model.mapper.nullIfZero(model.collectionId)
            var trackUiList = model.mapper.toUIModels(mutableList, null)

            // Without player state, the playing and planned flags stay as the mapper set them.
            playerState?.let { playList ->
                trackUiList = trackUiList.map { track ->
                    var isPlaying = track.isPlaying
                    var isInPland = track.isInPlaned
                    // Only the track playing from this collection is marked
                    val source = playList.source
                    // A track with the same id playing from another collection is not marked here.
                    if (source is FeedSource.Collection && source.id == collectionId) {
                        val trackId = playList.trackId
                        // A null trackId marks no track in this collection.
                        if (trackId != null && track.id == trackId) {
                            isPlaying = playList.isPlaying
                            // The current track is flagged planned even when paused; only
                            // isPlaying follows the player.
                            isInPland = true
                        }
                    }
                    track.copy(
                        isPlaying = isPlaying,
                        isInPlaned = isInPland
                    )
                }

            }

            model.trackItems.value = trackUiList
        }
    }
}
