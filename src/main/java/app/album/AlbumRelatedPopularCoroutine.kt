/*
 * Builds the popular related-albums section from a fetched list and puts it into the current album
 * details. It replaces an earlier popular section or appends a new one, and leaves the state null
 * when no details are loaded.
 */
package app.album

import app.concert2.AlbumItem
import app.model2.CfAlbumItem
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel

internal suspend fun CfAlbumDetailsViewModel.loadAlbumRelatedPopular(albums: List<CfAlbumItem>) {
    state.update {
        val albumDetails = albumDetails
        if (albumDetails == null) null
        else {
            val popularTitle = mapper.stringProvider.popularTitle()
            // Drops the album being shown, so it never lists itself.
            val items = albums
                .filter { it.id != albumDetails.albumId }
                .map(mapper::mapAlbum)
            val relatedContainer = AlbumItem.RelatedAlbumModel(
                title = popularTitle,
                items = items
            )
            // The section is found only by its title string. Containers [A, B] with no popular
            // section become [A, B, popular].
            val relatedContainerIndex = albumDetails.containers.indexOfFirst { container ->
                container is AlbumItem.RelatedAlbumModel && container.title == mapper.stringProvider.popularTitle()
            }
            val containers =
                if (relatedContainerIndex < 0) albumDetails.containers + relatedContainer
                else albumDetails.containers.toMutableList().apply { set(relatedContainerIndex, relatedContainer) }
            albumDetails.copy(containers = containers)
        }
    }
}
