package com.torvevo.show4me.discovery.client.details.albums

import androidx.lifecycle.MutableLiveData
import app.discovery.albums.getAlbums
import app.discovery.albums.getFilterList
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
import kotlinx.coroutines.channels.Channel

class DiscoveryDetailsAlbumsViewModel(
    @JvmField val repository: SearchRepository,
    @JvmField val mapper: DiscoveryMapper,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField var nextPageKey: Int? = null
    var prevPageKey: Int? = null
    @JvmField var filter: PlayList? = null

    @JvmField val albums = MutableLiveData<List<FilterList>>()
    @JvmField val displayedAlbums = MutableLiveData<List<AlbumForSaleModel?>>()

    @JvmField var albumGroups: List<Filter2> = listOf()
    @JvmField val albumBuffer = mutableListOf<FilterOption>()
    var currentAlbums = listOf<AlbumForSaleModel?>()
    // Album list changes, applied one at a time by ProcessAlbumsUpdates.
    val albumRequests = Channel<() -> List<AlbumForSaleModel?>>(Channel.UNLIMITED)

    init {
        loadInitialAlbums()
        launchInScope { getFilterList(this@DiscoveryDetailsAlbumsViewModel) }
        launchInScope { ProcessAlbumsUpdates(this@DiscoveryDetailsAlbumsViewModel)() }
        launchInScope { ProcessPlayingTrack(this@DiscoveryDetailsAlbumsViewModel)() }
    }

    /**
     * Can be called again to reload; clearing both page keys makes the next fetch start from the
     * beginning.
     */
    fun loadInitialAlbums() {
        prevPageKey = null
        nextPageKey = null
        launchInScope {
            // A list of 16 null entries is sent before the real fetch, as loading placeholders.
            albumRequests.send {
                List(16) { null }
            }
            // Started only after the send returns, so the 16 nulls always go out before the first
            // real page.
            getAlbums(this@DiscoveryDetailsAlbumsViewModel, true)
        }
    }
}
