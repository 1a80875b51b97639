/*
 * Refreshing after an album play only reloads the popular feed.
 */
package app.discovery.popular2

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.playAlbumRefresh() {
	loadPopular()
}
