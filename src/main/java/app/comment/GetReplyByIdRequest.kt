/*
 * Runs a suspend callback for a loaded Reply, then sets the view model's submitting flag to false.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comments.model.Reply

class GetReplyByIdRequest(
    private val block: suspend (Reply) -> Unit,
    private val viewModel: CommentsViewModel
) {

    suspend operator fun invoke(reply: Reply) {
        block(reply)
        viewModel.submitting.value = false
    }
}
