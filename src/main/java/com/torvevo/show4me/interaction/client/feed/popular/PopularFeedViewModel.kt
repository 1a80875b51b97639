/*
 * Drives a paged feed of popular posts. Each offset sent into pageRequests becomes a server
 * request for 25 posts, and mapLatest cancels any request still running when a newer offset
 * arrives. Each mapped page is merged into the cached posts list and emitted through postsState. A
 * null offset restarts from the first page, so reload and deletePost clear posts and nextCursor
 * before sending null. isLoading is changed through actions queued on refreshActions rather than
 * assigned directly.
 */
package com.torvevo.show4me.interaction.client.feed.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import app.interaction.FeedItemMapper
import app.interaction.PostsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import app.livedata.SingleObserverLiveData
import app.member.execute2
import app.member.map
import app.model.PostContent
import app.model.logMessage
import app.posts.AddTextResponseMapper
import app.feed4.PostRepository
import app.feed.popular.processChangeLoadingStateEvents
import app.feed.popular.processCurrentScreenReselectedEvents
import app.feed.popular.processNewsFeedConcertListEvents
import app.strings.StringProvider
import tasks.TaskRunner

class PopularFeedViewModel(
    @JvmField val interactionRepository: PostRepository,
    stringProvider: StringProvider,
    val postMapper: FeedItemMapper,
    private val postCacheManager: TaskRunner
) : BaseViewModel(
    resources = stringProvider
){

    var isFirstLoad = false
    val postsState: LiveData<PostsModel?>
    val deleteResult = SingleObserverLiveData<Boolean>()
    val errorEvents = SingleObserverLiveData<Unit>()
    val postActions = MutableLiveData<PostContent.ConcertsModel>()
    // Loading-state changes are delivered as actions through this channel
    val refreshActions = Channel<() -> Unit>(Channel.BUFFERED)
    /**
     * CONFLATED keeps only the newest requested offset, so several quick requests collapse into
     * one before the flow reads it.
     */
    @JvmField val pageRequests = Channel<Int?>(Channel.CONFLATED)
    /**
     * Offset for the next page. It is null after a reset or when the last response had no
     * nextOffset.
     */
    @JvmField var nextCursor: Int? = null
    private var posts = emptyList<PostContent>()
    var isLoading = false

    init {
        val postsFlow = pageRequests.consumeAsFlow().mapLatest { offset ->
            var postsModel: PostsModel? = null
            // A null result here falls through to the run branch below.
            performRequestSync {
                map(
                    execute2(interactionRepository.remoteSource.getLenientApi().getPopularPosts(25, offset)),
                    AddTextResponseMapper(interactionRepository.remoteSource, interactionRepository.getUserId())
                )
            }?.let {
                // For example, a first page answered with nextOffset 25 stores 25, and the next
                // page request can send 25.
                nextCursor = it.nextOffset
                // Appends the page to what is already loaded (nothing for the first page); more
                // pages exist while nextOffset is non-null.
                postsModel = PostsModel((if (offset == null) emptyList() else posts) + postMapper.toPostItems(it.list), it.nextOffset != null)
            } ?: run {
                // On failure with nothing loaded, an empty model with no further pages is emitted.
                // With pages already loaded, null is emitted and posts keeps its earlier list.
                if (posts.isEmpty()) {
                    postsModel = PostsModel(emptyList(), false)
                }
            }
            refreshActions.send {
                isLoading = false
            }
            // posts changes only when a model was built, so the next page appends to the last
            // successful list.
            postsModel?.let { posts = it.posts }
            postsModel
        }

        // The maximum timeout keeps the upstream collection running while postsState has no active
        // observers.
        postsState = postsFlow.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

        launchInScope { processCurrentScreenReselectedEvents() }
        launchInScope { processNewsFeedConcertListEvents() }
        launchInScope { processChangeLoadingStateEvents() }
    }

    /**
     * deleted only passes through to deleteResult after a successful delete. Errors are logged and
     * posted instead.
     */
    fun deletePost(postId: Int, deleted: Boolean) {
        performComplexRequest(
            request = { interactionRepository.deletePost(postId) },
            success = {
                posts = emptyList()
                nextCursor = null
                pageRequests.trySend(null)
                deleteResult.setValue(deleted)
            },
            error = { it.let { errorData -> logMessage(errorData.devMessage); postError(errorData) } }
        )
    }

    fun reload() {
        // When logged out, reload does nothing: no loading state, no cache tasks and no page
        // request.
        if (!interactionRepository.isLoggedIn()) return
        launchInScope {
            refreshActions.send {
                isLoading = true
            }
        }
        postCacheManager.runAll()

        posts = emptyList()
        nextCursor = null
        pageRequests.trySend(null)
    }
}
