/*
 * Handles a newly created reply by fetching it by id through the view model. ReplyCountUpdater
 * then sends an AddReplyAction into the view model's actions channel and raises the posted comment
 * count. The replyId given to the outer class is the commentId whose replies receive the new
 * reply. When invoked, AddReplyAction rebuilds the comments and returns items built by the mapper.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.Comment
import comments.model.Comments
import comments.model.Reply

class CreateReplyCoroutine(private val viewModel: CommentsViewModel, private val replyId: Int) {

    suspend fun run(createdReplyId: Int) {
        viewModel.getReply(createdReplyId) { reply ->
            ReplyCountUpdater(viewModel, replyId).run(reply)
        }
    }

    class ReplyCountUpdater(
        private val model: CommentsViewModel,
        private val commentId: Int
    ) {

        suspend fun run(newReply: Reply) {
            with(model) {
                actions.send(AddReplyAction(newReply))

                // A null commentCount leaves commentCountLive untouched; a count of 4 posts 5.
                commentCount?.let {
                    commentCountLive.postValue(it.toInt() + 1)
                }
            }
        }

        inner class AddReplyAction(private val newReply: Reply) : () -> List<CommentListItem>? {

            override fun invoke(): List<CommentListItem>? {
                with(model) {
                    // Only the comment whose id equals commentId is replaced. The new reply is
                    // placed first, ahead of its existing replies, and the replies meta is kept. A
                    // null comments stays null, and invoke then returns null.
                    comments = comments?.let { data ->
                        Comments(
                            data.comments.map {
                                if (it.id == commentId) {
                                    Comment(it.id, it.author, it.text, it.createdAt, it.updatedAt,
                                        it.replies.copy(listOf(newReply) + it.replies.replies, it.replies.meta)
                                    )
                                } else {
                                    it
                                }
                            },
                            data.meta
                        )
                    }

                    return comments?.let {
                        mapper.buildItems(it, repository.localStorage.commonLocalStorage.userId, threadId, commentsConfig)
                    }
                }
            }
        }
    }
}
