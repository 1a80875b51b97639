/*
 * Backs a popular discovery screen made of several sections. In init, background jobs are launched
 * first, and then each section's two or three requests are started. The request, success and error
 * handlers are separate objects or functions that are given this view model, so they read and
 * write its public lists and channels directly. Section changes are sent through popularFlow as
 * functions that build the item list when called. Search input goes through searchQueryFlow and
 * comes back as debounced suggestions.
 */
package com.torvevo.show4me.discovery.client.popular

import app.discovery.mapper.DiscoveryItem
import app.discovery.mapper.DiscoveryMapper
import app.discovery.mapper.SearchResultsBuilder
import app.discovery.popular2.AlbumsDataLoader
import app.discovery.popular2.AlbumsErrorHandler
import app.discovery.popular2.AlbumsLoader
import app.discovery.popular2.AlbumsResultHandler
import app.discovery.popular2.AltDataFetchAction
import app.discovery.popular2.ArtistsDataCollector
import app.discovery.popular2.ArtistsDataLoader
import app.discovery.popular2.ArtistsRefreshCollector
import app.discovery.popular2.CfAlbumsJob
import app.discovery.popular2.CfAlbumsMessageCollector
import app.discovery.popular2.CfAlbumsRefreshSuspend
import app.discovery.popular2.CfAlbumsResultCollector
import app.discovery.popular2.CfConcertsLoadSuspend
import app.discovery.popular2.CfConcertsMessageCollector
import app.discovery.popular2.CfConcertsResultHandler
import app.discovery.popular2.CfConcertsSourceSuspend
import app.discovery.popular2.ChartsDataLoader
import app.discovery.popular2.ChartsEventHandler
import app.discovery.popular2.ChartsLoader
import app.discovery.popular2.ChartsOptionalLoader
import app.discovery.popular2.ChartsResultHandler
import app.discovery.popular2.ChartsStateHandler
import app.discovery.popular2.GetDataForArtistsCollector
import app.discovery.popular2.GetDataForCfAlbumsLoader
import app.discovery.popular2.cfAlbumsLoader
import app.discovery.popular2.cfConcertsSlot
import app.discovery.popular2.getDataForAlbums
import app.discovery.popular2.getDataForArtists
import app.discovery.popular2.getDataForCfConcerts
import app.discovery.popular2.getDataForCharts
import app.discovery.popular2.loadAlbumsData
import app.discovery.popular2.loadArtistsData
import app.discovery.popular2.loadChartsData
import app.discovery.popular2.updateChartsData
import app.feed3.ErrorData
import app.feed3.Response
import app.model2.AlraLio
import app.model2.CfAlbumItem
import app.model2.CfConcertItem
import app.discovery.popular2.DataFetchAction
import app.discovery.popular2.PlaylistUpdatesJob
import app.discovery.popular2.PreparePopularDataJob
import app.discovery.popular2.processUpdatesToPopularData
import app.discovery.popular2.processUpdatesToTracksInLibraryState
import app.discovery.popular2.ReselectedStateJob
import app.feed3.PlayList
import app.feed3.Track
import app.livedata.SingleEventLiveData
import app.model2.AlbumForSaleItem
import app.model2.SearchRepository
import app.strings.StringProvider
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import com.torvevo.show4me.common.client.DiscoverySectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The request and error handler objects are cast to suspend function types, which the compiler
 * cannot check.
 */
