/*
 * Requests concert pages on demand and publishes every concert loaded so far as LiveData. Each
 * pair sent to pageRequests becomes one repository call, made off the main thread. The mapped page
 * is appended to the concerts field, and the response's nextCursor is written into totalCount. The
 * concerts field is shared between loads, so each page builds on the previous result.
 */
package com.torvevo.show4me.alralio.client.about.cfconcerts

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
import app.model.CfConcertModel
import app.strings.StringProvider

class AlraLioCfConcertsViewModel(
    private val repository: ArtistRepository,
    private val mapper: AlraLioListMapper,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    /**
     * Only the newest unread request survives, because the channel is conflated. The pair's first
     * value and its nullable second value are passed as the first and last repository arguments.
     */
    @JvmField val pageRequests: Channel<Pair<Int, Int?>> = Channel(Channel.CONFLATED)
    private var concerts: List<CfConcertModel>? = null
    @JvmField var totalCount: Int? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    val observableConcerts: LiveData<List<CfConcertModel>?> = pageRequests
        .receiveAsFlow()
        .mapLatest {
            // A request that arrives mid-load cancels the running load. The long timeout stops the
            // upstream from being cancelled during inactive periods.
            load(it)
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())


    // Appends the requested page to the concerts loaded so far.
    private suspend fun load(page: Pair<Int, Int?>): List<CfConcertModel>? {
        val response = performRequestSync {
            repository.loadConcerts(
                page.first,
                PAGE_SIZE,
                page.second
            )
        }

        // When the request yields null, nothing is stored and null is emitted. For example, 20
        // held concerts plus a page of 10 gives a list of 30.
        val itemsList = response?.let {
            totalCount = it.nextCursor
            concerts.orEmpty() + mapper.toConcertItems(it.list)
        }
        itemsList?.let {
            this.concerts = it
        }
        return itemsList
    }
}

private const val PAGE_SIZE = 10
