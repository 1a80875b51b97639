/*
 * Backs a post search feed in which each value sent into a conflated query channel triggers a
 * repository fetch on the IO dispatcher, and the mapped posts are appended to the accumulated list
 * and exposed as LiveData. Sending null clears the stored items and cursor first. Both deleting a
 * post and clearing the search reset that state and then send null to reload the feed. mapLatest
 * cancels a running fetch when a newer query arrives.
 */
package com.torvevo.show4me.interaction.client.feed.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.feed4.PostData
import app.feed4.PostRepository
import app.interaction.FeedItemMapper
import app.interaction.PostsModel
import app.livedata.SingleObserverLiveData
import app.model.PostContent
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import app.strings.StringProvider
import tasks.TaskRunner
import app.model.logError

class SearchFeedViewModel(
    @JvmField val interactionRepository: PostRepository,
    stringProvider: StringProvider,
    private val postMapper: FeedItemMapper,
    private val postCacheManager: TaskRunner,
    private val postsSearchQuery: String,
) : BaseViewModel(
    resources = stringProvider
) {

    /**
     * CONFLATED keeps only the newest unread query, so rapid sends collapse into one fetch.
     */
    @JvmField val searchQuery = Channel<String?>(Channel.CONFLATED)
    /**
     * Volatile because it is written both inside the flow running on Dispatchers.IO and by the
     * reset methods.
     */
    @Volatile private var items: List<PostContent> = listOf()
    @JvmField var nextCursor: String? = null

    /**
     * The Int.MAX_VALUE millisecond timeout keeps the upstream flow collecting for roughly 24.8
     * days after the last observer leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val observablePosts: LiveData<PostsModel?> = searchQuery.receiveAsFlow()
        .mapLatest { searchQuery ->
            if (searchQuery == null) {
                items = listOf()
                nextCursor = null
            }
            // If the request yields null, an empty model with hasNext false is emitted when
            // nothing is loaded; otherwise null is emitted and the stored items stay as they are.
            val state = performRequestSync {
                interactionRepository.fetchPosts(searchQuery, null, null, postsSearchQuery)
            }?.let { dto: PostData ->
                nextCursor = dto.meta.nextCursor
                // For example, 10 stored items plus 5 newly mapped posts give a model of 15 items.
                val combinedItems = items + postMapper.toPostItems(dto.posts)
                // More pages exist only while the backend returns a cursor
                val hasNext = dto.meta.nextCursor != null
                PostsModel(combinedItems, hasNext)
            }
                ?: if (items.isEmpty()) PostsModel(listOf(), false)
                else null
            // Storing the combined list makes the next emission append to it.
            if (state != null) items = state.posts
            state
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    val deleteSuccess = SingleObserverLiveData<Boolean>()
    val isLoading = SingleObserverLiveData<Boolean>()

    init {
        // Each emission of the current user clears the loading flag.
        launchInScope {
            interactionRepository.observeCurrentUser()
                .collect {
                    isLoading.postValue(false)
                }
        }
    }

    /**
     * deleteSuccess receives the caller's success argument, not a value derived from the request.
     */
    fun deletePost(postId: Int, success: Boolean) {
        performComplexRequest(
            request = { interactionRepository.deletePost(postId) },
            success = {
                items = listOf()
                nextCursor = null
                searchQuery.trySend(null)
                deleteSuccess.setValue(success)
            },
            error = { error ->
                error.let {
                    logError(it.message)
                    postError(it)
                }
            }
        )
    }

    fun clearSearch() {
        postCacheManager.runAll()
        items = listOf()
        nextCursor = null
        searchQuery.trySend(null)
    }
}
