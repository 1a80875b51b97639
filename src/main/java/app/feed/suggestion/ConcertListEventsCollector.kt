/*
 * Collects the repository's observeHashTags flow, posting each emitted list, mapped to concert
 * items, to selectedConcerts and then sending refreshTrigger a block that clears isLoaded. invoke
 * suspends for as long as that flow keeps emitting.
 */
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
            // Each emission replaces concertItems with the mapped list; clearing isLoaded is
            // queued on refreshTrigger.
            viewModel.selectedConcerts.postValue(viewModel.mapper.toConcertItems(value))
            viewModel.refreshTrigger.send {
                viewModel.isLoaded = false
            }
        }
    }

    suspend operator fun invoke() {
        val concertListFlow = viewModel.repository.observeHashTags()
        // A fresh collector is built on each invoke call; it holds no state of its own beyond the
        // view model.
        concertListFlow.collect(ConcertListCollector(viewModel))
    }
}
