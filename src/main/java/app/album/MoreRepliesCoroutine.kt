/*
 * Fetches the next page of replies for one top-level comment of the cached auto post and pushes
 * the merged post into the view model and its state. It returns without touching state when there
 * is no auto post or no reply with that id.
 */
package app.album

import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.model.logMessage
import app.util.withReplies
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CfAlbumDetailsViewModel.loadMoreReplies(scope: CoroutineScope, commentId: Int) {
    var autoPost = autoPost ?: return
    val parentComment = autoPost.comments.replies.find { it.id == commentId } ?: return
    val meta = parentComment.replies.meta
    val cursor = meta?.nextCursor

    // With no next cursor no request is made, so the page is null and the else branch just
    // re-emits the current details.
    val repliesPage =
        cursor?.let { repository.externalStorage.commentsRepository.fetchReplies(commentId, it) }

    when (repliesPage) {
        is DataResponse -> {
            autoPost = autoPost.withReplies(commentId, repliesPage.data)
            // Writes back to the property that the local shadows, so the next page load merges
            // onto this result.
            this@loadMoreReplies.autoPost = autoPost
            state.update {
                mapper.applyAutoPost(
                    albumDetails = albumDetails,
                    garvevexCount = repository.getSavedCount(),
                    autoPost = autoPost
                )
            }
        }
        is ErrorResponse -> {
            scope.logMessage(repliesPage.error.message)
            postError(repliesPage.error)
            state.update { albumDetails }
        }
        else -> {
            state.update { albumDetails }
        }
    }
}
