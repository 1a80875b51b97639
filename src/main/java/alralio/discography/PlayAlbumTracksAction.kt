/*
 * Builds a playlist from the given tracks, album id and index, and saves it through the
 * repository. It then resends the view model's current albums on albumsFlow so that collectors map
 * them again.
 */
package alralio.discography

import app.alralio.async.mapPlayList
import app.feed3.Track
import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class PlayAlbumTracksAction(
    private val viewModel: AlraLioDiscographyViewModel,
    private val albumId: Int,
    private val index: Int,
) {

    suspend operator fun invoke(albumList: List<Track>) {
        // index is passed as the trackId argument, not as a list position.
        val playList = viewModel.albumMapper.mapPlayList(
            albums = albumList,
            albumId = albumId,
            trackId = index
        )

        // Suspends until the repository resumes the continuation, so the albums are resent only
        // after the playlist is saved.
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> viewModel.repository.saveSettings(playList, cont) }

        // Re-emit the current albums so the list is mapped against the new playlist
        viewModel.albumsFlow.trySend(
            viewModel.albums
        )
    }
}
