/*
 * Flattens the grouped tracks, picks the first track of the given album to start with, and builds
 * one AlbumOrigin per group from its key, album id and track ids. The playlist mapper turns these
 * into a session tagged FeedSource.AlbumList with the media type. The session then goes to
 * repository.deleteSection.
 */
package app.discovery.charts

import app.feed3.AlbumOrigin
import app.feed3.FeedSource
import app.feed3.Track
import app.model.ChartType
import app.model.logWarning
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun DiscoveryDetailsChartsViewModel.playAlbumBuildCharts(
    immutableTracks: List<Pair<Int, List<Track>>>,
    albumId: Int,
    mediaType: ChartType
) {
    val tracks = immutableTracks.flatMap { it.second }
    // If no track carries this albumId, null is passed to resolve as the track to play.
    val immutableTrackIdToPlay = tracks.find { it.albumId == albumId }?.id
    val immutableAlbumOrigins = immutableTracks.map {
        AlbumOrigin(
            it.first,
            it.second.find { it.albumId != null }?.albumId ?: run {
                "DiscoveryChartsDataPresentationMapper.mapToAlbumOrigins()".logWarning("All tracks have albumId=null")
                // A group whose tracks all have a null albumId is logged and gets album id 0, but
                // it keeps its track ids.
                0
            },
            it.second.map { it.id }
        )
    }
    val newSession = chartsDataMapper.playlistMapper.resolve(
        tracks,
        immutableTrackIdToPlay,
        FeedSource.AlbumList(
            mediaType,
            immutableAlbumOrigins
        )
    )
    // The repository takes the raw continuation, and this function returns only when the
    // repository resumes it.
    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteSection(newSession, cont) }
}
