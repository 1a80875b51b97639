package app.feed.suggestion

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel

suspend inline fun SuggestionFeedViewModel.collectConcertsList() = run {
    // The flag is changed through the event channel, so loading is recomputed before the fetch.
    this.refreshTrigger.send { isLoaded = true }
    repository.fetchAndCacheConcerts()
}
