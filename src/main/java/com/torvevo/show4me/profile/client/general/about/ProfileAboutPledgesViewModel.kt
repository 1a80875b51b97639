/*
 * Loads a user's albums and concerts page by page for a profile screen and works out which
 * sections to show. Each (user id, cursor) pair sent to a request channel triggers a fetch on the
 * IO dispatcher. A non-null page is appended to the list built so far and advances the cursor.
 * Every attempt then signals the visibility channel, whose flow waits until both lists have loaded
 * once and emits only changed states.
 */
package com.torvevo.show4me.profile.client.general.about

import androidx.lifecycle.asLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import app.model.CfConcertModel
import app.model.ContentMapper
import app.model.ContentModel
import kotlinx.coroutines.Dispatchers
import app.pledges.ui.ConcertItemMapper
import app.pledges.ui.PledgesContentVisibility
import app.strings.StringProvider
import app.userdata.UserServiceImpl

class ProfileAboutPledgesViewModel(
    val repository: UserServiceImpl,
    val contentTypeMapper: ContentMapper,
    val profileMapper: ConcertItemMapper,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    /* Album */
    val albumRequests: BroadcastChannel<Pair<Int, Int?>> = BroadcastChannel(Channel.CONFLATED)
    /**
     * Holds the next cursor from the last non-null album page and is left unchanged when the
     * result is null.
     */
    var albumsCursor: Int? = null
    /**
     * Stays null until the first non-null page, which keeps the visibility flow silent.
     */
    var albums: List<ContentModel.CrowdFundingAlbumModel>? = null

    val observableAlbums = albumRequests.asFlow()
        .mapLatest { (userId, mCursor) ->
            val result = performRequestSync {
                // Because of mapLatest, a newer request cancels this fetch before it appends
                // anything.
                repository.getTickets(userId, 10, mCursor)
            }

            // When the result is null, the previously accumulated list is emitted again unchanged.
            if (result != null) {
                albumsCursor = result.nextCursor

                albums = albums.orEmpty() + contentTypeMapper.mapAlbums(result.list)
            }

            // Sending to a conflated channel does not suspend, and repeated signals collapse into
            // one recomputation.
            visibilityUpdates.trySend(Unit)
            albums
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    /**
     * Returns true only when the argument is non-null and equals the repository's user id.
     */
    fun isCurrentUser(integer: Int?): Boolean {
        val userId = repository.getUserId()
        if (integer == null || userId != integer) return false
        return true
    }

    /* Concert */
    val concertRequests: BroadcastChannel<Pair<Int, Int?>> = BroadcastChannel(Channel.CONFLATED)
    var concertsCursor: Int? = null
    var concertsAdditionalCursor: Int? = null
    var concerts: List<CfConcertModel>? = null

    val observableConcerts = concertRequests.asFlow()
        .mapLatest { (userId, cursor) ->
            val result = performRequestSync {
                // The additional cursor comes from the field rather than the request pair, so it
                // carries over from the previous page.
                repository.getConcertsInfo(userId, 10, cursor, concertsAdditionalCursor)
            }

            if (result != null) {
                concertsCursor = result.nextCursor
                concertsAdditionalCursor = result.nextCursorAdditional
                concerts = concerts.orEmpty() + profileMapper.mapConcerts(result.list)
            }

            visibilityUpdates.trySend(Unit)

            concerts
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(timeoutInMs = Int.MAX_VALUE.toLong())

    /* Content visibility */
    val visibilityUpdates: BroadcastChannel<Unit> = BroadcastChannel(Channel.CONFLATED)

    val observableContentVisibility = visibilityUpdates.asFlow()
        // Wait until both lists have been loaded at least once
        .filter {
            albums != null && concerts != null
        }
        .mapLatest {
            // For example, no concerts and three albums yields (false, true, false, false).
            val hasConcerts = concerts?.isNotEmpty() == true
            val hasAlbums = albums?.isNotEmpty() == true

            // The divider shows only when both lists have items, and the title only when both are
            // empty.
            // Positional, in the Java constructor's order: concerts, albums, divider, empty state.
            PledgesContentVisibility(
                hasConcerts,
                hasAlbums,
                hasConcerts && hasAlbums,
                !hasConcerts && !hasAlbums
            )
        }
        .distinctUntilChanged()
        .asLiveData()
}
