/*
 * Bridges change signals from the in-memory local storage to the popular screen's refresh signal,
 * using a named FlowCollector object instead of a lambda.
 */
package app.discovery.popular2

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

internal class ReselectedStateJob(
    private val viewModel: DiscoveryPopularViewModel
) {

    /**
     * Suspends for as long as the reselect flow runs. Each emission posts Unit on refreshSignal.
     */
    suspend operator fun invoke() {
        viewModel.repository.externalStorage.commonLocalStorage.inMemoryStorage.changeFlow
            .asFlow()
            .collect(ReselectedStateCollector(viewModel))
    }

    private class ReselectedStateCollector(
        private val viewModel: DiscoveryPopularViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The emitted value carries no data, so the collector only forwards the fact that the
            // storage changed.
            viewModel.refreshSignal.postValue(Unit)
        }
    }
}
