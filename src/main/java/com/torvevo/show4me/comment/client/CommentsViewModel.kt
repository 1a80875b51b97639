/*
 * Loads, pages, creates, edits and deletes the comments and replies of one thread through the
 * repository, and publishes the resulting list items to LiveData. Every change to the list is a
 * lambda sent into the actions channel. A single coroutine started by initComments runs these
 * lambdas in order; each one updates the comments snapshot through the mapper and returns the
 * items to post. Write calls go through performCommentRequest, which turns submitting on, and the
 * refetch or error step turns it off. Nothing in the channel is consumed until initComments has
 * run, and the constructor calls it only for a nonzero threadId.
 */
package com.torvevo.show4me.comment.client

import androidx.lifecycle.MutableLiveData
import app.comment.CommentListItem
import app.comment.CommentListMapper
import app.comment.CommentsConfig
import app.comment.CommentsUpdateListener
import app.comment.CreateReplyCoroutine
import app.comment.GetCommentByIdCoroutine
import app.comment.ReplyByIdRequestCoroutine
import app.comment.UpdateCommentLambda
import app.comment.MoreRepliesLoader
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
    @JvmField val repository: CommentRepository,
    @JvmField val mapper: CommentListMapper,
    @JvmField var threadId: Int,
    val mentionsDataSource: ListLoader<Author>,
    val hashTagsDataSource: ListLoader<HashTag>,
    @JvmField val commentsConfig: CommentsConfig,
    stringProvider: LocalizedStringProvider
) : BaseViewModel(resources = stringProvider) {

    /**
     * Current snapshot of the loaded thread. Within this class it is assigned only inside action
     * lambdas, so every change to it happens on the one coroutine that drains actions.
     */
    @JvmField var comments: Comments? = null
    /**
     * When null, create and delete skip the count update. Otherwise they post this value plus or
     * minus one to commentCountLive without changing the field: with 5, a create posts 6.
     */
    var commentCount: Int? = null

    val submitting = SingleObserverLiveData<Boolean>()
    val commentsState = MutableLiveData<List<CommentListItem>>()
    val commentCountLive = SingleObserverLiveData<Int>()

    var pendingRefresh = false
    var job: Job? = null

    // Updates of the comment list are queued here so they are applied one after another
    val actions = Channel<() -> List<CommentListItem>?>(Channel.BUFFERED)


    val refreshEvent = SingleObserverLiveData<Unit>()
    val commentTipVisible = SingleObserverLiveData<Unit>()
    /**
     * Posted by getMoreComments when the snapshot is still null after appending.
     */
    var emptyComments = emptyList<CommentListItem>()

    init {

        // With threadId 0 the queue consumer and the update listener are not started. Actions sent
        // before a later initComments call wait in the buffer, and senders suspend once the buffer
        // is full.
        if (threadId != 0) {
            initComments()
        }

    }

    fun hasNoThreadId(): Boolean {
        return repository.localStorage.commonLocalStorage.userId == -2
    }

    fun initComments() {
        launchInScope {
            // Iterating the channel suspends between actions and ends only when the channel is
            // closed or the scope is cancelled. An action that returns null posts nothing.
            for (action in actions) {
                action()?.let { commentsState.postValue(it) }
            }
        }
        // refreshEvent is posted before the listener starts, so observers get one refresh signal
        // when listening begins.
        if (commentsConfig.listenForUpdates) {
            launchInScope {
                refreshEvent.postValue(Unit)
                CommentsUpdateListener(this@CommentsViewModel).listen()
            }
        }
    }

    /**
     * Both outcomes clear submitting, which closes the flow that performCommentRequest opened.
     * onSuccess is a suspend function so it can send into actions.
     */
    private fun getComment(commentId: Int, onSuccess: suspend (Comment) -> Unit) {
        performComplexRequest(
            requestLoading = null,
            request = GetCommentByIdCoroutine(this, commentId, null) as suspend () -> Response<Comment>,
            success = {
                submitting.postValue(false)
                onSuccess(it)
            },
            error = {
                submitting.postValue(false)
                postError(it)
            }
        )
    }

    /**
     * Same flow as getComment, but it fetches a single reply by id.
     */
    fun getReply(replyId: Int, onSuccess: suspend (Reply) -> Unit) {
        performComplexRequest(
            requestLoading = null,
            request = ReplyByIdRequestCoroutine(this, replyId, null) as suspend () -> Response<Reply>,
            success = {
                submitting.postValue(false)
                onSuccess(it)
            },
            error = {
                submitting.postValue(false)
                postError(it)
            }
        )
    }

    fun resetUserSession() {
        repository.localStorage.commonLocalStorage.clearSession()
    }

    fun getCurrentUser(): UserData {
        return repository.localStorage.commonLocalStorage.getUserDataDirectly()
    }

    /**
     * addComment returns the new comment id. The full comment is then fetched and merged into the
     * snapshot, so the list shows the server's version.
     */
    fun createComment(text: List<TextItemModel>) = performCommentRequest(
        request = {
            val mappedSegments = mapper.toDataSegments(text)
            repository.addComment(threadId, mappedSegments, commentsConfig.streaming)
        },
        onSuccess = { id ->
            getComment(id) { comment ->
                actions.send {
                    comments = mapper.replaceOrAddComment(comments, comment)
                    comments?.let { mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig) }
                }
                commentCount?.let { commentCountLive.postValue(it + 1) }
            }
         }
    )

    /**
     * A reply goes under the comment replyId; without one the text becomes a new comment.
     */
    fun sendComment(text: List<TextItemModel>, replyId: Int?) {
        if (replyId != null) {
            createReply(replyId, text)
        } else {
            createComment(text)
        }
    }

    /**
     * The id produced by the request is passed to CreateReplyCoroutine together with the parent
     * commentId.
     */
    fun createReply(commentId: Int, text: List<TextItemModel>) = performCommentRequest(
        request = { UpdateCommentLambda(this@CommentsViewModel, commentId, text).invoke() as Response<Int> },
        onSuccess = { id -> CreateReplyCoroutine(this, commentId).run(id) }
    )

    fun loadReplies(commentId: Int) {
        launchInScope { MoreRepliesLoader(this@CommentsViewModel, commentId).load(this) }
    }

    /**
     * The repository deletes parentId when one is given and replyId otherwise. With parentId 7 and
     * replyId 12, id 7 is sent to the server, while the mapper gets both ids to find the entry to
     * remove.
     */
    fun deleteComment(replyId: Int, parentId: Int?) = performCommentRequest(
        request = {
            val targetId = parentId ?: replyId
            repository.deleteCommentOrReply(targetId, commentsConfig.streaming)
        },
        onSuccess = {
            actions.send {
                comments = mapper.removeCommentOrReply(comments, replyId, parentId)
                comments?.let { mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig) }
            }
            commentCount?.let { commentCountLive.postValue(it - 1) }
            submitting.postValue(false)
        }
    )

    /**
     * The target id is chosen as in deleteComment. After success, a non-null parentId leads to a
     * reply refetch that replaces the entry at replyId; otherwise the whole comment is refetched
     * and replaced or added.
     */
    fun editComment(replyId: Int, parentId: Int?, text: List<TextItemModel>) =
        performCommentRequest(
            request = {
                val mappedSegments = mapper.toDataSegments(text)
                val targetId = parentId ?: replyId
                repository.editCommentOrReply(
                    targetId,
                    mappedSegments,
                    commentsConfig.streaming
                )
            },
            onSuccess = { id ->
                parentId?.let {
                    getReply(id) { reply ->
                        actions.send {
                            comments = mapper.replaceReply(comments, replyId, reply)
                            comments?.let { mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig) }
                        }
                    }
                } ?: getComment(id) { comment ->
                    actions.send {
                        comments = mapper.replaceOrAddComment(comments, comment)
                        comments?.let { mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig) }
                    }
                }
            }
        )

    /**
     * Loads the first page with a null cursor and replaces the snapshot entirely. Unlike the other
     * requests, it passes no requestLoading argument.
     */
    fun getComments() {
        performComplexRequest(
            request = {
                repository.loadComments(threadId, null, commentsConfig.streaming)
            },
            success = { result ->
                actions.send {
                    comments = result
                    mapper.buildItems(result, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig)
                }
                if (result.comments.isNotEmpty()) {
                    // The tip is offered only when the list is non-empty and the current user's
                    // id, as a string, is not yet among the seen tips.
                    val userId = repository.localStorage.commonLocalStorage.userId
                    if (!repository.localStorage.keyValueStorage.getSeenUserTips().contains(userId.toString())) {
                        commentTipVisible.postValue(Unit)
                    }
                }
            },
            error = { postError(it) }
        )
    }

    /**
     * Does nothing when no snapshot or next cursor exists.
     */
    fun getMoreComments() {
        comments?.meta?.nextCursor?.let { cursor ->
            performComplexRequest(
                requestLoading = null,
                request = {
                    repository.loadComments(threadId, cursor, commentsConfig.streaming)
                },
                success = { newComments ->
                    actions.send {
                        comments = mapper.appendComments(comments, newComments)
                        comments?.let { mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig) }
                            ?: emptyComments
                    }
                },
                error = {
                    logMessage(it.devMessage)
                    postError(it)
                    actions.send { null }
                }
            )
        }
    }

    /**
     * Stores the same user id string that getComments checks, so the tip is not offered again to
     * this user.
     */
    fun onCommentTipShown() {
        launchInScope {
            repository.localStorage.keyValueStorage.getSeenUserTips().add(repository.localStorage.commonLocalStorage.userId.toString())
        }
    }

    private fun performCommentRequest(
        request: () -> Response<Int>,
        onSuccess: suspend (Int) -> Unit
    ) {
        // This uses value instead of postValue, so the flag is set synchronously. That requires a
        // call from the main thread, as LiveData's setter does. The error path clears it here; on
        // success, clearing is left to onSuccess.
        submitting.value = true
        performComplexRequest(
            requestLoading = null,
            request = { request() },
            success = { onSuccess(it) },
            error = {
                submitting.postValue(false)
                logMessage(it.devMessage)
                postError(it)
            }
        )
    }
}
