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
import model.replaceData
import app.strings.StringProvider
import app.functions.LibraryRepository

class AlbumsViewModel(
    stringProvider: StringProvider,
    private val categoryId: Int,
    private val repository: LibraryRepository,
    private val mapper: AlbumListMapper,
) : BaseViewModel(resources = stringProvider) {

    private var selectedFilter: PlayList? = null
    /**
     * Starts at null so the combine below emits at once. Until a category is sent, albums are
     * shown unmarked. Being conflated, only the latest id is kept.
     */
    private val categoryIdFlow = ConflatedBroadcastChannel<Int?>(null)

    val albumsLiveData = MutableLiveData<List<AlbumForSaleModel>>()
    private val albums = mutableListOf<AlbumForSaleModel>()

    init {
        getAlbums()
        launchInScope {
            // a category id of 0 is passed on as null (no category)
            val id = if (categoryId == 0) null else categoryId
            repository.observeAlbums(id)
                .map { mapAlbums(it) }
                .onEach { albums.replaceData(it) }
                .combine(repository.externalSource.playlist) { items, album ->
                    selectedFilter = album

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

        // Turns show-all back off when this screen's view model is cleared.
        repository.resetShowAll(false)
    }

    private fun mapAlbums(list: List<AlbumListItem>): List<AlbumForSaleModel> {
        val payCategoryId = repository.getLibraryCategoryId()

        return list.map {
            // The free label needs a specific category, other than the library's pay category, and
            // a cost of exactly 0.0. With categoryId 0 it is never shown.
            AlbumForSaleModel(
                id = it.id,
                type = ChartType.DEFAULT,
                image = it.cover,
                isReleased = true,
                showFreeLabel = categoryId != 0 && categoryId != payCategoryId && it.cost == 0.0,
                title = it.title,
                author = mapper.createArtistItem(it.artistId, it.artist)
            )
        }
    }

    private fun getAlbums() {
        performSimpleRequest(
            request = {
                val id = if (categoryId == 0) null else categoryId
                repository.getAlbums(id, true)
            },
            success = { },
            error = { if (it != null) postError(it) }
        )
    }
}
