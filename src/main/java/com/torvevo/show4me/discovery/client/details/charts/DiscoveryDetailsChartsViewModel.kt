/*
 * Drives a charts detail screen from its constructor. It launches coroutine jobs built from this
 * instance, then starts three requests, each with its own request, success and error objects, then
 * launches two more jobs. These handlers and jobs are given the view model itself, so its public
 * lists, flags and channel are state they share. Section updates travel through chartsFlow as
 * functions, and the receiver calls each function to get a section list.
 */
package com.torvevo.show4me.discovery.client.details.charts

import app.discovery.charts.AlbumsResultHandler
import app.discovery.charts.ChartsUpdateProcessor
import app.discovery.charts.CollectionLoaderLambda
import app.discovery.charts.GetAlbums
import app.discovery.charts.GetAlbumsCoroutine
import app.discovery.charts.GetNewTracks
import app.discovery.charts.GetTracks
import app.discovery.charts.NewTracksFetch
import app.discovery.charts.NewTracksResultHandler
import app.discovery.charts.prepareChartsData
import app.discovery.charts.ProcessLibraryTracksUpdates
import app.discovery.charts.ProcessPlayListUpdates
import app.discovery.charts.SecondaryLoaderLambda
import app.discovery.charts.TracksFetch
import app.discovery.charts.TracksResultHandler
import app.discovery.mapper.ChartsDataMapper
import app.discovery.mapper.DiscoverySectionModel
import app.feed3.PlayList
import app.feed3.Track
import app.feed3.Response
import app.feed3.ErrorData
import app.livedata.SingleEventLiveData
import app.model2.AlbumForSaleItem
import app.model2.SearchRepository
import app.strings.StringProvider
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DiscoveryDetailsChartsViewModel(
    @JvmField val chartsDataMapper: ChartsDataMapper,
    @JvmField val repository: SearchRepository,
    @JvmField val stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    /**
     * Only a non-null profile whose isPlaying is true makes loadCharts clear local data; a null
     * profile or false clears history instead.
     */
    @JvmField var userProfile: PlayList? = null

    var isFirstLoad = false

    var isLoading = false

    var isRefreshing = false

    val chartsLiveData: MutableLiveData<List<DiscoverySectionModel>> = MutableLiveData()

    @JvmField var chartItems: List<DiscoverySectionModel> = emptyList()

    /**
     * Built with the default capacity, so each send suspends until a receiver takes the element,
     * and the list is computed only when the receiver calls the function.
     */
    val chartsFlow = Channel<() -> List<DiscoverySectionModel>>()

    /**
     * Both lists are rewritten by updateTrackState, which applies the same state value to each.
     */
    @JvmField var originalTracks: List<Track> = emptyList()
    @JvmField var currentTracks: List<Track> = emptyList()

    @JvmField val pageIndex: SingleEventLiveData<Int?> = SingleEventLiveData()
    @JvmField val errorMessage2: SingleEventLiveData<String> = SingleEventLiveData()
    @JvmField val listItems = mutableListOf<AlbumForSaleItem>()

    init {
        // Called first, before the section preparation job and the three requests below.
        launchInScope { ProcessPlayListUpdates(this@DiscoveryDetailsChartsViewModel)() }
        // Queued at once, before any request starts, so the blocks that replace its sections find them.
        launchInScope(Dispatchers.Unconfined) { prepareChartsData() }
        performComplexRequest(
            request = GetAlbumsCoroutine(this, null) as suspend () -> Response<List<AlbumForSaleItem>>,
            success = { GetAlbums(this@DiscoveryDetailsChartsViewModel)(it) },
            error = AlbumsResultHandler(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = TracksFetch(this, null) as suspend () -> Response<List<Track>>,
            success = { GetTracks(this@DiscoveryDetailsChartsViewModel)(it) },
            error = TracksResultHandler(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = NewTracksFetch(this, null) as suspend () -> Response<List<Track>>,
            success = { GetNewTracks(this@DiscoveryDetailsChartsViewModel)(it) },
            error = NewTracksResultHandler(this, null) as suspend (ErrorData) -> Unit
        )
        // These two jobs are launched only after all three requests have been handed to
        // performComplexRequest.
        launchInScope { ChartsUpdateProcessor(this@DiscoveryDetailsChartsViewModel).invokeSuspend() }
        launchInScope { ProcessLibraryTracksUpdates(this@DiscoveryDetailsChartsViewModel)() }

    }


    suspend fun loadCharts() {
        if (userProfile?.isPlaying == true) {
            // The repository call gets the continuation directly. If it returns the suspension
            // marker, this coroutine waits until the continuation is resumed; otherwise its return
            // value ends the call at once.
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearLocalData(cont) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearHistory(cont) }
        }
    }

    // Applies the state to both track lists and pushes an update to the charts flow after each one.
    suspend fun updateTrackState(state: Int) {
        // currentTracks is updated and sent first, so at the first send originalTracks still holds
        // the old list.
        currentTracks = chartsDataMapper.trackMapper.toggleTrackAt(currentTracks, state)
        // Because the channel has no buffer, originalTracks is not toggled until this element has
        // been received.
        chartsFlow.send(CollectionLoaderLambda(this))
        originalTracks = chartsDataMapper.trackMapper.toggleTrackAt(originalTracks, state)
        chartsFlow.send(SecondaryLoaderLambda(this))
    }
}
