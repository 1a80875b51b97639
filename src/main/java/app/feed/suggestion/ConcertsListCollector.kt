package app.feed.suggestion

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel

suspend inline fun SuggestionFeedViewModel.collectConcertsList() = run {
    // The flag is changed through the event channel, so isLoading is recomputed before the fetch.
    this.changeLoadingStateEvents.send { programsListScrollRequested = true }
    concertsRepository.getConcerts()
}
