/*
 * Queues an update on popularFlow that swaps the entry at index 15 of the popular list for a
 * concerts model built from at most six concerts.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.image.ImageLoadHelper.ImageSize.S_256
import app.model2.CfConcertItem
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun DiscoveryPopularViewModel.cfConcertsSlot(cfConcerts: List<CfConcertItem>) {
    popularFlow.send {
        val mapper = popularDataMapper
        val newData = popularItems.toMutableList()
        // The list must hold at least 16 entries, and the add at the same index keeps its length
        // unchanged.
        newData.removeAt(15)
        val concertsModelItem =
            DiscoveryItem.CfConcertsModel(mapper.mapCfConcerts(cfConcerts.take(6), S_256))
        newData.add(15, concertsModelItem)
        newData
    }
}
