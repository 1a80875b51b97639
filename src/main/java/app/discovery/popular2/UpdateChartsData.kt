/*
 * Saves the tracks as searchTracks, then lets insertTopNewTracks rebuild the feed from
 * popularItems, these tracks and userProfile.
 */
package app.discovery.popular2

import app.feed3.Track
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.updateChartsData(tracks: List<Track>) {
	searchTracks = tracks
	
	popularFlow.send {
		popularDataMapper.insertTopNewTracks(
			popularItems,
			tracks,
			userProfile
		)
	}
}
