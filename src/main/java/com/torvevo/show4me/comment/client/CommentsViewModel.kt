package com.torvevo.show4me.comment.client

import androidx.lifecycle.MutableLiveData
import app.comment.CommentListItem
import app.comment.CommentListMapper
import app.comment.CommentsConfig
import app.feed3.Author
import app.feed3.Response
import app.feed4.HashTag
import app.livedata.SingleObserverLiveData
import app.localization.LocalizedStringProvider
import app.model.TextItemModel
import app.model.logMessage
import app.posts.ListLoader
import com.torvevo.show4me.common.client.BaseViewModel
import com.torvevo.show4me.common.sdk.UserData
import comments.model.Comment
import comments.model.CommentRepository
import comments.model.Comments
import comments.model.Reply
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class CommentsViewModel(
    private val repository: CommentRepository,
    private val mapper: CommentListMapper,
    var threadId: Int,
    val mentionsDataSource: ListLoader<Author>,
    val hashTagsDataSource: ListLoader<HashTag>,
    private val commentsConfig: CommentsConfig,
    stringProvider: LocalizedStringProvider
) : BaseViewModel(stringProvider =  stringProvider) {

    var comments: Comments? = null
    private var commentCount: Int? = null

    val submitting = SingleObserverLiveData<Boolean>()
    val commentsState = MutableLiveData<List<CommentListItem>>()
    val commentCountLive = SingleObserverLiveData<Int>()

    private var pendingRefresh = false
    private var job: Job? = null

    // Updates of the comment list are queued here so they are applied one after another
    private val actions = Channel<() -> List<CommentListItem>?>(Channel.BUFFERED)


    val refreshEvent = SingleObserverLiveData<Unit>()
    val showCommentTip = SingleObserverLiveData<Unit>()
    private var emptyComments = emptyList<CommentListItem>()

    init {

        // With threadId 0, neither the action consumer nor the refresh event starts until
        // initComments is called.
        if (threadId != 0) {
            initComments()
        }

    }

    fun hasNoThreadId(): Boolean {
        // True only for the exact value -2.
        return repository.isThreadIdNotSet == -2
    }

    fun initComments() {
        launchInScope {
            // This loop is the only consumer of actions and runs each queued update in order. A
            // null result leaves the displayed list unchanged. Until it starts, sends buffer and
            // then suspend once the buffer is full.
            for (action in actions) {
                action()?.let { commentsState.value = it }
            }
        }
        if (commentsConfig.listenForUpdates) {
            launchInScope {
                refreshEvent.value = Unit
            }
        }
    }

    private fun getComment(commentId: Int, onSuccess: suspend (Comment) -> Unit) {
        performComplexRequest(
            loading = null,
            request = { repository.getComment(commentId) },
            onSuccess = {
                submitting.value = false
                onSuccess(it)
            },
            onError = {
                submitting.value = false
                postError(it)
            }
        )
    }

    private fun getReply(replyId: Int, onSuccess: suspend (Reply) -> Unit) {
        performComplexRequest(
            loading = null,
            request = { repository.getReply(replyId) },
            onSuccess = {
                submitting.value = false
                onSuccess(it)
            },
            onError = {
                submitting.value = false
                postError(it)
            }
        )
    }

    fun resetUserSession() {
        repository.localStorage.userSession.resetSession()
    }

    fun getCurrentUser(): UserData {
        return repository.localStorage.userSession.getCurrentUser()
    }

    fun createComment(text: List<TextItemModel>) = performCommentRequest(
        request = {
            val mappedSegments = mapper.toDataSegments(text)
            repository.addComment(threadId, mappedSegments, commentsConfig.naturalOrder)
        },
        onSuccess = { id ->
            getComment(id) { comment ->
                actions.send {
                    // Comments are read and replaced inside the queued action, so concurrent
                    // responses cannot overwrite each other's changes.
                    comments = mapper.addComment(comments, comment)
                    comments?.let { mapper.toListItems(it, repository.isThreadIdNotSet, threadId, commentsConfig) }
                }
                // The count is published only when a previous count is known. Otherwise it stays
                // unset.
                commentCount?.let { commentCountLive.value = it + 1 }
            }
         }
    )

    /**
     * The server request targets parentId when one is given, else replyId. The local removal
     * receives both ids.
     */
    fun deleteComment(replyId: Int, parentId: Int?) = performCommentRequest(
        request = {
            val targetId = parentId ?: replyId
            repository.deleteCommentOrReply(targetId, commentsConfig.naturalOrder)
        },
        onSuccess = {
            actions.send {
                comments = mapper.removeCommentOrReply(comments, replyId, parentId)
                comments?.let { mapper.toListItems(it, repository.isThreadIdNotSet, threadId, commentsConfig) }
            }
            commentCount?.let { commentCountLive.value = it - 1 }
            submitting.value = false
        }
    )

    fun editComment(replyId: Int, parentId: Int?, text: List<TextItemModel>) =
        performCommentRequest(
            request = {
                val mappedSegments = mapper.toDataSegments(text)
                val targetId = parentId ?: replyId
                repository.editCommentOrReply(
                    targetId,
                    mappedSegments,
                    commentsConfig.naturalOrder
                )
            },
            onSuccess = { id ->
                parentId?.let {
                    getReply(id) { reply ->
                        actions.send {
                            comments = mapper.replaceReply(comments, replyId, reply)
                            comments?.let { mapper.toListItems(it, repository.isThreadIdNotSet, threadId, commentsConfig) }
                        }
                    }
                } ?: getComment(id) { comment ->
                    actions.send {
                        comments = mapper.updateComment(comments, comment)
                        comments?.let { mapper.toListItems(it, repository.isThreadIdNotSet, threadId, commentsConfig) }
                    }
                }
            }
        )

    fun getComments() {
        performComplexRequest(
            request = {
                repository.loadComments(threadId, null, commentsConfig.naturalOrder)
            },
            onSuccess = { result ->
                actions.send {
                    // A first load replaces any earlier comments instead of merging with them.
                    comments = result
                    mapper.toListItems(result, repository.isThreadIdNotSet, threadId, commentsConfig)
                }
                if (result.comments.isNotEmpty()) {
                    val userId = repository.isThreadIdNotSet
                    if (!repository.localStorage.seenTipStore.getSeenUserTips().contains(userId.toString())) {
                        showCommentTip.call(false)
                    }
                }
            },
            onError = { postError(it) }
        )
    }

    fun getMoreComments() {
        // Does nothing when there is no loaded page or no next cursor.
        comments?.meta?.nextCursor?.let { cursor ->
            performComplexRequest(
                loading = null,
                request = {
                    repository.loadComments(threadId, cursor, commentsConfig.naturalOrder)
                },
                onSuccess = { newComments ->
                    actions.send {
                        comments = mapper.appendComments(comments, newComments)
                        // If the merge yields null, an empty list is shown instead.
                        comments?.let { mapper.toListItems(it, repository.isThreadIdNotSet, threadId, commentsConfig) }
                            ?: emptyComments
                    }
                },
                onError = {
                    logMessage(it.devMessage)
                    postError(it)
                    actions.send { emptyComments }
                }
            )
        }
    }

    fun onCommentTipShown() {
        launchInScope {
            repository.localStorage.seenTipStore.markTipSeen(repository.isThreadIdNotSet)
        }
    }

    private fun performCommentRequest(
        request: () -> Response<Int>,
        onSuccess: suspend (Int) -> Unit
    ) {
        // This is set before the request starts. Every error path clears it, and each success path
        // clears it itself.
        submitting.value = true
        performComplexRequest(
            loading = null,
            request = { request() },
            onSuccess = { onSuccess(it) },
            onError = {
                submitting.value = false
                logMessage(it.devMessage)
                postError(it)
            }
        )
    }
}
