/*
 * Merges an incoming auto-post into the model's current one, saves the merged result through the
 * repository, then posts an info message chosen by newAutoPost.isReposted.
 */
package app.album

import app.feed3.AutoPost
import app.feed3.Message2
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel

suspend fun repostAlbum(
    model: CfAlbumDetailsViewModel,
    newAutoPost: AutoPost
) {
    // With no current auto-post, the new one is stored unchanged; otherwise the two are merged.
    model.autoPost = model.autoPost?.mergeAutoPosts(newAutoPost)
        ?: newAutoPost

    val newAutoPostState = model.autoPost ?: return
    model.state.d {
        model.repository.upateRePostConfig(
            model.albumId, model.resources.l(),
            newAutoPostState
        )
    }

    model.errorMessage.i(
        if (newAutoPost.isReposted) Message2(
            model.messages.n(),
            Message2.MessageType.INFO
        )
        else Message2(model.messages.s(), Message2.MessageType.INFO)
    )
}
