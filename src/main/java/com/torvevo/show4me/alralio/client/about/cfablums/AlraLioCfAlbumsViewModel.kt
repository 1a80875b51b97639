/*
 * Loads album summaries page by page and exposes the growing list as LiveData. A caller sends a
 * page request into pageRequests, and the flow turns each request into a repository call on the IO
 * dispatcher. The flow then emits the combined list. The fields albums and totalCount carry state
 * from one page to the next, so requests are expected in page order.
 */
package com.torvevo.show4me.alralio.client.about.cfablums

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import app.alralio.async.AlraLioListMapper
import app.band.ArtistRepository
import app.model.CfAlbumModel
import app.strings.StringProvider

class AlraLioCfAlbumsViewModel(
    private val repository: ArtistRepository,
    private val mapper: AlraLioListMapper,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    /**
     * The channel is conflated: requests that arrive before the flow takes one collapse into the
     * latest, so a skipped page is never loaded. The first value goes to the repository first and
     * the nullable second value goes last.
     */
    @JvmField val pageRequests: Channel<Pair<Int, Int?>> = Channel(Channel.CONFLATED)

    private var albums: List<CfAlbumModel>? = null
    @JvmField var totalCount: Int? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val observableAlbums: LiveData<List<CfAlbumModel>?> =
        pageRequests
            .receiveAsFlow()
            .mapLatest {
                // mapLatest cancels a load still running when a newer request arrives. The very
                // large asLiveData timeout keeps collection alive while nothing observes the
                // LiveData.
                load(it)
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())


    // Appends the requested page to the albums loaded so far.
    private suspend fun load(page: Pair<Int, Int?>): List<CfAlbumModel>? {
        val response = performRequestSync {
            repository.loadAlbumSummaries(
                page.first,
                PAGE_SIZE,
                page.second,
            )
        }

        // A null response emits null and leaves albums and totalCount as they were. For example,
        // with 10 albums held and 10 more returned, the emitted list has 20.
        val itemsList = response?.let {
            totalCount = it.nextCursor
            albums.orEmpty() + mapper.toSummaryItems(it.list)
        }
        itemsList?.let {
            albums = it
        }
        return itemsList
    }
}

private const val PAGE_SIZE = 10
