package com.torvevo.show4me.interaction.client.feed.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import feed.PostRepository
import app.feed.following.ProcessConcertListEventsCoroutine
import app.feed.following.ProcessLoadingStateEventsCoroutine
import app.feed.following.ProcessScreenReselectedCoroutine
import app.interaction.FeedItemMapper
import app.interaction.PostsModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import app.livedata.SingleObserverLiveData
import member.execute2
import member.map
import model.FeedItem
import model.logMessage
import op.o0_2
import app.posts.SingleResponseMapper
import app.strings.StringProvider
import tasks.TaskRunner

class FollowingFeedViewModel(
    private val interactionRepository: PostRepository,
    stringProvider: StringProvider,
    private val postMapper: FeedItemMapper,
    private val postCacheManager: TaskRunner
) : BaseViewModel(stringProvider = stringProvider) {

    private var cursor: Int? = null
    var isRefreshing = false
    private var isLoading = false
    private var posts: List<FeedItem> = emptyList()

    val refreshTrigger: Channel<Int?> = Channel(-1)

    /**
     * mapLatest cancels an in-flight page request when a new trigger arrives. Each trigger value
     * is the offset to load, and null means the first page.
     */
    val postsState: LiveData<PostsModel> =
        refreshTrigger.receiveAsFlow().mapLatest {
            val data = requestWithLoading {
                val remoteSource = interactionRepository.remoteSource
                val userId = interactionRepository.userSession.getUserId()
                execute2(remoteSource.api().getFollowingFeed(25, it))
                    .map(SingleResponseMapper(remoteSource, userId))
            }?.let {
                cursor = it.nextOffset
                // Appends to the pages already loaded. Callers clear posts before a null trigger,
                // so a refresh replaces the list instead of extending it.
                val userPosts = posts + postMapper.toPostItems(it.list)
                PostsModel(
                    posts = if (userPosts.isEmpty()) {
                            listOf(postMapper.emptyFollowingFeedItem())
                        } else if (it.nextOffset == null) {
                            // No more pages: close the feed with a system post
                            userPosts + FeedItem.SystemPost(
                                postMapper.stringProvider.getString(R.string.interaction_following_feed_last_system_post_title),
                                postMapper.stringProvider.getString(R.string.interaction_following_feed_last_system_post_sub_title),
                                postMapper.stringProvider.getString(R.string.interaction_system_post_discovery)
                            )
                        } else {
                            userPosts
                        },
                    hasMorePages = it.nextOffset != null
                )
            } ?: if (posts.isEmpty()) {
                PostsModel(
                    posts = listOf(postMapper.emptyFollowingFeedItem()),
                    hasMorePages = false
                )
            } else {
                null
            }

            // Loading is cleared after every request, whether it succeeded or failed.
            actions.send { isLoading = false }
            // posts keeps the list exactly as emitted, so the next page is appended after it. A
            // failed request (null) leaves it unchanged.
            data?.let { posts = it.posts }
            data
        }.flowOn(o0_2.b).asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    val deleteResult = SingleObserverLiveData<Boolean>()
    val refreshEvents = SingleObserverLiveData<Unit>()
    val postActions = MutableLiveData<FeedItem.Post>()
    val actions: Channel<() -> Unit> = Channel(-2)

    init {
        launchInScope { ProcessScreenReselectedCoroutine() }
        launchInScope { ProcessConcertListEventsCoroutine() }
        launchInScope { ProcessLoadingStateEventsCoroutine() }
    }

    fun getCount(): Int {
        return interactionRepository.getCount()
    }

    fun deletePost(postId: Int, removeCounter: Boolean) {
        performComplexRequest(
            provider = {
                interactionRepository.deletePost(postId)
            },
            success = {
                posts = emptyList()
                cursor = null
                refreshTrigger.trySend(null)
                deleteResult.setValue(removeCounter)
            },
            error = {
                it?.let { error ->
                    logMessage(devMessage = error.devMessage)
                    postError(error)
                }
            }
        )
    }

    fun reload() {
        if (!interactionRepository.isLoggedIn()) return

        launchInScope {
            actions.send { isLoading = true }
        }

        postCacheManager.runAll()
        // Reset before triggering so the first page starts from an empty list.
        posts = emptyList()
        cursor = null
        refreshTrigger.trySend(null)
    }
}
