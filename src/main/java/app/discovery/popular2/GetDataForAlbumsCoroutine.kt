/*
 * Stores the albums in recentItems, then queues a rebuild that replaces index 19 of the popular
 * list with an ALBUMS section.
 */
package app.discovery.popular2

import app.discovery.mapper.SectionInserter
import app.discovery.mapper.StaffPicksModel
import app.image.ImageLoadHelper.ImageSize.S_512
import app.model.ChartType
import app.model.replaceData
import app.model2.AlbumForSaleItem
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.getDataForAlbums(albums: List<AlbumForSaleItem>) {
    // This runs at call time, before the consumer invokes the queued lambda.
    recentItems.replaceData(albums)
    popularFlow.send {
        // The lambda runs later in processUpdatesToPopularData, so popularItems read here is the
        // list left by the previously queued update.
        val mapper = popularDataMapper
        val profile = userProfile
        val newData = popularItems.toMutableList()
        // Replace the item at position 19 with the albums section
        newData.removeAt(19)
        // Only the first twelve albums are mapped, so 30 albums still yield 12 models.
        val models = albums.take(12).map {
            StaffPicksModel.AlbumStaffPicksModel(mapper.afsMapper.mapAlbum(it, profile, S_512, ChartType.STAFF_PICK))
        }
        SectionInserter.insertSection(DiscoverySectionType.ALBUMS, models, newData, 19)
        newData
    }
}
