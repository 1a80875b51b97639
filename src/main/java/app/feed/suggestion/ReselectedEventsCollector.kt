package app.feed.suggestion

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReselectedEventsCollector(
    private val viewModel: SuggestionFeedViewModel
) {
    class LoadingResetCollector(
        private val viewModel: SuggestionFeedViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.loading.postValue(false)
            viewModel.refreshEvents.postValue(Unit)
        }
    }

    /**
     * Suspends until the reselect flow completes; every reselection sets the loading state to
     * false and scrolls the feed back to its top.
     */
    suspend operator fun invoke() {
        val loadingResetFlow = viewModel.repository.observeCurrentUser()
        loadingResetFlow.collect(LoadingResetCollector(viewModel))
    }
}
