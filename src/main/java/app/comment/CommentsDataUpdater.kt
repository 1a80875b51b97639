package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import kotlinx.coroutines.channels.consumeEach

class CommentsDataUpdater(private val model: CommentsViewModel) {

    suspend fun update() {
        // Runs each queued action and publishes its items; the channel is cancelled when this ends.
        model.actions.consumeEach { action ->
            val result = action() ?: emptyList()
            // Keeps the last published list, reused when a new comment leaves comments null.
            model.emptyComments = result
            model.commentsState.setValue(result)
        }
    }

}
