/*
 * Collects the repository's play-list flow and stores each play list that differs from the model's
 * player state. Each such change also pushes the current tracks into the tracks channel, so their
 * playing flags are recomputed.
 */
package app.tracks

import app.feed3.PlayList
import com.torvevo.show4me.library.client.tracks.TracksViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProcessPlayListUpdates(
    private val model: TracksViewModel
) {

    suspend operator fun invoke() {
        model.repository
            .observePlayList()
            .collect(PlayListUpdateCollector(model))
    }

    class PlayListUpdateCollector(
        private val model: TracksViewModel
    ) : FlowCollector<PlayList> {

        override suspend fun emit(value: PlayList) {
            // Equal emissions are skipped, so repeated identical play lists cause no resend.
            if(model.playerState != value){
                model.playerState = value
                model.tracksChannel.trySend(model.tracks)
            }
        }
    }
}
