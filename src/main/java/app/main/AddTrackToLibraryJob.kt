/*
 * Passes the given track to the repository's syncPage and returns whatever that call returns.
 */
package app.main

import app.feed3.Track
import com.torvevo.show4me.main.client.MainViewModel

class AddTrackToLibraryJob(
    private val viewModel: MainViewModel,
    private val track: Track
) {
    suspend operator fun invoke() = viewModel.repository.syncPage(track)
}
