/*
 * Runs each queued refresh action in order, then posts true while either isFirstLoad or isLoading
 * holds.
 */
package app.feed.popular

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect

suspend fun PopularFeedViewModel.processChangeLoadingStateEvents() = refreshActions.receiveAsFlow().collect {
    it.invoke()
    loading.postValue(isFirstLoad || isLoading)
}
