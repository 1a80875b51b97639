package app.album2

import com.torvevo.show4me.music.client.album.AlbumViewModel
import playlist.ContentModel

suspend fun AlbumViewModel.playAlbumTrackCoroutine(id: Int): Any? {
    // Marks the related album with this id as loading its tracks.
    this.launchInScope { this.albumModel?.let { album ->
        this.state.d(album.copy(containers = album.containers.map { s ->
            if (s is ContentModel.RelatedAlbumModel && s.items.any { it.id == id }) {
                // Only the item matching id is flagged. Sections without it pass through
                // unchanged.
                s.copy(items = s.items.map { a -> if (a.id == id) a.copy(isLoadingTracks = true) else a })
            } else s
        }))
    } }
    return musicRepository.getTracks(id)
}
