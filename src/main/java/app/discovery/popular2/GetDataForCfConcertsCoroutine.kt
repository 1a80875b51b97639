/*
 * Queues a rebuild of the popular list that removes the entry at index 13 and passes up to twelve
 * mapped concerts to SectionInserter at that index.
 */
package app.discovery.popular2

import app.discovery.mapper.SectionInserter
import app.discovery.mapper.StaffPicksModel
import app.image.ImageLoadHelper.ImageSize.S_512
import app.model2.CfConcertItem
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.getDataForCfConcerts(cfConcerts: List<CfConcertItem>) {
    popularFlow.send {
        val mapper = popularDataMapper
        // toMutableList makes a new list, so the view model's current list stays as it is until
        // the consumer assigns the result.
        val newData = popularItems.toMutableList()
        // Replace the item at position 13 with the CF concerts section
        newData.removeAt(13)
        // With 20 concerts, take(12) keeps the first 12 and drops the other 8.
        var models = cfConcerts.take(12).map {
            StaffPicksModel.CfConcertsStaffPicksModel(mapper.mapCfConcert(it, S_512))
        }
        SectionInserter.insertSection(DiscoverySectionType.CF_CONCERTS, models, newData, 13)
        newData
    }
}
