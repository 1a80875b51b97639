package com.torvevo.show4me.discovery.client.details.artists

import androidx.lifecycle.MutableLiveData
import app.discovery.mapper.DiscoveryMapper
import app.discovery.mapper.FilterList
import app.discovery.mapper.FilterOption
import app.discovery.mapper.SearchResult
import app.model2.Filter2
import app.model2.SearchRepository
import app.model2.SectionType
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel

/**
 * Artist clubs tab of the discovery details pager: the popular artist clubs for the selected
 * filters, one cursor page at a time.
 */
class DiscoveryDetailsArtistsViewModel(
    private val repository: SearchRepository,
    @JvmField val filterMapper: DiscoveryMapper,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField val filters = MutableLiveData<List<FilterList>>()
    @JvmField val artists = MutableLiveData<List<SearchResult.AlraLioResult>>()
    @JvmField var filterData: List<Filter2> = emptyList()
    @JvmField val selectedOptions = mutableListOf<FilterOption>()

    // Cursor of the next page; null once the last page is loaded (or before the first one).
    @JvmField var entityId: Int? = null
    private var nextCursorAdditional: Int? = null
    private var loaded: List<SearchResult.AlraLioResult> = emptyList()

    init {
        loadArtists()
        launchInScope {
            filterData = repository.getFilters(SectionType.ARTISTS).await()
            filters.postValue(filterMapper.buildSelectedFilters(filterData, selectedOptions))
        }
    }

    // Starts again from the first page with the current filter selection.
    fun loadArtists() {
        entityId = null
        nextCursorAdditional = null
        loaded = emptyList()
        reload()
    }

    // Loads the page after the last one shown and appends it.
    fun reload() {
        val cursor = entityId
        val cursorAdditional = nextCursorAdditional
        performComplexRequest(
            requestLoading = loading,
            request = {
                repository.remoteStorage.getPopularArtists(
                    filterMapper.groupSelectedFilters(filterData, selectedOptions), cursor, cursorAdditional
                )
            },
            success = { page ->
                entityId = page.nextCursor
                nextCursorAdditional = page.nextCursorAdditional
                loaded = loaded + filterMapper.mapArtists(page.list)
                artists.postValue(loaded)
            },
            error = { postError(it) }
        )
    }
}
