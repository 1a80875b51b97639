/*
 * Queues a rebuild that records the top albums in featuredItems and replaces index 4 of the
 * popular list with a CHARTS section.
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

internal suspend fun DiscoveryPopularViewModel.getDataForCharts(topAlbums: List<AlbumForSaleItem>) {
    popularFlow.send {
        // featuredItems changes only when the consumer runs this lambda, unlike getDataForAlbums,
        // which updates recentItems before queuing.
        featuredItems.replaceData(topAlbums)
        val mapper = popularDataMapper
        val profile = userProfile
        val newData = popularItems.toMutableList()
        // Replace the item at position 4 with the charts section
        newData.removeAt(4)
        // Models are tagged ChartType.TOP_ALBUMS, while the albums section uses STAFF_PICK; any
        // album beyond the twelfth is dropped.
        var models = topAlbums.take(12).map {
            StaffPicksModel.AlbumStaffPicksModel(mapper.afsMapper.mapAlbum(it, profile, S_512, ChartType.TOP_ALBUMS))
        }
        SectionInserter.insertSection(DiscoverySectionType.CHARTS, models, newData, 4)
        newData
    }
}
