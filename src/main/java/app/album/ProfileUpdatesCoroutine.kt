/*
 * Reloads the shown album whenever stored user data emits, skipping null values and id -2, and
 * suspends while collecting.
 */
package app.album

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel

internal suspend fun CfAlbumDetailsViewModel.collectProfileUpdates() {
    repository.localStorage.userStore.observeUserData().collect { userData ->
        if (userData == null) return@collect
        if (userData.id == -2) return@collect
        albumDetails?.let { loadAlbum(it.albumId) }
    }
}
