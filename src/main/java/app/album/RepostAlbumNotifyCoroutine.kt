/*
 * Handles a repost result. A null result does nothing; otherwise the developer message is logged
 * and the error is posted.
 */
package app.album

import app.feed3.ErrorData
import app.model.logMessage
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel

suspend fun notifyRepostResult(
    model: CfAlbumDetailsViewModel,
    result: ErrorData?
) {
    if (result != null) {
        model.logMessage(result.devMessage)

        model.postError(result)
        model.state.d {
            model.albumId
        }
    }

}