@Suppress("UNCHECKED_CAST")
class DiscoveryPopularViewModel(
    @JvmField val stringProvider: StringProvider,
    @JvmField val popularDataMapper: DiscoveryMapper,
    @JvmField val searchDataMapper: SearchResultsBuilder,
    @JvmField val repository: SearchRepository,
) : BaseViewModel(resources = stringProvider) {

    /**
     * Only a non-null profile with isPlaying true makes loadPopular clear local data; null or
     * false clears history.
     */
    @JvmField var userProfile: PlayList? = null

    val popularLiveData: MutableLiveData<List<DiscoveryItem>> = MutableLiveData()
    @JvmField val refreshSignal: SingleEventLiveData<Unit> = SingleEventLiveData()

    @JvmField var popularItems: List<DiscoveryItem> = emptyList()

    private val expandedSections: MutableSet<DiscoverySectionType> = mutableSetOf()

    /**
     * The default capacity makes this a rendezvous channel, so updateSectionTracks suspends at
     * each send until a receiver takes the function.
     */
    @JvmField val popularFlow =  Channel<Function0<List<DiscoveryItem>>>()

    /**
     * These lists are mutable and exposed, so any code holding the view model can change them in
     * place.
     */
    @JvmField val featuredItems = mutableListOf<AlbumForSaleItem>()
    @JvmField val recentItems = mutableListOf<AlbumForSaleItem>()
    @JvmField val suggestedItems = mutableListOf<AlbumForSaleItem>()

    /**
     * Both lists are rewritten together by updateSectionTracks with the same state value.
     */
    @JvmField var popularTracks: List<Track> = emptyList()
    @JvmField var searchTracks: List<Track> = emptyList()

    /**
     * -1 is Channel.CONFLATED, so the channel keeps only the latest query, and a new subscriber
     * receives that most recent value.
     */
    @JvmField val searchQueryFlow: BroadcastChannel<String> = BroadcastChannel(
        -1
    )

    // Debounced query stream; queries shorter than two characters yield no suggestions.
    val searchSuggestions = searchQueryFlow.asFlow().debounce(100L).map { query: String ->
        if (query.length < 2)
            // "a" maps here to an empty list with no request, while "ab" goes on to the fetch.
            // With the 100 ms debounce, "ab" followed by "abc" within 100 ms reaches this map only
            // as "abc".
            emptyList()
        else {
            // The query and the fixed argument 5 go to fetchSearchSuggestions inside
            // performRequestSync, whose result can be null.
            val list = performRequestSync(null, false) {
                repository.remoteStorage.fetchSearchSuggestions(
                    query,
                    5
                )
            }
            // A null result becomes an empty list, so every query that passes the debounce yields
            // a list.
            if (list == null) emptyList() else searchDataMapper.mapSuggestions(
                list
            )
        }
    }

    @JvmField val toastMessages: SingleEventLiveData<String> = SingleEventLiveData()

    /**
     * The section methods below are called in a fixed order: charts, concerts, albums, artists,
     * then CfAlbums. The order in which their requests finish is not fixed by this.
     */
    init {
            // Queued at once, before any request starts, so the blocks that replace its sections find them.
            launchInScope(Dispatchers.Unconfined) { PreparePopularDataJob(this@DiscoveryPopularViewModel)() }
            // These four jobs are launched without a dispatcher argument, unlike the unconfined
            // preparation job above.
            launchInScope { processUpdatesToPopularData() }
            launchInScope { PlaylistUpdatesJob(this@DiscoveryPopularViewModel)() }
            launchInScope { ReselectedStateJob(this@DiscoveryPopularViewModel)() }
            launchInScope { processUpdatesToTracksInLibraryState() }
            getDataForCharts()
            getDataForCfConcerts()
            getDataForAlbums()
            getDataForArtists()
            getDataForCfAlbums()
    }

    // Each section is filled by its own requests; a failed one posts its error and leaves the
    // section's placeholders in place.
    private fun getDataForCharts() {
        // The getDataForCharts(it) call in the success lambda takes an argument. It therefore
        // resolves to the imported function, not to this private no-argument method. The same
        // holds for getDataForCfConcerts, getDataForAlbums and getDataForArtists in the success
        // lambdas below.
        performComplexRequest(
            request = ChartsDataLoader(this, null) as suspend () -> Response<List<AlbumForSaleItem>>,
            success = { getDataForCharts(it) },
            error = ChartsResultHandler(this, null) as suspend (ErrorData) -> Unit
        )
        // The first chart request returns albums and the other two return tracks, so each request
        // gets its own success function.
        performComplexRequest(
            request = ChartsOptionalLoader(this, null) as suspend () -> Response<List<Track>>,
            success = { loadChartsData(it) },
            error = ChartsStateHandler(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = ChartsLoader(this, null) as suspend () -> Response<List<Track>>,
            success = { updateChartsData(it) },
            error = ChartsEventHandler(this, null) as suspend (ErrorData) -> Unit
        )
    }

    private fun getDataForCfConcerts() {
        // Both concert requests return CfConcertItem lists, but each is routed to a different
        // success function.
        performComplexRequest(
            request = CfConcertsLoadSuspend(this, null) as suspend () -> Response<List<CfConcertItem>>,
            success = { getDataForCfConcerts(it) },
            error = CfConcertsMessageCollector(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = CfConcertsSourceSuspend(this, null) as suspend () -> Response<List<CfConcertItem>>,
            success = { cfConcertsSlot(it) },
            error = CfConcertsResultHandler(this, null) as suspend (ErrorData) -> Unit
        )
    }

    private fun getDataForAlbums() {
        // Both requests return album items. The first passes them to the imported
        // getDataForAlbums, the second to loadAlbumsData.
        performComplexRequest(
            request = AlbumsDataLoader(this, null) as suspend () -> Response<List<AlbumForSaleItem>>,
            success = { getDataForAlbums(it) },
            error = AlbumsResultHandler(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = AlbumsLoader(this, null) as suspend () -> Response<List<AlbumForSaleItem>>,
            success = { loadAlbumsData(it) },
            error = AlbumsErrorHandler(this, null) as suspend (ErrorData) -> Unit
        )
    }

    private fun getDataForArtists() {
        // Both requests return AlraLio lists. The first is handled by loadArtistsData, the second
        // by the imported getDataForArtists.
        performComplexRequest(
            request = ArtistsDataLoader(this, null) as suspend () -> Response<List<AlraLio>>,
            success = { loadArtistsData(it) },
            error = ArtistsDataCollector(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = ArtistsRefreshCollector(this, null) as suspend () -> Response<List<AlraLio>>,
            success = { getDataForArtists(it) },
            error = GetDataForArtistsCollector(this, null) as suspend (ErrorData) -> Unit
        )
    }

    private fun getDataForCfAlbums() {
        // Unlike the other sections, the first success function here takes the view model as an
        // explicit argument. The second wraps the view model in a CfAlbumsJob, which is then
        // called with the result.
        performComplexRequest(
            request = GetDataForCfAlbumsLoader(this, null) as suspend () -> Response<List<CfAlbumItem>>,
            success = { cfAlbumsLoader(this, it) },
            error = CfAlbumsResultCollector(this, null) as suspend (ErrorData) -> Unit
        )
        performComplexRequest(
            request = CfAlbumsRefreshSuspend(this, null) as suspend () -> Response<List<CfAlbumItem>>,
            success = { CfAlbumsJob(this)(it) },
            error = CfAlbumsMessageCollector(this, null) as suspend (ErrorData) -> Unit
        )
    }

    /**
     * Same branching as loadCharts: only isPlaying == true on a non-null userProfile clears local
     * data, and anything else clears history. The continuation is handed straight to the
     * repository.
     */
    internal suspend fun loadPopular() {
        if (userProfile?.isPlaying == true) {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearLocalData(cont) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearHistory(cont) }
        }
    }

    // Applies the state to both track lists and pushes an update to the popular flow after each one.
    internal suspend fun updateSectionTracks(state: Int) {
        // searchTracks is toggled and sent first, so at that send popularTracks still holds the
        // previous list.
        searchTracks = popularDataMapper.trackMapper.toggleTrackAt(searchTracks, state)
        popularFlow.send(
            DataFetchAction(this)
        )
        // This runs only after the first element has been received, because the rendezvous send
        // suspends until then.
        popularTracks = popularDataMapper.trackMapper.toggleTrackAt(popularTracks, state)
        popularFlow.send(
            AltDataFetchAction(this)
        )
    }
}
