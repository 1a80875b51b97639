package app.discovery.popular2

import app.model2.CfAlbumItem
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal suspend fun cfAlbumsLoader(viewModel: DiscoveryPopularViewModel, albums: List<CfAlbumItem>): Unit = with(viewModel) {
    // The new state is built from the current popularItems and the given albums.
    popularFlow.update {
        popularDataMapper.mapCfAlbums(
            currentPopularData = popularItems,
            cfAlbums = albums
        )
    }
}
