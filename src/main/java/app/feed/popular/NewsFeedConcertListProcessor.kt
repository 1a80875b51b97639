/*
 * Maps each emitted hashtag list to concert items, posts them, then queues an action that clears
 * the first-load flag.
 */
package app.feed.popular

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel
import kotlinx.coroutines.flow.collect

suspend fun PopularFeedViewModel.processNewsFeedConcertListEvents() = interactionRepository.observeHashTags().collect { postActions.postValue(postMapper.toConcertItems(it)) ; refreshActions.send { isFirstLoad = false } }
