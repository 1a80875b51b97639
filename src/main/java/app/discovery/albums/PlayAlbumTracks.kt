/*
 * Turns an album's tracks into a playlist tagged with the album and track indices, then passes it
 * to the repository's deleteSection.
 */
package app.discovery.albums

import app.feed3.FeedSource
import app.feed3.Track
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

class PlayAlbumTracks(private val viewModel: DiscoveryDetailsAlbumsViewModel, private val albumIndex: Int, private val trackIndex: Int) {

    suspend operator fun invoke(tracks: List<Track>) {
        // deleteSection either returns COROUTINE_SUSPENDED and later resumes cont, or returns
        // straight away and the call ends without suspending.
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            viewModel.repository.deleteSection(
                viewModel.mapper.playlistMapper.resolve(tracks, null,
                    FeedSource.AlbumRef(albumIndex, trackIndex)), cont)
        }
    }

}
