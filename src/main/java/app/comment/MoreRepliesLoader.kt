/*
 * Loads the next page of replies for one comment and hands the view model an action to apply. A
 * page is requested only when the comment is present and its replies meta holds a nextCursor. A
 * data response becomes a merge action, and an error is logged and posted. Any other outcome,
 * including no request at all, sends a fallback that returns the current items unchanged.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.Comment
import comments.model.Comments
import comments.model.Replies
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.model.logMessage
import kotlinx.coroutines.CoroutineScope

class MoreRepliesLoader(private val viewModel: CommentsViewModel, private val commentId: Int) {

    suspend fun load(scope: CoroutineScope) {
        with(viewModel) {
            comments?.let { loaded ->
                val comment = loaded.comments.firstOrNull { it.id == commentId } ?: return@let
                // Without meta or a nextCursor the response is null, which falls to the else
                // branch below.
                val response = comment.replies.meta?.let { meta ->
                    meta.nextCursor?.let {
                        repository.loadReplies(commentId, it)
                    }
                }

                when (response) {
                    is DataResponse -> actions.send(MergeRepliesAction(loaded, response))
                    is ErrorResponse -> {
                        // The error is logged and posted, then the current items are re-emitted
                        // unchanged.
                        logMessage(response.error.devMessage)
                        postError(response.error)
                        actions.send(MoreRepliesErrorFallback())
                    }

                    else -> actions.send(MoreRepliesEmptyFallback())
                }
            }
        }
    }

    /**
     * Works from the Comments snapshot taken when load ran, not from whatever the view model holds
     * when the action is invoked.
     */
    private inner class MergeRepliesAction(
        private val current: Comments,
        private val response: DataResponse<Replies>
    ) : () -> List<CommentListItem>? {

        override fun invoke(): List<CommentListItem>? {
            with(viewModel) {
                val replies = response.data

                // New replies are appended after the existing ones. For example, existing [r1, r2]
                // plus a page [r3] gives [r1, r2, r3].
                val list = current.comments.firstOrNull {
                    it.id == commentId
                }?.replies?.replies?.toMutableList()
                list?.addAll(replies.replies)

                comments = Comments(
                    current.comments.map {
                        if (it.id == commentId) {
                            // The page's meta replaces the old one, so the next load continues
                            // from the newer cursor.
                            Comment(it.id, it.author, it.text, it.createdAt, it.updatedAt,
                                it.replies.copy(list.orEmpty(), replies.meta)
                            )
                        } else {
                            it
                        }
                    },
                    current.meta
                )

                return comments?.let {
                    mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig)
                } ?: commentsState.value
            }
        }
    }

    private inner class MoreRepliesErrorFallback : () -> List<CommentListItem>? {

        override fun invoke(): List<CommentListItem>? {
            return viewModel.commentsState.value
        }
    }

    private inner class MoreRepliesEmptyFallback : () -> List<CommentListItem>? {

        override fun invoke(): List<CommentListItem>? {
            return viewModel.commentsState.value
        }
    }
}
