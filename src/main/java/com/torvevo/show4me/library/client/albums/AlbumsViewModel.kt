/*
 * Loads and streams the album list for one category to the UI. fetchAlbums asks the repository for
 * the albums, while the chain started in init watches the repository's album flow. In that chain
 * each list is mapped to AlbumForSaleModel, handed to the albums list, given its playing state
 * from the current playlist, and marked by the latest value sent to categoryIdFlow. The result is
 * posted to albumsLiveData. When the model is cleared, the repository's show-all flag is reset.
 */
package com.torvevo.show4me.library.client.albums

import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import app.feed3.AlbumListItem
import app.feed3.PlayList
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.library.AlbumListMapper
import app.model.AlbumForSaleModel
import app.model.ChartType
import app.image.ImageLoadHelper
import app.model.replaceData
import app.strings.StringProvider
import app.functions.LibraryRepository

class AlbumsViewModel(
    stringProvider: StringProvider,
    private val categoryId: Int,
    @JvmField val repository: LibraryRepository,
    val mapper: AlbumListMapper,
) : BaseViewModel(resources = stringProvider) {

    @JvmField var selectedFilter: PlayList? = null
    /**
     * It starts at null, so the second combine can emit right away, and the lists stay unmarked
     * until a non-null id is sent; being conflated, only the latest id counts.
     */
    @JvmField val categoryIdFlow = ConflatedBroadcastChannel<Int?>(null)

    @JvmField val albumsLiveData = MutableLiveData<List<AlbumForSaleModel>>()
    private val albums = mutableListOf<AlbumForSaleModel>()

    init {
        fetchAlbums()
        launchInScope {
            // a category id of 0 is passed on as null (no category)
            val id = if (categoryId == 0) null else categoryId
            // combine yields nothing until each of its sources has emitted once; after that, a new
            // value from any source recomputes the list.
            repository.observeAlbums(id)
                .map { mapAlbums(it) }
                .onEach { albums.replaceData(it) }
                .combine(repository.observePlayList()) { items, album ->
                    selectedFilter = album

                    // selectedFilter is updated here as a side effect, so it holds the playlist
                    // behind the latest emission.
                    mapper.applyPlayingState(items, album)
                }
                .combine(categoryIdFlow.asFlow()) { items, selectedCategoryId ->
                    when (selectedCategoryId) {
                        null -> items
                        else -> mapper.markSelectedAlbum(selectedCategoryId, items)
                    }
                }
                .collect(albumsLiveData::postValue)
        }
    }

    override fun onCleared() {
        super.onCleared()

        repository.resetShowAll(false)
    }

    private fun mapAlbums(list: List<AlbumListItem>): List<AlbumForSaleModel> {
        // Read once per incoming list and used for every item's free-label check below.
        val payCategoryId = repository.getLibraryCategoryId()

        return list.map {
            // The free label needs a specific category, other than the library's pay category, and
            // a cost of exactly 0.0. With categoryId 0 it is never shown.
            // AlbumForSaleModel is a Java class: the defaults (size S_512, no description, not
            // playing, not loading, tracks available) are spelled out.
            AlbumForSaleModel(
                it.id,
                ChartType.DEFAULT,
                it.cover,
                ImageLoadHelper.ImageSize.S_512,
                true,
                categoryId != 0 && categoryId != payCategoryId && it.cost == 0.0,
                it.title,
                mapper.createArtistItem(it.artistId, it.artist),
                "",
                false,
                false,
                true
            )
        }
    }

    /**
     * The success callback does nothing: loaded albums reach albumsLiveData only through the
     * observeAlbums chain in init. Null errors are dropped.
     */
    fun fetchAlbums() {
        performComplexRequest(
            request = {
                val id = if (categoryId == 0) null else categoryId
                repository.getAlbums(id, true)
            },
            success = { },
            error = { if (it != null) postError(it) }
        )
    }
}
