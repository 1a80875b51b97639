/*
 * Wraps a suspend callback for a loaded Comment, running it first and only then setting the view
 * model's submitting flag to false.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.Comment

class GetCommentByIdRequest(
    private val block: suspend (Comment) -> Unit,
    private val viewModel: CommentsViewModel
) {

    suspend operator fun invoke(comment: Comment) {
        block(comment)
        viewModel.submitting.value = false
    }
}
