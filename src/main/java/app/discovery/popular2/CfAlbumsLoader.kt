package app.discovery.popular2

import app.discovery.mapper.SectionInserter
import app.discovery.mapper.StaffPicksModel
import app.image.ImageLoadHelper
import app.model2.CfAlbumItem
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun cfAlbumsLoader(viewModel: DiscoveryPopularViewModel, albums: List<CfAlbumItem>): Unit = with(viewModel) {
    // The new state is built from the current popularItems and the given albums: the staff picks
    // row of the crowd funding albums section (index 31) gets at most 12 albums.
    popularFlow.send {
        val newData = popularItems.toMutableList()
        newData.removeAt(31)
        val models = albums.take(12).map {
            StaffPicksModel.CfAlbumsStaffPicksModel(popularDataMapper.mapCfAlbum(it, ImageLoadHelper.ImageSize.S_512))
        }
        SectionInserter.insertSection(DiscoverySectionType.CF_ALBUMS, models, newData, 31)
        newData
    }
}
