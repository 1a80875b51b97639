package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.Reply

class CreateReplyCoroutine(private val viewModel: CommentsViewModel, private val replyId: Int) {

    suspend fun run(createdReplyId: Int) {
        // The callback receives a Reply and applies the count update for replyId.
        viewModel.deleteComment(createdReplyId) { reply ->
            ReplyCountUpdater(viewModel, replyId).run(reply)
        }
    }

    class ReplyCountUpdater(
        private val model: CommentsViewModel,
        private val commentId: Int
    ) {

        suspend fun run(newReply: Reply) {
            with(model) {
                actions.perform(AddReplyAction(newReply))

                commentCount?.let {
                    // The count is bumped only when it is already known; for example, "4" becomes
                    // 5, and null stays unset.
                    commentCountLive.value = it.toInt() + 1
                }
            }
        }

        inner class AddReplyAction(private val newReply: Reply) : Function0<Any?> {

            override fun invoke(): Any? {
                with(model) {
                    // Rebuilds comments through copies; only the comment whose id equals commentId
                    // changes.
                    comments = comments?.let { data ->
                        data.copy(
                            comments = data.comments.map {
                                if (it.id == commentId) {
                                    it.copy(
                                        replies = it.replies.copy(
                                            replies = listOf(newReply) + it.replies.replies
                                        )
                                    )
                                } else {
                                    it
                                }
                            }
                        )
                    }

                    // Returns null when no comments are loaded; otherwise it returns the freshly
                    // mapped items.
                    return comments?.let {
                        mapper.map(
                            data = it,
                            currentUser = repository.getUser(),
                            threadId = threadId,
                            emptyComments = emptyComments
                        )
                    }
                }
            }
        }
    }
}
