package com.torvevo.show4me.crowdfunding.client.album.pledge

import androidx.lifecycle.MutableLiveData
import app.concert2.AlbumDetailsMapper
import app.concert2.AlbumItemModel
import app.concert2.AlvaVikDetailsModel
import app.crowdfunding.AlbumDetails
import app.crowdfunding.CrowdfundingRepository
import app.crowdfunding2.AlbumArtistDataCoroutine
import app.crowdfunding2.AlbumArtistLoader
import app.crowdfunding2.AlbumDataCoroutine
import app.crowdfunding2.ArtistDataLoader
import app.crowdfunding2.collectPledgeStatus
import app.crowdfunding2.loadAlbumData
import app.crowdfunding2.startUpdatingPledgesData
import app.crowdfunding2.updateAlbumPledges
import app.crowdfunding2.updateLoadingState
import app.feed3.AutoPost
import app.feed3.Response
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import ui.strings.LocalizedStrings

/**
 * Loads one album's pledge data (album, artist and the pages of the user's pledges) for the album
 * pledge details screen.
 */
class CfAlvaVikDetailsViewModel(
    @JvmField val repository: CrowdfundingRepository,
    @JvmField val mapper: AlbumDetailsMapper,
    @JvmField val albumId: Int,
    stringProvider: LocalizedStrings
) : BaseViewModel(resources = stringProvider) {

    @JvmField val albumData = MutableLiveData<AlvaVikDetailsModel>()
    @JvmField val pledgeDetails = MutableLiveData<List<AlbumItemModel>>()

    /** The rows shown now; each lambda sent to pledgesChannel builds the next rows from these. */
    @JvmField var pledges: List<AlbumItemModel> = emptyList()
    @JvmField val pledgesChannel = Channel<() -> List<AlbumItemModel>>(Channel.BUFFERED)
    @JvmField val loadingChannel = Channel<() -> Unit>(Channel.BUFFERED)

    /** Cursors of the pledge pages to load; null asks for the first page. */
    @JvmField val selectEvents = BroadcastChannel<Int?>(Channel.CONFLATED)

    /** Cursor of the next pledge page; stays null until the first page is loaded. */
    @JvmField var selectedId: Int? = null

    @JvmField var albumDataLoaded = false
    @JvmField var artistDataLoaded = false
    @JvmField var pledgesLoaded = false

    init {
        loading.postValue(true)
        // The collectors are launched before the album request is issued.
        launchInScope { updateAlbumPledges() }
        launchInScope { updateLoadingState() }
        launchInScope { startUpdatingPledgesData() }
        @Suppress("UNCHECKED_CAST")
        performComplexRequest(
            request = AlbumDataCoroutine(this, albumId, null) as suspend () -> Response<AlbumDetails>,
            success = { loadAlbumData(it) },
            error = { collectPledgeStatus(it) }
        )
    }

    /** Loads the album's post, whose author is the artist shown in the header. */
    fun loadArtistData(autoPostId: Int) {
        @Suppress("UNCHECKED_CAST")
        performComplexRequest(
            request = AlbumArtistDataCoroutine(this, autoPostId, null) as suspend () -> Response<AutoPost>,
            success = { AlbumArtistLoader(this)(it) },
            error = { ArtistDataLoader(this)(it) }
        )
    }
}
