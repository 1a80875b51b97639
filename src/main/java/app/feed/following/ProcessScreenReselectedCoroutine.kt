/*
 * Posts false to refreshEvents each time the repository emits a current user.
 */
package app.feed.following

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel

suspend fun FollowingFeedViewModel.ProcessScreenReselectedCoroutine() {
    interactionRepository.observeCurrentUser().collect {
        refreshEvents.postValue(false)
    }
}
