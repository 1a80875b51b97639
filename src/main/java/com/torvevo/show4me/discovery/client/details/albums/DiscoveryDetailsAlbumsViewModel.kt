package com.torvevo.show4me.discovery.client.details.albums

import androidx.lifecycle.MutableLiveData
import app.discovery.albums.GetAlbumsCoroutine
import app.discovery.albums.GetFilterListCoroutine
import app.discovery.albums.ProcessAlbumsUpdates
import app.discovery.albums.ProcessPlayingTrack
import app.discovery.mapper.DiscoveryMapper
import app.discovery.mapper.FilterOption
import app.discovery.mapper.FilterList
import app.feed3.PlayList
import app.model.AlbumForSaleModel
import app.model2.Filter2
import app.model2.SearchRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class DiscoveryDetailsAlbumsViewModel(
    private val repository: SearchRepository,
    private val mapper: DiscoveryMapper,
    stringProvider: StringProvider
) : BaseViewModel(stringProvider = stringProvider) {

    private var nextPageKey: Int? = null
    private var prevPageKey: Int? = null
    private var filter: PlayList? = null

    val albums = MutableLiveData<List<FilterList>>()
    val displayedAlbums = MutableLiveData<List<AlbumForSaleModel>>()

    private var albumGroups: List<Filter2> = listOf()
    private val albumBuffer = mutableListOf<FilterOption>()
    private var currentAlbums = listOf<AlbumForSaleModel>()
    private val albumRequests = MutableSharedFlow<() -> List<AlbumForSaleModel?>>()

    init {
        loadInitialAlbums()
        launchInScope(io = GetFilterListCoroutine(this))
        launchInScope(io = ProcessAlbumsUpdates(this))
        launchInScope(io = ProcessPlayingTrack(this))
    }

    /**
     * Can be called again to reload; clearing both page keys makes the next fetch start from the
     * beginning.
     */
    fun loadInitialAlbums() {
        prevPageKey = null
        nextPageKey = null
        launchInScope {
            // A list of 16 null entries is emitted before the real fetch. The flow has no replay,
            // so collectors that are not yet subscribed never receive it.
            albumRequests.emit {
                List(16) { null }
            }
            // Started only after the emit returns, so the 16 nulls always go out before the first
            // real page.
            launchInScope(io = GetAlbumsCoroutine(this@DiscoveryDetailsAlbumsViewModel, true))
        }
    }
}
