/*
 * Loads pages of pledgers for one item and exposes the growing list as LiveData. Each cursor sent
 * into pageRequests is fetched on the IO dispatcher, mapped to PledgerModel and appended to
 * garvevex, while nextPage takes the cursor that the response returns. The init block sends the
 * first cursor, which is null.
 */
package com.torvevo.show4me.crowdfunding.client.garvevex

import androidx.lifecycle.LiveData
import app.concert2.PledgerMapper
import app.concert2.PledgerModel
import app.crowdfunding.CrowdfundingRepository
import app.feed3.CursorPagingList
import app.feed3.Author
import com.torvevo.show4me.common.client.BaseViewModel
import com.torvevo.show4me.crowdfunding.client.GarvevexSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import ui.strings.LocalizedStrings
import androidx.lifecycle.asLiveData

@OptIn(ExperimentalCoroutinesApi::class)
class GarvevexViewModel(
    private val repository: CrowdfundingRepository,
    private val itemId: Int,
    private val sourceType: GarvevexSourceType,
    private val pledgerMapper: PledgerMapper,
    stringProvider: LocalizedStrings
) : BaseViewModel(resources = stringProvider) {

    @JvmField var nextPage: Int? = null
    private var garvevex: List<PledgerModel> = listOf()

    /**
     * Conflated, so cursors sent before the flow reads them collapse to the latest one.
     */
    @JvmField val pageRequests = Channel<Int?>(Channel.CONFLATED)

    /**
     * mapLatest cancels a fetch that is still running when a newer cursor arrives, so only the
     * latest request reaches the list.
     */
    val observableGarvevex: LiveData<List<PledgerModel>?> = pageRequests.receiveAsFlow().mapLatest { pageId ->
        val response: CursorPagingList<Author>? = performRequestSync {
            // Both sources ask for 20 items per page.
            when (sourceType) {
                GarvevexSourceType.CONCERT ->
                    repository.fetchConcertFeed(itemId, 20, pageId)
                GarvevexSourceType.ALBUM ->
                    repository.fetchConcertList(itemId, 20, pageId)
            }
        }
        // Only a successful response moves nextPage, so after a failure the same cursor can be
        // sent again.
        response?.also { nextPage = it.nextCursor }
        // Each page is appended to the garvevex already loaded, so the LiveData always carries the
        // whole list.
        val result = response?.let {
            garvevex + pledgerMapper.toPledgerModels(
                it.list,
                repository.getSavedCount()
            )
        }
        // A failed request keeps the loaded list and emits null, so the next page appends to the
        // list already loaded.
        garvevex = result ?: garvevex
        result
    }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    init {
        pageRequests.trySend(nextPage)
    }
}
