package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.Comments
import comments.model.Replies
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.errors.handleErrorMessage
import kotlinx.coroutines.CoroutineScope

class MoreRepliesLoader(private val viewModel: CommentsViewModel, private val commentId: Int) {

    suspend fun load(scope: CoroutineScope) {
        with(viewModel) {
            comments?.let { loaded ->
                val comment = loaded.comments.firstOrNull { it.id == commentId } ?: return@let
                // The response is null when there is no meta or no next cursor, so the empty
                // fallback runs.
                val response = comment.replies.meta?.let { meta ->
                    meta.nextCursor?.let {
                        repository.getReplies(commentId, it)
                    }
                }

                when (response) {
                    is DataResponse -> actions.perform(MergeRepliesAction(loaded, response))
                    is ErrorResponse -> {
                        // The error is shown and posted, then the current items are re-emitted
                        // unchanged.
                        scope.handleErrorMessage(response.error.message)
                        postError(response.error)
                        actions.perform(MoreRepliesErrorFallback())
                    }

                    else -> actions.perform(MoreRepliesEmptyFallback())
                }
            }
        }
    }

    private inner class MergeRepliesAction(
        private val current: Comments,
        private val response: DataResponse<Replies>
    ) : Function0<Any?> {

        override fun invoke(): Any? {
            with(viewModel) {
                val replies = response.data

                // Merges into the snapshot taken before the request, not the latest comments.
                val list = current.comments.firstOrNull {
                    it.id == commentId
                }?.replies?.replies?.toMutableList()
                // Appends the new page after the shown replies; for example, 3 shown plus 5
                // fetched gives 8.
                list?.addAll(replies.replies)

                comments = current.copy(
                    comments = current.comments.map {
                        if (it.id == commentId) {
                            it.copy(
                                replies = it.replies.copy(
                                    replies = list.orEmpty(),
                                    meta = replies.meta
                                )
                            )
                        } else {
                            it
                        }
                    }
                )

                return comments?.let {
                    mapper.map(it, repository.getUser(), threadId, emptyComments)
                } ?: commentItems
            }
        }
    }

    private inner class MoreRepliesErrorFallback : Function0<Any?> {

        override fun invoke(): Any? {
            return viewModel.commentItems
        }
    }

    private inner class MoreRepliesEmptyFallback : Function0<Any?> {

        override fun invoke(): Any? {
            return viewModel.commentItems
        }
    }
}
