/*
 * Drains the view model's charts channel, calling each received producer and storing the resulting
 * list in chartItems and chartsLiveData; consumeEach cancels the channel once the loop ends or
 * throws.
 */
package app.discovery.charts

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import app.discovery.mapper.DiscoverySectionModel
import kotlinx.coroutines.channels.consumeEach

class ChartsUpdateProcessor(private val model: DiscoveryDetailsChartsViewModel) {
    suspend fun invokeSuspend() {
        val model = this.model

        // Each received element is a producer of the latest chart items
        model.chartsFlow.consumeEach {
            // The page index is posted as null only when first load, loading and refreshing all
            // hold at once, before the producer runs.
            if (model.isFirstLoad && model.isLoading && model.isRefreshing) {
                model.pageIndex.postValue(null)
            }
            it().also {
                val chartsItems:List<DiscoverySectionModel> = it
                model.chartItems = chartsItems
                model.chartsLiveData.postValue(chartsItems)
            }

        }

    }

}
