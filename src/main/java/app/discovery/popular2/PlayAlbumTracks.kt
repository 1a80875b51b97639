/*
 * Marks one album as selected in three album sections of the popular feed, then asks the
 * repository to fetch albums for the given pairs. Sections are located by fixed index (4 for
 * charts, 19 for albums, 21 for suggested). Each is replaced only if the entry there has the
 * expected type, so a shifted feed leaves that section unchanged.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.discovery.mapper.StaffPicksModel
import app.discovery.mapper.SectionInserter
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.playAlbumTracks(
	albums: List<Pair<Int, Int>>,
	selectedAlbumId: Int
) {
	popularFlow.send {
		val items = popularItems.toMutableList() as ArrayList<DiscoveryItem>
		
		val charts = items[4]
		if (charts is DiscoveryItem.StaffPicksModel) {
			items.removeAt(4)
			SectionInserter.insertSection(
				DiscoverySectionType.CHARTS,
				popularDataMapper.afsMapper.markAlbumSelected(
					charts.items.filterIsInstance<StaffPicksModel.AlbumStaffPicksModel>().map { it.pick },
					selectedAlbumId
				).map { StaffPicksModel.AlbumStaffPicksModel(it) },
				items,
				4
			)
		}
		
		val newAlbums = items[19]
		if (newAlbums is DiscoveryItem.StaffPicksModel) {
			items.removeAt(19)
			SectionInserter.insertSection(
				DiscoverySectionType.ALBUMS,
				popularDataMapper.afsMapper.markAlbumSelected(
					newAlbums.items.filterIsInstance<StaffPicksModel.AlbumStaffPicksModel>().map { it.pick },
					selectedAlbumId
				).map { StaffPicksModel.AlbumStaffPicksModel(it) },
				items,
				19
			)
		}
		
		val suggested = items[21]
		if (suggested is DiscoveryItem.AlbumsModel) {
			items.removeAt(21)
			items.add(
				21,
				DiscoveryItem.AlbumsModel(
					popularDataMapper.afsMapper.markAlbumSelected(
						suggested.albums,
						selectedAlbumId
					)
				)
			)
		}
		
		items
	}
	
	// This runs only after send has returned, so the fetch starts after the marked feed has been
	// handed over.
	repository.fetchAlbumsForArtists(albums)
}
