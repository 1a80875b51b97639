package app.discovery.popular2

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReselectedStateJob(
    private val viewModel: DiscoveryPopularViewModel
) {

    /**
     * Suspends for as long as the reselect flow runs. Each emission sets refreshSignal to false.
     */
    suspend operator fun invoke() {
        viewModel.repository.externalStorage.api
            .reselectedFlow()
            .asDataFlow()
            .collect(ReselectedStateCollector(viewModel))
    }

    private class ReselectedStateCollector(
        private val viewModel: DiscoveryPopularViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.refreshSignal.value = false
        }
    }
}
