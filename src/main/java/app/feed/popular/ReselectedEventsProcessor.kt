package app.feed.popular

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel
import kotlinx.coroutines.flow.collect

/**
 * Every reselect event posts Unit. postValue lets this collector run off the main thread.
 */
suspend fun PopularFeedViewModel.processCurrentScreenReselectedEvents() = interactionRepository.observeCurrentUser().collect { errorEvents.postValue(Unit) }
