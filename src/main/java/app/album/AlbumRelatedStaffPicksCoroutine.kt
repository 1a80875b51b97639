/*
 * Builds the staff-picks related-albums section from a fetched list and merges it into the current
 * album details. Sections are told apart only by the title strings from the string provider. An
 * existing staff-picks section is replaced where it stands; otherwise the new one is inserted or
 * appended. The state becomes null when no details are loaded.
 */
package app.album

import app.concert2.AlbumItem
import app.model2.CfAlbumItem
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel

internal suspend fun CfAlbumDetailsViewModel.loadAlbumRelatedStaffPicks(albums: List<CfAlbumItem>) {
    state.update {
        val albumDetails = albumDetails
        if (albumDetails == null) null
        else {
            val staffPicksTitle = mapper.stringProvider.staffPicksTitle()
            // The current album is filtered out before mapping, as in the popular section.
            val items = albums
                .filter { it.id != albumDetails.albumId }
                .map(mapper::mapAlbum)
            val staffPicks = AlbumItem.RelatedAlbumModel(
                title = staffPicksTitle,
                items = items
            )
            val staffPicksIndex = albumDetails.containers.indexOfFirst { container ->
                container is AlbumItem.RelatedAlbumModel && container.title == mapper.stringProvider.staffPicksTitle()
            }
            val containers = if (staffPicksIndex >= 0) {
                albumDetails.containers.toMutableList().apply {
                    set(staffPicksIndex, staffPicks)
                }
            } else {
                // New staff picks go right before the popular section when there is one
                val popularIndex = albumDetails.containers.indexOfFirst { container ->
                    container is AlbumItem.RelatedAlbumModel && container.title == mapper.stringProvider.popularTitle()
                }
                // For [A, popular], adding at index 1 gives [A, staff picks, popular]. With no
                // popular section, the new one goes at the end.
                if (popularIndex < 0) albumDetails.containers + staffPicks
                else albumDetails.containers.toMutableList().apply {
                    add(popularIndex, staffPicks)
                }
            }
            albumDetails.copy(containers = containers)
        }
    }
}
