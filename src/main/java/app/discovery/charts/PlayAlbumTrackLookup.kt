/*
 * Handles picking an album while an album list is the playback source. If the track now playing
 * belongs to that album, the charts reload. Otherwise the album's first track id goes to the
 * repository.
 */
package app.discovery.charts

import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun DiscoveryDetailsChartsViewModel.playAlbumTrackLookup(
    currentSource: FeedSource.AlbumList,
    albumId: Int
) {
    val immutableAlbumOrigin = currentSource.albums.find {
        it.tracksIds.contains(userProfile?.currentPlayTrackId)
    }
    // With no profile or no matching origin, the lookup is null and the else branch runs.
    when (immutableAlbumOrigin?.albumId) {
        albumId -> {
            loadCharts()
        }

        else -> {
            // Nothing happens if the album is not in the source or has no track ids.
            currentSource.albums.find { it.albumId == albumId }?.tracksIds?.firstOrNull()?.let {
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteById(it, cont) }
            }
        }
    }
}
