/*
 * Fetches the album filter groups, stores them on the view model for later album requests, and
 * posts the selected filters built from them and albumBuffer.
 */
package app.discovery.albums

import app.model2.SectionType
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel

suspend fun getFilterList(viewModel: DiscoveryDetailsAlbumsViewModel) {
    viewModel.albumGroups = viewModel.repository.getFilters(SectionType.ALBUMS).await()
    viewModel.albums.postValue(viewModel.mapper.buildSelectedFilters(viewModel.albumGroups, viewModel.albumBuffer))
}
