package app.feed.suggestion

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun SuggestionFeedViewModel.processChangeLoadingStateEvents() {
        // Suspends until the subscription closes, applying events in order.
        LoadingStateReceiver(this).emitAll(this.refreshTrigger)
    }

class LoadingStateReceiver(private val model: SuggestionFeedViewModel) : FlowCollector<() -> Unit> {
    override suspend fun emit(value: () -> Unit) {
        value.invoke()
        // The state change runs first; loading stays true while either flag is set.
        model.loading.postValue(model.isLoaded || model.isRefreshing)
    }
}
