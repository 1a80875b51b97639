/*
 * Replaces the entry at index 25 of the popular feed with an artists section built from at most
 * the first twelve artists, each mapped and wrapped as an artists staff pick.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.discovery.mapper.StaffPicksModel
import app.discovery.mapper.SectionInserter
import app.model2.AlraLio
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.loadArtistsData(artists: List<AlraLio>) {
	popularFlow.send {
		val items = popularItems.toMutableList() as ArrayList<DiscoveryItem>
		// The old entry is removed first so that SectionInserter puts the new section into the
		// same slot.
		items.removeAt(25)
		SectionInserter.insertSection(
			DiscoverySectionType.ARTISTS,
			artists.take(12).map { artist ->
				StaffPicksModel.ArtistsStaffPicksModel(popularDataMapper.mapArtist(artist))
			},
			items,
			25
		)
		
		items
	}
}
