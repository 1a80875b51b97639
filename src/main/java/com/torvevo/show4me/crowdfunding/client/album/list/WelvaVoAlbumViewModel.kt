/*
 * Loads album data for each crowdfunding album model sent into contentFlow, maps it with the model
 * into an album list model, and posts the result to albums.
 */
package com.torvevo.show4me.crowdfunding.client.album.list

import app.model.ContentModel.CrowdFundingAlbumModel
import app.crowdfunding.CrowdfundingRepository
import com.torvevo.show4me.common.client.BaseViewModel
import app.livedata.SingleObserverLiveData
import app.concert2.AlbumListModel
import app.concert2.ConcertModelMapper
import ui.strings.LocalizedStrings
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

internal class WelvaVoAlbumViewModel(
    @JvmField val repository: CrowdfundingRepository,
    private val mapper: ConcertModelMapper,
    stringProvider: LocalizedStrings
) : BaseViewModel(resources = stringProvider) {

    var isLoaded = false

    /**
     * Conflated, so sending never suspends and only the newest unread model is kept: if A and then
     * B are sent before collection resumes, only B is loaded.
     */
    val contentFlow = BroadcastChannel<CrowdFundingAlbumModel>(Channel.CONFLATED)
    val albums = SingleObserverLiveData<AlbumListModel?>()

    init {
        launchInScope {
            // For each content model, load the album and publish its list model (or null when missing)
            contentFlow.asFlow()
                .mapLatest { performRequestSync { repository.getAutoPostAlbumData(it.id) } to it }
                .mapLatest { (localAlbum, album) ->
                    localAlbum?.let { mapper.mapAlbum(it, album) }
                }
                .collect { albums.postValue(it) }
        }
    }
}
