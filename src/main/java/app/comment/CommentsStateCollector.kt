/*
 * Turns each incoming comment action into a job sent on the model's action channel, so the list is
 * rebuilt where that channel is consumed rather than inside emit. A new comment is merged into the
 * stored comments, the items are rebuilt and a refresh event is posted. A deletion removes the
 * comment and rebuilds the items. Any other action yields null.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.CommentAction
import kotlinx.coroutines.flow.FlowCollector

class CommentsStateCollector(private val model: CommentsViewModel) : FlowCollector<CommentAction> {

    override suspend fun emit(value: CommentAction) {
        model.actions.send {
            val items = when (value) {
                is CommentAction.NewComment -> {
                    // If the merge leaves comments null, the last published list is reused, and
                    // the refresh event is still posted.
                    model.comments = model.mapper.replaceOrAddComment(model.comments, value.comment)
                    (model.comments?.let { comments ->
                        model.mapper.buildItems(
                            comments,
                            model.repository.getCacheTimeout(),
                            model.threadId,
                            model.commentsConfig
                        )
                    } ?: model.emptyComments)
                        .also { model.refreshEvent.postValue(Unit) }
                }
                is CommentAction.DeleteComment -> {
                    model.comments = model.mapper.removeCommentOrReply(model.comments, value.commentId, null)
                    // When comments are null this gives null with no refresh, which the consumer
                    // turns into an empty list.
                    model.comments?.let { comments ->
                        model.mapper.buildItems(
                            comments,
                            model.repository.getCacheTimeout(),
                            model.threadId,
                            model.commentsConfig
                        )
                    }
                }
                else -> null
            }
            items
        }
    }
}
