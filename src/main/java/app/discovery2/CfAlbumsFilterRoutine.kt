package app.discovery2

import app.model2.SectionType
import com.torvevo.show4me.discovery.client.details.cfAlbums.DiscoveryDetailsCfAlbumsViewModel

internal class CfAlbumsFilterRoutine(
    private val viewModel: DiscoveryDetailsCfAlbumsViewModel
) {
    suspend operator fun invoke() {
        // filterList must be set first because the mapper reads it together with selectedFilter.
        viewModel.filterList = viewModel.filterRepository.getFiltersAsync(SectionType.CF_ALBUMS).await()

        viewModel.filterItems.setValue(
            viewModel.filterMapper.map(
                viewModel.filterList,
                viewModel.selectedFilter
            )
        )
    }
}
