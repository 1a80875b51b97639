package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.model2.AlraLio
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

/**
 * Replaces the artists entry with at most six artists.
 */
suspend fun DiscoveryPopularViewModel.getDataForArtists(artists: List<AlraLio>) {
    popularFlow.send {
        val currentItems = popularItems.toMutableList()

        // the artists block sits at a fixed position in the popular list
        currentItems.removeAt(27)

        // The list needs more than 27 items, or removeAt throws IndexOutOfBoundsException.
        currentItems.add(27,
                DiscoveryItem.ArtistModel(popularDataMapper.mapArtists(artists.take(6)))
        )
        currentItems
    }
}
