/*
 * Builds a playlist from per-artist track lists and passes it to the repository, suspending until
 * that call completes. The flattened tracks yield the selected track, each artist pair becomes an
 * AlbumOrigin, and the origins with the section name form the source given to the playlist mapper.
 */
package app.discovery.popular2

import app.feed3.AlbumOrigin
import app.feed3.FeedSource
import app.feed3.Track
import app.model.ChartType
import app.model.logWarning
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun DiscoveryPopularViewModel.playAlbum(artists: List<Pair<Int, List<Track>>>,
                                                selectedTrackId: Int,
                                                sectionName: ChartType
) {
    val allTracks = artists.map { it.second }.flatten()
    val selectedTrack = try {
        // Takes the id of the first track whose albumId equals selectedTrackId; if none matches,
        // first throws and the result is null.
        allTracks.first { it.albumId == selectedTrackId }.id
    } catch (e: NoSuchElementException) {
        null
    }

    // now we can make a PlayList
    val playListResolver = popularDataMapper.playlistMapper
    val albums = artists.map {
        AlbumOrigin(
                it.first,
                try {
                    // Uses the first non-null albumId among the artist's tracks; if all are null,
                    // a warning is logged and 0 is used.
                    it.second.first { it.albumId != null }.albumId ?: 0
                } catch (e: NoSuchElementException) {
                    "DiscoveryPopularDataPresentationMapper.mapToAlbumOrigins()".logWarning(
                            "All tracks have albumId=null")
                    0
                },
                it.second.map { it.id }
        )
    }
    val source = FeedSource.AlbumList(

            sectionName,
            albums
    )
    val playlist = playListResolver.resolve(
            allTracks,
            selectedTrack,
            source
    )
    // The repository gets the continuation directly, so this returns at once unless the call
    // yields the suspended marker.
    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteSection(playlist, cont) }
}
