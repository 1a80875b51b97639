/*
 * Drives a paged feed of followed posts. Offsets sent to refreshTrigger run through a latest-only
 * request pipeline on the IO dispatcher into postsState, where each page is mapped and appended to
 * the shared posts list. A null offset restarts from the first page, and deletePost and reload
 * send one after clearing posts and cursor. cursor keeps the next page offset, and loading flags
 * are changed through lambdas sent to the actions channel.
 */
package com.torvevo.show4me.interaction.client.feed.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import app.feed4.PostRepository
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
import app.member.execute2
import app.member.map
import app.model.PostContent
import app.model.logMessage
import kotlinx.coroutines.Dispatchers
import app.posts.SingleResponseMapper
import app.strings.StringProvider
import tasks.TaskRunner

class FollowingFeedViewModel(
    @JvmField val interactionRepository: PostRepository,
    stringProvider: StringProvider,
    val postMapper: FeedItemMapper,
    private val postCacheManager: TaskRunner
) : BaseViewModel(resources = stringProvider) {

    /**
     * Offset of the next page, copied from the last successful response; null when no more pages
     * remain or after a reset.
     */
    @JvmField var cursor: Int? = null
    var isRefreshing = false
    var isLoading = false
    /**
     * Written both from the IO flow and from main-thread callers. Holds the list last published,
     * including any placeholder or closing system item.
     */
    @Volatile private var posts: List<PostContent> = emptyList()

    /**
     * Capacity -1 makes a conflated channel, so trySend does not fail for lack of space and only
     * the newest unread offset is kept.
     */
    @JvmField val refreshTrigger: Channel<Int?> = Channel(-1)

    /**
     * mapLatest cancels a request still in flight when a newer offset arrives. The very long
     * timeout keeps the upstream collection running long after observers detach.
     */
    val postsState: LiveData<PostsModel?> =
        refreshTrigger.receiveAsFlow().mapLatest { offset ->
            val data = performRequestSync {
                val remoteSource = interactionRepository.remoteSource
                val userId = interactionRepository.getUserId()
                // Asks for 25 posts from offset; a null offset is passed through unchanged for the
                // first page.
                execute2(remoteSource.getLenientApi().getFollowingPosts(25, offset))
                    .map(SingleResponseMapper(remoteSource, userId))
            }?.let {
                cursor = it.nextOffset
                // Appends to the pages already loaded. A null trigger starts from an empty list,
                // so a refresh replaces the list instead of extending it.
                val userPosts = (if (offset == null) emptyList() else posts) + postMapper.toPostItems(it.list)
                // Example: with 25 posts loaded, a page of 10 with no nextOffset gives 35 posts
                // plus the closing system post, and the model reports no further pages.
                PostsModel(
                    if (userPosts.isEmpty()) {
                            listOf(postMapper.emptyFollowingFeedItem())
                        } else if (it.nextOffset == null) {
                            // No more pages: close the feed with a system post
                            userPosts + PostContent.DiscoverValneNixModel(
                                postMapper.stringProvider.getStringValue(R.string.interaction_following_feed_last_system_post_title),
                                postMapper.stringProvider.getStringValue(R.string.interaction_following_feed_last_system_post_sub_title),
                                postMapper.stringProvider.getStringValue(R.string.interaction_system_post_discovery)
                            )
                        } else {
                            userPosts
                        },
                    it.nextOffset != null
                )
            } ?: if (posts.isEmpty()) {
                // A failed request on an empty feed shows the empty placeholder. With posts
                // already loaded it yields null and leaves posts unchanged.
                PostsModel(
                    listOf(postMapper.emptyFollowingFeedItem()),
                    false
                )
            } else {
                null
            }

            // Clears the loading flag whether the request succeeded or failed.
            actions.send { isLoading = false }
            data?.let { posts = it.posts }
            data
        }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    val deleteResult = SingleObserverLiveData<Boolean>()
    val refreshEvents = SingleObserverLiveData<Boolean>()
    val postActions = MutableLiveData<PostContent.ConcertsModel>()
    /**
     * Capacity -2 selects the channel's default buffered size.
     */
    val actions: Channel<() -> Unit> = Channel(-2)

    init {
        launchInScope { ProcessScreenReselectedCoroutine() }
        launchInScope { ProcessConcertListEventsCoroutine() }
        launchInScope { ProcessLoadingStateEventsCoroutine() }
    }

    fun getCount(): Int {
        return interactionRepository.getUserId()
    }

    /**
     * On success it clears the list and cursor, asks for the first page again, then passes
     * removeCounter through deleteResult. Errors are logged and then posted.
     */
    fun deletePost(postId: Int, removeCounter: Boolean) {
        performComplexRequest(
            request = {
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
                    logMessage(error.devMessage)
                    postError(error)
                }
            }
        )
    }

    fun reload() {
        // Logged-out users get no reload, so the loading flag and the list stay as they are.
        if (!interactionRepository.isLoggedIn()) return

        launchInScope {
            actions.send { isLoading = true }
        }

        postCacheManager.runAll()
        // Clearing posts before the null trigger means a failed refresh shows the empty
        // placeholder instead of stale items.
        posts = emptyList()
        cursor = null
        refreshTrigger.trySend(null)
    }
}
