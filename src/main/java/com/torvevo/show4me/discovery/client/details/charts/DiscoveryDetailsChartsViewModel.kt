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
import app.discovery.charts.PrepareChartsData
import app.discovery.charts.ProcessLibraryTracksUpdates
import app.discovery.charts.ProcessPlayListUpdates
import app.discovery.charts.SecondaryLoaderLambda
import app.discovery.charts.TracksFetch
import app.discovery.charts.TracksResultHandler
import app.discovery.mapper.ChartsDataMapper
import app.discovery.mapper.DiscoverySectionModel
import app.feed3.PlayList
import app.feed3.Track
import app.livedata.SingleLiveEvent
import app.model2.AlbumForSaleItem
import app.model2.SearchRepository
import app.strings.StringProvider
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import v8.t2_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Keeps the charts screen state; the init block starts every loader and update job as soon as the
 * view model is built.
 */
class DiscoveryDetailsChartsViewModel(
    private val chartsDataMapper: ChartsDataMapper,
    private val repository: SearchRepository,
    private val stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    private var userProfile: PlayList? = null

    private var isFirstLoad = false

    private var isLoading = false

    private var isRefreshing = false

    val chartsLiveData: MutableLiveData<List<DiscoverySectionModel>> = MutableLiveData()

    private var chartItems: List<DiscoverySectionModel> = emptyList()

    private val chartsFlow = t2_2.a<Function0<List<DiscoverySectionModel>>>(
        0, null, null, 7
    )

    /**
     * updateTrackState applies every state change to both lists, one after the other.
     */
    private var originalTracks: List<Track> = emptyList()
    private var currentTracks: List<Track> = emptyList()

    val pageIndex: SingleLiveEvent<Int> = SingleLiveEvent()
    val errorMessage2: SingleLiveEvent<String> = SingleLiveEvent()
    val listItems = mutableListOf<AlbumForSaleItem>()

    init {
        launch(block = ProcessPlayListUpdates(this@DiscoveryDetailsChartsViewModel, null))
        // Each request is wired as a block, an action and a result handler, all bound to this view
        // model.
        launchRequest(
            block = GetAlbumsCoroutine(
                this@DiscoveryDetailsChartsViewModel, null
            ), action = GetAlbums(this@DiscoveryDetailsChartsViewModel, null), result = AlbumsResultHandler(
                this, null
            )
        )
        launchRequest(
            block = TracksFetch(this, null),
            action = GetTracks(this, null),
            result = TracksResultHandler(this, null)
        )
        launchRequest(
            block = NewTracksFetch(this, null),
            action = GetNewTracks(this, null),
            result = NewTracksResultHandler(this, null)
        )
        launch(block = ChartsUpdateProcessor(this, null))
        launch(block = PrepareChartsData(this, null))
        launch(block = ProcessLibraryTracksUpdates(this, null))

    }


    private suspend fun loadCharts() {
        // A null profile counts as not playing, so it falls through to clearing history.
        if (userProfile?.isPlaying == true) {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearLocalData(cont) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearHistory(cont) }
        }
    }

    // Applies the state to both track lists and pushes an update to the charts flow after each one.
    private suspend fun updateTrackState(state: Int) {
        // The first push happens before originalTracks is updated, so anything reading both lists
        // at that point sees the new current tracks beside the old original ones.
        currentTracks = chartsDataMapper.trackMapper.updateState(currentTracks, state)
        chartsFlow.d(CollectionLoaderLambda(this))
        originalTracks = chartsDataMapper.trackMapper.updateState(originalTracks, state)
        chartsFlow.d(SecondaryLoaderLambda(this))
    }
}
