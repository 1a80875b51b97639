package app.discovery2

import app.model2.SectionType
import com.torvevo.show4me.discovery.client.details.cfAlbums.DiscoveryDetailsCfAlbumsViewModel

internal class CfAlbumsFilterRoutine(
    private val viewModel: DiscoveryDetailsCfAlbumsViewModel
) {
    suspend operator fun invoke() {
        // filters must be set first because the mapper reads it together with selectedOptions.
        viewModel.filters = viewModel.repository.getFilters(SectionType.CF_ALBUMS).await()

        viewModel.filterItems.postValue(
            viewModel.filterMapper.buildSelectedFilters(
                viewModel.filters,
                viewModel.selectedOptions
            )
        )
    }
}
