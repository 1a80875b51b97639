package app.feed.suggestion

import app.crowdfunding.CfConcertNewsFeedItem
import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConcertListEventsCollector(
    private val viewModel: SuggestionFeedViewModel
) {
    class ConcertListCollector(
        private val viewModel: SuggestionFeedViewModel
    ) : FlowCollector<List<CfConcertNewsFeedItem>> {
        override suspend fun emit(value: List<CfConcertNewsFeedItem>) {
            // Each emission replaces concertItems with the mapped list; clearing isLoading is
            // deferred to updateScheduler.runAfterUpdate.
            viewModel.concertItems.i(viewModel.mapper.mapConcerts(value))
            viewModel.updateScheduler.runAfterUpdate {
                viewModel.isLoading = false
            }
        }
    }

    suspend operator fun invoke() {
        val concertListFlow = viewModel.interactor.newsFeedConcertListEvents()
        concertListFlow.collect(ConcertListCollector(viewModel))
    }
}
