/*
 * Runs each queued action in turn, then publishes loading as true while isRefreshing or isLoading
 * is set.
 */
package app.feed.following

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun FollowingFeedViewModel.ProcessLoadingStateEventsCoroutine() {
    actions.receiveAsFlow()
        .collect { action ->
            action()
            loading.postValue(isRefreshing || isLoading)
        }
}
