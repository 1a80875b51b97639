/*
 * Listens to in-memory storage events about single tracks and keeps the model's track list in step
 * with each track's in-personal-list flag. After each event the list is sent again through the
 * tracks channel.
 */
package app.tracks

import app.feed3.Track
import com.torvevo.show4me.library.client.tracks.TracksViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.model.replaceData

class ProcessTrackInLibraryInfoUpdate(private val model: TracksViewModel) {

    suspend operator fun invoke() {
        TrackInLibraryInfoCollector(model).emitAll(
            model.repository.localSource.inMemoryStorage.events.openSubscription()
        )
    }

    class TrackInLibraryInfoCollector(
        private val model: TracksViewModel
    ) : FlowCollector<Track> {

        override suspend fun emit(value: Track) {
            val tracks = model.tracks
            val collectionId = model.collectionId
            val newTracks = tracks.toMutableList()

            // Only collection 0 is edited: a track newly in the personal list goes to the front,
            // and one no longer in it is removed. Any other collection resends its list unchanged.
            if(collectionId == 0){
                val selected = tracks.firstOrNull{it.id == value.id }
                if (value.isInPersonalList && selected == null){
                    newTracks.add(0, value)
                } else if (!value.isInPersonalList && selected != null) {
                    newTracks.remove(selected)
                }
            }
            tracks.replaceData(newTracks)
            model.tracksChannel.trySend(model.tracks)
        }
    }
}
