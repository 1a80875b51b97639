package com.torvevo.show4me.discovery.client.popular

import app.discovery.mapper.DiscoveryItem
import app.discovery.mapper.DiscoveryMapper
import app.discovery.mapper.SearchResultsBuilder
import app.discovery.popular2.AltDataFetchAction
import app.discovery.popular2.DataFetchAction
import app.discovery.popular2.PlaylistUpdatesJob
import app.discovery.popular2.PreparePopularDataJob
import app.discovery.popular2.ProcessTracksInLibraryStateCoroutine
import app.discovery.popular2.ProcessUpdatesToPopularDataCoroutine
import app.discovery.popular2.ReselectedStateJob
import app.feed3.PlayList
import app.feed3.Track
import app.livedata.SingleLiveEvent
import app.model2.AlbumForSaleItem
import app.model2.SearchRepository
import app.strings.StringProvider
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import com.torvevo.show4me.common.client.DiscoverySectionType
import kotlinx.coroutines.channels.BroadcastChannel as g_2
import v8.t2_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Keeps the popular screen state and the search suggestion stream; the init block starts all of
 * its jobs as soon as the view model is built.
 */
class DiscoveryPopularViewModel(
    private val stringProvider: StringProvider,
    private val popularDataMapper: DiscoveryMapper,
    private val searchDataMapper: SearchResultsBuilder,
    private val repository: SearchRepository,
) : BaseViewModel(resources = stringProvider) {

    private var userProfile: PlayList? = null

    val popularLiveData: MutableLiveData<List<DiscoveryItem>> = MutableLiveData()
    private val refreshSignal: SingleLiveEvent<Unit> = SingleLiveEvent()

    private var popularItems: List<DiscoveryItem> = emptyList()

    /**
     * A set, so marking the same section type expanded twice still leaves one entry.
     */
    private val expandedSections: MutableSet<DiscoverySectionType> = mutableSetOf()

    private val popularFlow =  t2_2.a<Function0<List<DiscoveryItem>>>(
        0, null, null, 7
    )

    private val featuredItems = mutableListOf<AlbumForSaleItem>()
    private val recentItems = mutableListOf<AlbumForSaleItem>()
    private val suggestedItems = mutableListOf<AlbumForSaleItem>()

    private var popularTracks: List<Track> = emptyList()
    private var searchTracks: List<Track> = emptyList()

    private val searchQueryFlow: g_2<String> = g_2(
        -1
    )

    // Debounced query stream; queries shorter than two characters yield no suggestions.
    val searchSuggestions = xb.e_2.u(
        xb.e_2.j(
            rp.g_2(searchQueryFlow), 100L
        )
    ) { query: String ->
        if (query.length < 2)
            // Empty and one-character queries never reach the remote call.
            emptyList()
        else {
            val list = performRequestSync(null, false) {
                repository.remoteStorage.fetchSuggestions(
                    query,
                    5
                )
            }
            // A null request result becomes an empty list, so collectors of the suggestions always
            // get a list.
            if (list == null) emptyList() else searchDataMapper.mapSuggestions(
                list
            )
        }
    }

    val toastMessages: SingleLiveEvent<String> = SingleLiveEvent()

    init {
            launch(
                block = PreparePopularDataJob(
                    this@DiscoveryPopularViewModel, null
                )
            )
            launch(block = ProcessUpdatesToPopularDataCoroutine(this, null))
            launch(block = PlaylistUpdatesJob(this, null))
            launch(block = ReselectedStateJob(this, null))
            launch(block = ProcessTracksInLibraryStateCoroutine(this, null))
    }

    private suspend fun loadPopular() {
        // A null profile counts as not playing and clears history rather than local data.
        if (userProfile?.isPlaying == true) {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearLocalData(cont) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearHistory(cont) }
        }
    }

    // Applies the state to both track lists and pushes an update to the popular flow after each one.
    private suspend fun updateSectionTracks(state: Int) {
        // searchTracks is updated and pushed before popularTracks changes, so the first update
        // carries new search tracks next to old popular ones.
        searchTracks = popularDataMapper.trackMapper.updateState(searchTracks, state)
        popularFlow.d(
            DataFetchAction(this)
        )
        popularTracks = popularDataMapper.trackMapper.updateState(popularTracks, state)
        popularFlow.d(
            AltDataFetchAction(this)
        )
    }
}
