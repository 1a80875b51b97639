package com.torvevo.show4me.discovery.client.search.type

import androidx.lifecycle.MutableLiveData
import app.discovery.mapper.SearchResult
import app.discovery.mapper.SearchResultsBuilder
import app.feed3.ErrorData
import app.feed3.PlayList
import app.feed3.Track
import app.livedata.SingleEventLiveData
import app.model2.SearchRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import com.torvevo.show4me.discovery.sdk.ResultType
import discovery.search.coroutines.AddTrackLogCoroutine
import discovery.search.coroutines.AddTrackResultCoroutine
import discovery.search.coroutines.AddTrackToLibraryCoroutine
import discovery.search.coroutines.ProcessPlayListUpdatesCoroutine
import discovery.search.coroutines.ProcessSearchResultRequestsCoroutine
import discovery.search.coroutines.RemoveTrackFromLibraryContinuation
import discovery.search.coroutines.RemoveTrackLogCoroutine
import discovery.search.coroutines.processUpdatesToSearchResults
import discovery.search.coroutines.processUpdatesToTracksInLibraryState
import discovery.search.coroutines.removeTrackFromLibrary as removeFromLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/**
 * All search results of one type for one query, loaded in pages of 25 as the list is scrolled.
 * List changes go through pagingFlow one at a time.
 */
@Suppress("UNCHECKED_CAST", "OPT_IN_USAGE", "DEPRECATION")
class SybeVoResultsViewModel(
    @JvmField val repository: SearchRepository,
    @JvmField val strings: StringProvider,
    @JvmField val mapper: SearchResultsBuilder,
    @JvmField val searchType: ResultType,
    @JvmField val searchQuery: String
) : BaseViewModel(resources = strings) {

    @JvmField val resultsState = MutableLiveData<List<SearchResult>>()
    // Title of a track just added to the library.
    @JvmField val messageEvents = SingleEventLiveData<String>()
    // Offset of the page to load; null loads the first page (with the loading indicator).
    @JvmField val retryTrigger = ConflatedBroadcastChannel<Int?>(null)
    // Offset of the next page, null after the last one.
    @JvmField var selectedIndex: Int? = null
    @JvmField var pendingItems: List<Track> = emptyList()
    @JvmField var currentItems: List<SearchResult> = emptyList()
    @JvmField var dataSource: PlayList? = null
    @JvmField val pagingFlow = Channel<() -> List<SearchResult>>(Channel.UNLIMITED)

    init {
        launchInScope { ProcessSearchResultRequestsCoroutine(this@SybeVoResultsViewModel)() }
        // It sets resultsState, so it runs on the main thread.
        launchInScope(Dispatchers.Main) { processUpdatesToSearchResults() }
        launchInScope { ProcessPlayListUpdatesCoroutine(this@SybeVoResultsViewModel)() }
        launchInScope { processUpdatesToTracksInLibraryState() }
    }

    fun addTrackToLibrary(track: Track) {
        performComplexRequest(
            request = { AddTrackToLibraryCoroutine(this, track)() },
            success = AddTrackLogCoroutine(this, track, null) as suspend (Unit) -> Unit,
            error = AddTrackResultCoroutine(this, null) as suspend (ErrorData) -> Unit
        )
    }

    fun removeTrackFromLibrary(track: Track) {
        performComplexRequest(
            request = { removeFromLibrary(track) },
            success = RemoveTrackLogCoroutine(this, null) as suspend (Unit) -> Unit,
            error = RemoveTrackFromLibraryContinuation(this, null) as suspend (ErrorData) -> Unit
        )
    }
}
