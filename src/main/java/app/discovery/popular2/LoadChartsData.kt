/*
 * Saves the tracks as popularTracks, then lets insertTopTracks rebuild the feed from popularItems,
 * these tracks and userProfile.
 */
package app.discovery.popular2

import app.feed3.Track
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.loadChartsData(tracks: List<Track>) {
	popularTracks = tracks
	
	popularFlow.send {
		popularDataMapper.insertTopTracks(
			popularItems,
			tracks,
			userProfile
		)
	}
}
