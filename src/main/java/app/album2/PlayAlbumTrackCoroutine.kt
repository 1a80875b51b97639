/*
 * Marks the related-album item with the given id as loading in the current album state, then
 * returns the repository's tracks for that id.
 */
package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel
import app.model.AlbumForSaleModel
import playlist.AlbumModel
import playlist.ContentModel

/**
 * The state update is handed to launchInScope, while getTracks is called directly and its result
 * is returned.
 */
suspend fun AlbumViewModel.playAlbumTrackCoroutine(id: Int): Any? {
    // Marks the related album with this id as loading its tracks.
    this.launchInScope { albumModel?.let { album ->
        state.send(AlbumModel.`copy$default`(album, 0, 0, null, null, null, null, 0.0, null, null, 0, null, false, false, false, false, false, false, false, false, album.containers.map { s ->
            if (s is ContentModel.RelatedAlbumModel && s.items.any { it.id == id }) {
                // Only containers that hold a matching item are rebuilt, and other items pass
                // through unchanged; a null albumModel sends nothing.
                ContentModel.RelatedAlbumModel(s.title, s.items.map { a -> if (a.id == id) AlbumForSaleModel.`copy$default`(a, 0, null, null, null, false, false, null, null, null, false, true, false, 3071) else a })
            } else s
        }, 524287))
    } }
    return musicRepository.getTracks(id)
}
