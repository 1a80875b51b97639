/*
 * Consumes lists from the tracks channel, stores each in the model, maps them to track UI models
 * and posts them to trackItems. When a player state is known, each model's playing and selected
 * flags are recomputed. Only a track whose id equals the play list's current track id gets the
 * player's flags, and only when the play list came from a user source whose id matches this
 * collection; other tracks keep their mapped flags.
 */
package app.tracks

import app.feed3.FeedSource
import app.feed3.Track
import app.library.TrackModel
import com.torvevo.show4me.library.client.tracks.TracksViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.model.replaceData

class ProcessTracksUpdate(
    private val model: TracksViewModel
) {
    suspend operator fun invoke() {
        TracksUpdateCollector(model).emitAll(
            model.tracksChannel
        )
    }

    class TracksUpdateCollector(
        private val model: TracksViewModel
    ) : FlowCollector<List<Track>> {

        override suspend fun emit(value: List<Track>) {
            // Stored first, so emitters that read model.tracks afterwards see this list.
            model.tracks.replaceData(value.toMutableList())

            val mutableList = value.toMutableList()
            val playerState = model.playerState
            val collectionId = model.mapper.nullIfZero(model.collectionId)
            var trackUiList = model.mapper.toTrackModels(mutableList, null)

            playerState?.let { playList ->
                trackUiList = trackUiList.map { track ->
                    var isPlaying = track.isPlaying
                    var isInPland = track.isSelectedInPlayer
                    // Only the track playing from this collection is marked
                    val source = playList.origin
                    if (source is FeedSource.UserRef && source.id == collectionId) {
                        val trackId = playList.currentPlayTrackId
                        if (trackId != null && track.id == trackId) {
                            // For example, a paused play list leaves its current track selected
                            // but not playing.
                            isPlaying = playList.isPlaying
                            isInPland = true
                        }
                    }
                    // TrackModel is a Java class without copy: rebuilt with the two flags changed.
                    TrackModel(
                        track.id, track.albumId, track.cover, track.isExplicit, track.isFree, track.link,
                        track.title, track.description, track.descriptionAddition, track.duration,
                        track.isInPersonalList, isPlaying, isInPland, track.isTrackMenuOpened
                    )
                }

            }

            model.trackItems.postValue(trackUiList)
        }
    }
}
