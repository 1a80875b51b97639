/*
 * Handles choosing an album from an album-list source: the feed is reloaded if the chosen album
 * already holds the current track, and otherwise deleteById is called with the chosen album's
 * first track.
 */
package app.discovery.popular2

import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun DiscoveryPopularViewModel.playAlbumSelection(source: FeedSource, albumId: Int) {
	// Any source other than AlbumList makes this cast throw.
	val albums = (source as FeedSource.AlbumList).albums
	val albumOrigin = albums.find { item ->
		val tracks = item.tracksIds
		tracks.any { trackId ->
			val profile = userProfile
			if (profile != null) {
				trackId == profile.currentPlayTrackId
			}
			else {
				false
			}
		}
	}
	
	// With no profile or no matching album, albumOrigin is null and the first branch runs; for
	// example, choosing album 5 with tracks [11, 12] calls deleteById(11), and an id not found in
	// the list does nothing.
	if (albumOrigin?.albumId != albumId) {
		val selected = albums.find { it.albumId == albumId }
		val nextTrack = selected?.tracksIds?.firstOrNull()
		if (nextTrack != null) {
			suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteById(nextTrack, cont) }
		}
	}
	else {
		loadPopular()
	}
}
