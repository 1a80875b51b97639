/*
 * Marks a first load through the refresh channel, then fetches and caches the concerts.
 */
package app.feed.popular

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel

suspend fun PopularFeedViewModel.getConcertsList() = run {
    refreshActions.send { isFirstLoad = true }
    interactionRepository.fetchAndCacheConcerts()
}
