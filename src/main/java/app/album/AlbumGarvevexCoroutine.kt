/*
 * Merges a page of Author entries into the preorder section of the album details in the view
 * model's state. Containers that are not preorder ones pass through unchanged, and the result is a
 * copy of the details with the rebuilt list. When no details are loaded, the state becomes null.
 */
package app.album

import app.concert2.AlbumItem
import app.feed3.Author
import app.feed3.CursorPagingList
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel

internal suspend fun CfAlbumDetailsViewModel.loadAlbumGarvevex(usersPage: CursorPagingList<Author>) {
    state.update {
        // Copying the property into a local lets the null check below smart-cast it.
        val albumDetails = albumDetails
        val garvevexCount = repository.getSavedCount()
        if (albumDetails == null) null
        else {
            val containers = albumDetails.containers.mapNotNull { container ->
                if (container !is AlbumItem.PreorderedAlbumModel) container
                else {
                    // An empty garvevex page drops the preorder section
                    if (usersPage.list.isEmpty()) null
                    else {
                        val userModels = mapper.garvevexMapper.map(usersPage.list, garvevexCount)
                        // The flag is true only when the page has more than five entries: six
                        // gives true, and exactly five gives false.
                        val hasMoreUsers = usersPage.list.size > 5
                        AlbumItem.PreorderedAlbumModel(
                            albumId = container.albumId,
                            isLoading = false,
                            hasMoreUsers = hasMoreUsers,
                            users = userModels
                        )
                    }
                }
            }
            albumDetails.copy(containers = containers)
        }
    }
}
