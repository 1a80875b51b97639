/*
 * Maps the tracks, start index and category to a playlist, applies it through the repository, then
 * sends null on the category-id channel.
 */
package app.albums

import androidx.lifecycle.viewModelScope
import app.feed3.Track
import com.torvevo.show4me.library.client.albums.AlbumsViewModel
import kotlinx.coroutines.launch

fun AlbumsViewModel.playAlbumQueue(
        videos: List<Track>,
        index: Int,
        category: Int
) = viewModelScope.launch {
    val queue = mapper.mapTracksToPlaylist(videos, index, category)
    repository.applyUpdate(queue)
    categoryIdFlow.trySend(null)
}
