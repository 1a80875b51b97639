package com.torvevo.show4me.crowdfunding.client.concert.details.online

import androidx.lifecycle.MutableLiveData
import app.concert2.ConcertItem
import app.concert2.ConcertMapper
import app.crowdfunding.CrowdfundingRepository
import app.livedata.SingleEventLiveData
import app.model.logMessage
import com.torvevo.show4me.common.client.BaseViewModel
import ui.strings.LocalizedStrings

/**
 * The online concert screen: loads the concert (by id, or by caption when one is given), then its
 * auto-post, and applauds the post.
 */
class CfConcertOnlineViewerViewModel(
    @JvmField val repository: CrowdfundingRepository,
    stringProvider: LocalizedStrings,
    @JvmField var concertId: Int,
    @JvmField val concertCaption: String?,
    @JvmField val itemMapper: ConcertMapper
) : BaseViewModel(resources = stringProvider) {

    @JvmField var selectedConcert: ConcertItem.HeaderModel? = null

    /** The concert header. */
    @JvmField val stateLiveData = MutableLiveData<ConcertItem.HeaderModel?>()

    /** Whether the stream may be commented. */
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()

    /** The stream link. */
    @JvmField val captionLiveData = MutableLiveData<String>()

    @JvmField val accessErrorEvent = SingleEventLiveData<Unit>()

    /** Told when the comment input is focused while commenting is blocked. */
    @JvmField val commentInputHandler = CommentInputHandler(accessErrorEvent)

    init {
        getConcertData()
    }

    /** Guests (user id -2) may not comment. */
    fun hasAccessError(): Boolean = repository.getSavedCount() == -2

    fun isCommentInputBlocked(): Boolean = hasAccessError()

    /** Fires the access error event for a focus on the blocked comment input. */
    class CommentInputHandler(private val accessErrorEvent: SingleEventLiveData<Unit>) {
        fun onBlockedInputFocused() {
            accessErrorEvent.value = Unit
        }
    }

    fun getConcertData() {
        performComplexRequest(
            request = { repository.getConcert(concertId, concertCaption ?: "") },
            success = { concert ->
                if (concertId == 0) concertId = concert.id
                selectedConcert = itemMapper.toConcertModel(concert)
                stateLiveData.postValue(selectedConcert)
                loadingLiveData.postValue(concert.canCommentStream)
                captionLiveData.postValue(concert.streamLink)
                getConcertAutopostData(concert.autoPostId)
            },
            error = {
                logMessage(it.devMessage)
                postError(it, errorMessage)
            }
        )
    }

    fun getConcertAutopostData(postId: Int) {
        performComplexRequest(
            request = { repository.fetchAlbumPhotos(postId, true) },
            success = { autoPost ->
                selectedConcert?.let {
                    val updated = itemMapper.updateConcertModel(it, autoPost)
                    selectedConcert = updated
                    stateLiveData.postValue(updated)
                }
            },
            error = {
                logMessage(it.devMessage)
                postError(it, errorMessage)
            }
        )
    }

    fun applaudPost(postId: Int, value: Boolean) {
        performComplexRequest(
            request = { if (value) repository.fetchAlbum(postId) else repository.fetchAlbumDetail(postId) },
            error = {
                logMessage(it.devMessage)
                postError(it, errorMessage)
            }
        )
    }
}
