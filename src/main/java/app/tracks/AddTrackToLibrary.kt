/*
 * Invoking it asks the view model's repository to add the stored track to the library.
 */
package app.tracks

import app.feed3.Track
import com.torvevo.show4me.library.client.tracks.TracksViewModel

class AddTrackToLibrary(
    private val model: TracksViewModel,
    private val track: Track,
) {
    suspend operator fun invoke() = model.repository.addTrackToLibrary(track)
}
