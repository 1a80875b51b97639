/*
 * Stores all albums in suggestedItems, but shows only the first six in the popular feed: the album
 * entry at index 21 is replaced with a new AlbumsModel, and the block passed to popularFlow.send
 * returns the rebuilt list.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.image.ImageLoadHelper
import app.model.ChartType
import app.model.replaceData
import app.model2.AlbumForSaleItem
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.loadAlbumsData(albums: List<AlbumForSaleItem>) {
	suggestedItems.replaceData(albums)
	
	popularFlow.send {
		val items = popularItems.toMutableList() as ArrayList<DiscoveryItem>
		// The albums row sits at a fixed position in the popular feed
		items.removeAt(21)
		items.add(
			21,
			DiscoveryItem.AlbumsModel(
				popularDataMapper.afsMapper.mapAlbums(
					albums.take(6),
					userProfile,
					ImageLoadHelper.ImageSize.S_256,
					ChartType.DEFAULT
				)
			)
		)
		
		items
	}
}
