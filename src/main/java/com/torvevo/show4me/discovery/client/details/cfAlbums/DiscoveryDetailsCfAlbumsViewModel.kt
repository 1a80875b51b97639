package com.torvevo.show4me.discovery.client.details.cfAlbums

import androidx.lifecycle.MutableLiveData
import app.discovery.mapper.DiscoveryMapper
import app.discovery.mapper.FilterList
import app.discovery.mapper.FilterOption
import app.discovery2.CfAlbumsFilterRoutine
import app.image.ImageLoadHelper
import app.model.CfAlbumModel
import app.model2.Filter2
import app.model2.SearchRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel

/**
 * Crowdfunded albums tab of the discovery details pager: the popular CF albums for the selected
 * filters, one cursor page at a time.
 */
class DiscoveryDetailsCfAlbumsViewModel(
    @JvmField val repository: SearchRepository,
    @JvmField val filterMapper: DiscoveryMapper,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField val filterItems = MutableLiveData<List<FilterList>>()
    @JvmField val albums = MutableLiveData<List<CfAlbumModel>>()
    @JvmField var filters: List<Filter2> = emptyList()
    @JvmField val selectedOptions = mutableListOf<FilterOption>()

    // Cursor of the next page; null once the last page is loaded (or before the first one).
    @JvmField var nextPage: Int? = null
    private var nextPageAdditional: Int? = null
    private var loaded: List<CfAlbumModel> = emptyList()

    init {
        refreshAlbums()
        launchInScope { CfAlbumsFilterRoutine(this@DiscoveryDetailsCfAlbumsViewModel)() }
    }

    // Starts again from the first page with the current filter selection.
    fun refreshAlbums() {
        nextPage = null
        nextPageAdditional = null
        loaded = emptyList()
        loadNextPage()
    }

    // Loads the page after the last one shown and appends it.
    fun loadNextPage() {
        val cursor = nextPage
        val cursorAdditional = nextPageAdditional
        performComplexRequest(
            requestLoading = loading,
            request = {
                repository.remoteStorage.getPopularCfAlbums(
                    filterMapper.groupSelectedFilters(filters, selectedOptions), cursor, cursorAdditional
                )
            },
            success = { page ->
                nextPage = page.nextCursor
                nextPageAdditional = page.nextCursorAdditional
                loaded = loaded + filterMapper.mapCfAlbums(page.list, ImageLoadHelper.ImageSize.S_512)
                albums.postValue(loaded)
            },
            error = { postError(it) }
        )
    }
}
