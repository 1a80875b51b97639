package com.torvevo.show4me.interaction.client.feed.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cache.PostCacheManager
import com.torvevo.show4me.common.client.BaseViewModel
import events.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import posts.PostMapper
import posts.PostsState
import repository.InteractionRepository
import repository.PostsRandomResponseDto
import app.strings.StringProvider
import ui.ListItem
import ui.logError

class SearchFeedViewModel(
    private val interactionRepository: InteractionRepository,
    stringProvider: StringProvider,
    private val postMapper: PostMapper,
    private val postCacheManager: PostCacheManager,
    private val postsSearchQuery: String,
) : BaseViewModel(
    stringProvider = stringProvider
) {

    /**
     * Conflated, so offer never suspends and only the newest pending query is kept; null is sent
     * after a reset.
     */
    private val searchQuery = Channel<String?>(Channel.CONFLATED)
    private var items: List<ListItem> = listOf()
    private var nextCursor: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    val observablePosts: LiveData<PostsState?> = searchQuery.receiveAsFlow()
        .mapLatest { searchQuery ->
            val state = request {
                interactionRepository.fetchPosts(
                    searchQuery = searchQuery,
                    postsSearchQuery = postsSearchQuery
                )
            }?.let { dto: PostsRandomResponseDto ->
                nextCursor = dto.meta.nextCursor
                // New page is appended, e.g. 20 loaded plus 10 fetched gives 30.
                val combinedItems = items + postMapper.map(dto.data)
                // More pages exist only while the backend returns a cursor
                val hasNext = dto.meta.nextCursor != null
                PostsState(combinedItems, hasNext)
            }
                ?: if (items.isEmpty()) PostsState(listOf(), false)
                else null
            if (state != null) items = state.items
            state
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    val deleteSuccess: LiveEvent<Boolean> = LiveEvent()
    val isLoading: LiveEvent<Unit> = LiveEvent()

    init {
        launch {
            interactionRepository.updates()
                .collect {
                    isLoading.trigger(false)
                }
        }
    }

    fun deletePost(postId: Int, success: Boolean) {
        launchRequest(
            block = { interactionRepository.deletePost(postId) },
            onSuccess = {
                items = listOf()
                nextCursor = null
                searchQuery.trySend(null)
                deleteSuccess.send(success)
            },
            onError = { error ->
                error?.let {
                    logError(it.message)
                    showError(it)
                }
            }
        )
    }

    fun clearSearch() {
        postCacheManager.clear()
        items = listOf()
        nextCursor = null
        searchQuery.trySend(null)
    }
}
