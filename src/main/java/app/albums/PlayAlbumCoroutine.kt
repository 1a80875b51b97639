/*
 * Clears the library when the selected filter is playing; otherwise, including a null filter,
 * syncs it.
 */
package app.albums

import androidx.lifecycle.viewModelScope
import com.torvevo.show4me.library.client.albums.AlbumsViewModel
import kotlinx.coroutines.launch

fun AlbumsViewModel.playAlbum() = viewModelScope.launch {
    if (selectedFilter?.isPlaying == true) {
        repository.clearLibrary()
    } else {
        repository.syncLibrary()
    }
}
