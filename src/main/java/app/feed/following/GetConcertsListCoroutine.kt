/*
 * Queues setting isRefreshing on the actions channel, then fetches and caches concerts through the
 * repository.
 */
package app.feed.following

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel

suspend fun FollowingFeedViewModel.GetConcertsListCoroutine() = run {
    actions.send { isRefreshing = true }

    interactionRepository.fetchAndCacheConcerts()
}
