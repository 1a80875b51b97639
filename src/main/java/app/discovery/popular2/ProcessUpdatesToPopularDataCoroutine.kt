package app.discovery.popular2

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun DiscoveryPopularViewModel.processUpdatesToPopularData() {
    popularFlow.consumeEach {
        // Builders sent to the channel run here, in order, each reading the last result.
        val newData = it()
        popularItems = newData
        // This runs on the view model's IO dispatcher, so the list is posted to the main thread.
        popularLiveData.postValue(newData)
    }
}
