/*
 * Maps each batch of observed hashtag posts to concert items for postActions, then queues clearing
 * isRefreshing.
 */
package app.feed.following

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel

suspend fun FollowingFeedViewModel.ProcessConcertListEventsCoroutine() {
    interactionRepository.observeHashTags().collect { posts ->
        postActions.postValue(postMapper.toConcertItems(posts))
        actions.send { isRefreshing = false }
    }
}
