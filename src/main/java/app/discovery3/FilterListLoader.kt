/*
 * Fetches the CF_CONCERTS filters, stores them in the view model's filterItems, then posts the
 * selected-filter items built from those filters and the already loaded items.
 */
package app.discovery3

import app.model2.SectionType
import com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel
import kotlinx.coroutines.CoroutineScope

class FilterListLoader(private val model: DiscoveryDetailsCfConcertsViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            // The await must finish before the next line, because buildSelectedFilters reads the
            // filterItems assigned here.
            filterItems = cfConcertRepository.getFilters(SectionType.CF_CONCERTS).await()
            concertsState.postValue(concertMapper.buildSelectedFilters(filterItems, loadedItems))
        }
    }
}
