/*
 * Shows a paged feed of suggested posts and exposes it as LiveData. Page offsets sent to pageState
 * flow through postsState, which fetches each page on the IO dispatcher and appends it to the
 * items already held. A null offset starts again from the first page, which getPosts and
 * deletePost send after clearing items and nextOffset. Lambdas queued on refreshTrigger set
 * isRefreshing. The event collectors are started in init.
 */
package com.torvevo.show4me.interaction.client.feed.suggestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import app.interaction.FeedItemMapper
import app.interaction.PostsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import app.livedata.SingleObserverLiveData
import app.model.PostContent
import app.model.logMessage
import app.feed4.PostRepository
import app.strings.StringProvider
import app.feed.suggestion.ConcertListEventsCollector
import app.feed.suggestion.processChangeLoadingStateEvents
import app.feed.suggestion.ReselectedEventsCollector
import tasks.TaskRunner

class SuggestionFeedViewModel(
    interactionRepository: PostRepository,
    stringProvider: StringProvider,
    postMapper: FeedItemMapper,
    postCacheManager: TaskRunner
) : BaseViewModel(resources = stringProvider) {

    val repository = interactionRepository
    val mapper = postMapper
    private val taskRunner = postCacheManager

    var isRefreshing = false
    var isLoaded = false
    private var items: List<PostContent> = emptyList()
    var nextOffset: Int? = null

    /**
     * Conflated, so only the newest pending offset waits; a null reload sent while another offset
     * waits replaces it.
     */
    val pageState = Channel<Int?>(Channel.CONFLATED)

    // Actions queued for the view model's loading state
    val refreshTrigger = Channel<() -> Unit>(Channel.BUFFERED)

    /**
     * mapLatest cancels an unfinished fetch when a newer offset arrives. The Int.MAX_VALUE timeout
     * on asLiveData keeps collection alive long after observers stop.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val postsState = pageState.receiveAsFlow().mapLatest { page ->
        val held = if (page == null) emptyList() else items
        (performRequestSync {
            repository.getPosts(page)
        }?.let { result ->
            nextOffset = result.nextOffset
            // Appends the new page to what is already held (nothing for the first page), e.g. 20 held
            // plus 10 fetched gives 30.
            val items = held + mapper.toPostItems(result.list)
            // The second argument is true while the response still gives a next offset.
            PostsModel(
                items.ifEmpty {
                    listOf(
                        mapper.emptySuggestionFeedItem()
                    )
                },
                result.nextOffset != null
            )
        } ?: run {
            // If the request fails and nothing is held, an empty-feed item is shown. If posts are
            // already held, null is emitted instead.
            if (held.isEmpty()) {
                PostsModel(listOf(mapper.emptySuggestionFeedItem()), false)
            } else {
                null
            }
        }).also {
            // Queued after every request, whether it succeeds or fails, so the refreshing flag is
            // cleared either way.
            refreshTrigger.send {
                isRefreshing = false
            }
        }.also {
            // A fetch cancelled by a newer offset must not overwrite items, so they are stored
            // only while the coroutine is still active.
            if (it != null && currentCoroutineContext().isActive) {
                items = it.posts
            }
        }
    }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    val deleteResult = SingleObserverLiveData<Boolean>()

    val refreshEvents = SingleObserverLiveData<Unit>()

    val selectedConcerts = MutableLiveData<PostContent.ConcertsModel>()

    init {
        launchInScope { ReselectedEventsCollector(this@SuggestionFeedViewModel)() }
        launchInScope { ConcertListEventsCollector(this@SuggestionFeedViewModel)() }
        launchInScope { processChangeLoadingStateEvents() }
    }

    /**
     * On success the feed reloads from the first page and `deleted` is passed on to deleteResult
     * unchanged. Errors are logged and posted only when the error is non-null.
     */
    fun deletePost(postId: Int, deleted: Boolean) {
        performComplexRequest(
            request = { repository.deletePost(postId) },
            success = {
                items = emptyList()
                nextOffset = null
                pageState.trySend(null)
                deleteResult.setValue(deleted)
            },
            error = { error ->
                if (error != null) {
                    this@SuggestionFeedViewModel.logMessage(error.message.orEmpty())
                    postError(error)
                }
            }
        )
    }

    fun getPosts() {
        // Does nothing at all while logged out.
        if (!repository.isLoggedIn) return

        // Launched because send on the buffered channel can suspend.
        launchInScope {
            refreshTrigger.send {
                isRefreshing = true
            }
        }
        taskRunner.runAll()
        items = emptyList()
        nextOffset = null
        pageState.trySend(null)
    }
}
