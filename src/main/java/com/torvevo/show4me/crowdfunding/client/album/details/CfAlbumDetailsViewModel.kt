package com.torvevo.show4me.crowdfunding.client.album.details

import androidx.lifecycle.MutableLiveData
import app.api.PayloadMapperF
import app.concert2.AlbumDetailsMapper
import app.concert2.AlbumDetailsModel
import app.concert2.AlbumItem
import app.concert2.PledgeAction
import app.crowdfunding.AlbumDetails
import app.crowdfunding.CrowdfundingRepository
import app.feed3.AutoPost
import comments.model.withRepliesPage
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.feed3.OrderStatus
import app.feed3.Response
import app.member.UrlsHolder
import app.member.execute2
import app.member.map
import app.model.logMessage
import app.model2.CfAlbumItem
import app.ui.util.DateFormatter
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import ui.strings.LocalizedStrings

class CfAlbumDetailsViewModel(
    @JvmField val repository: CrowdfundingRepository,
    private val mapper: AlbumDetailsMapper,
    private val stringProvider: LocalizedStrings
) :
    BaseViewModel(resources = stringProvider) {

    /**
     * Latest published details. Every update writes here first and then pushes the same value to
     * albumLiveData.
     */
    var albumDetails: AlbumDetailsModel? = null
    val albumLiveData = MutableLiveData<AlbumDetailsModel>()
    private var autoPost: AutoPost? = null
    /**
     * Only a saved count of exactly -2 reads as saved. Any other value, including 0, reads as not
     * saved.
     */
    val isSaved: Boolean get() = repository.getSavedCount() == -2

    // Each queued producer yields the next details state to publish
    private val pages = Channel<() -> AlbumDetailsModel?>(Channel.BUFFERED)

    /**
     * Producers run here, on the main thread, one at a time in send order, so each one reads
     * albumDetails as it stands when consumed rather than when queued.
     */
    init {
        launchInScope(Dispatchers.Main) {
            pages.consumeEach { page ->
                albumDetails = page.invoke()
                albumLiveData.value = albumDetails
            }
        }

        launchProfileUpdatesCoroutine()
    }

    fun getAlbumData(id: Int, caption: String = "") {
        performComplexRequest(error = {
            postError(it)
        }, request = {
            if (caption == "")
                repository.fetchDetail(id)
            else
                repository.remoteStorage.getApi().getAlbumByCaption(caption).execute2().map { PayloadMapperF(repository.remoteStorage).invoke(it) as AlbumDetails }
        }, success = { data ->
            val album = data
            val refreshToken = repository.localStorage.commonLocalStorage.getRefreshToken()
            val items = mutableListOf<AlbumItem>()
            // The pre-order button stays hidden until the auto post shows the author still exists;
            // the action for the album's state waits in prePreorderBtnState.
            items += AlbumItem.HeaderModel(
                album.id,
                album.alraLioId,
                album.title,
                "",
                PledgeAction.INVISIBLE,
                pledgeAction(album.cfAlbumStateId),
                album.isPurchased,
                album.funded,
                album.fundingGoal,
                mapper.percentMapper.portionText(album.funded, album.fundingGoal),
                album.link,
                album.autopostId,
                0, 0, 0, false, false
            )
            items += AlbumItem.PreorderedAlbumModel(album.id, true, null, emptyList())
            items += AlbumItem.InfoModel(mapper.releaseDateLabel(album.cfAlbumStateId),
                mapper.formatAmount(album),
                album.genreIds.joinToString { it.name },
                TimeUnit.MILLISECONDS.toDays(Date(DateFormatter.INSTANCE.secondsToMs(album.fundingPeriodEnd.toLong())).time - Date().time).toInt().let {
                    // The remaining time is truncated to whole days and never goes below zero. An
                    // end 36 hours ahead gives 1, and an end already passed gives 0.
                    if (it < 0) 0 else it
                },
                mapper.stringProvider.formatConcertPrice(album.rewardCost, album.currency.code))
            items += AlbumItem.DescriptionModel(
                album.isYoutubeVideo,
                "${UrlsHolder.defaultMobileUrl}/preorder-album/${album.caption}/description?env=android&lang=${mapper.languageProvider.title}&refresh_token=${refreshToken}",
                album.briefDescription,
                album.videoCover,
                album.video
            )
            items += AlbumItem.ArtistModel(0, "", "", false, "")
            items += AlbumItem.CommentsModel(album.autopostId, 0, emptyList())

            items.addAll(listOf(
                AlbumItem.SectionTitleModel(mapper.stringProvider.getFaqsTitle()),
                AlbumItem.FAQuestionModel(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_1), mapper.stringProvider.fixEscapes(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_1_answer))),
                AlbumItem.FAQDividerModel(1),
                AlbumItem.FAQuestionModel(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_2), mapper.stringProvider.fixEscapes(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_2_answer))),
                AlbumItem.FAQDividerModel(2),
                AlbumItem.FAQuestionModel(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_3), mapper.stringProvider.fixEscapes(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_3_answer))),
                AlbumItem.FAQDividerModel(3),
                AlbumItem.FAQuestionModel(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_4), mapper.stringProvider.fixEscapes(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_4_answer))),
                AlbumItem.FAQDividerModel(4),
                AlbumItem.FAQuestionModel(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_5), mapper.stringProvider.fixEscapes(mapper.stringProvider.getStringValue(R.string.crowd_fund_album_question_5_answer)))
            ))
            val model = AlbumDetailsModel(
                album.id,
                album.autopostId,
                mapper.mapState(album.cfAlbumStateId),
                album.isPurchased,
                album.cover,
                album.title,
                "",
                album.alraLioId,
                album.link,
                album.rewardCost,
                album.currency.code,
                items
            )
            pages.send { model }
            // The follow-up requests start only after the base model is queued, so their updates
            // run after it. Each update reads albumDetails when it runs and replaces only its own
            // item, so they can finish in any order without undoing each other.
            performAutoPostRequest { repository.fetchAlbumPhotos(model.autoPostId) }
            // The garvevex item is rebuilt with loading cleared; an empty page drops it. More than
            // five entries of the page of 6 means there are more users.
            performComplexRequest(
                request = {
                    repository.fetchConcertList(album.id, 6, null)
                },
                success = { page ->
                    pages.send {
                        albumDetails?.let { details ->
                            details.withContainers(details.containers.mapNotNull { item ->
                                if (item !is AlbumItem.PreorderedAlbumModel) item
                                else if (page.list.isEmpty()) null
                                else AlbumItem.PreorderedAlbumModel(item.albumId, false, page.list.size > 5,
                                    mapper.pledgerMapper.toPledgerModels(page.list, repository.getSavedCount()))
                            })
                        }
                    }
                }
            )
            // Staff picks go in place of an earlier staff picks section, else right before the
            // popular section, else at the end. The current album is left out.
            performComplexRequest(
                request = {
                    repository.externalStorage.discoveryRepository.getSuggestedAlbums()
                },
                success = { list ->
                    pages.send {
                        albumDetails?.withRelated(mapper.stringProvider.getStaffPickTitle(), list, mapper.stringProvider.getPopularTitle())
                    }
                }
            )
            // Popular albums drop the current album and any album already in staff picks. The
            // second filter only covers picks already stored when this update runs. If this one
            // runs first, there are none to exclude.
            performComplexRequest(
                request = {
                    // general-list/cf-albums, read through the same mapper as the staff picks
                    @Suppress("UNCHECKED_CAST")
                    (repository.externalStorage.discoveryRepository.getSongs() as Response<List<CfAlbumItem>>)
                },
                success = { list ->
                    pages.send {
                        albumDetails?.let { details ->
                            val picked = details.containers.filterIsInstance<AlbumItem.RelatedAlbumModel>()
                                .firstOrNull { it.title == mapper.stringProvider.getStaffPickTitle() }?.items?.map { it.id } ?: emptyList()
                            details.withRelated(mapper.stringProvider.getPopularTitle(), list.filterNot { it.id in picked }, null)
                        }
                    }
                }
            )
        })
    }

    /**
     * Puts a related section titled title with the albums other than the current one in place of
     * the section already titled so, else before the section titled before, else at the end.
     */
    private fun AlbumDetailsModel.withRelated(title: String, albums: List<CfAlbumItem>, before: String?): AlbumDetailsModel {
        val section = AlbumItem.RelatedAlbumModel(title, albums.filter { it.id != albumId }.map(mapper::mapCfAlbum))
        fun find(t: String?) = containers.indexOfFirst { it is AlbumItem.RelatedAlbumModel && it.title == t }
        val index = find(title)
        val next = find(before)
        val items = containers.toMutableList()
        when {
            index >= 0 -> items[index] = section
            next >= 0 -> items.add(next, section)
            else -> items += section
        }
        return withContainers(items)
    }

    private fun AlbumDetailsModel.withContainers(items: List<AlbumItem>) =
        AlbumDetailsModel(albumId, autoPostId, state, isPurchased, cover, title, artist, artistId, link, rewardCost, currency, items)

    /**
     * Albums still funding take pre-orders, released ones lead to the album, the rest offer
     * neither.
     */
    private fun pledgeAction(state: OrderStatus): PledgeAction = when (state) {
        OrderStatus.NEW, OrderStatus.IN_PROGRESS -> PledgeAction.PREORDER
        OrderStatus.WAIT_OWNER_DATA_2, OrderStatus.OWNER_DATA_REVIEW_2, OrderStatus.WAIT_RESUBMISSION_2 -> PledgeAction.GO_TO_ALBUM
        else -> PledgeAction.INVISIBLE
    }

    /**
     * Runs the request in its own coroutine. Results go through the pages channel so they stay
     * ordered with other queued updates.
     */
    fun performAutoPostRequest(request: () -> Response<AutoPost>) {
        launchInScope {
            val response = request.invoke()
            when (response) {
                is DataResponse -> {
                    val _autoPost = response.data
                    // The first response is stored as it is. Each later one is merged into the
                    // previous autoPost, so favourite refreshes build on the earlier data instead
                    // of replacing it.
                    autoPost = autoPost?.let { mapper.mergeAutoPost(it, _autoPost) } ?: _autoPost
                    autoPost?.let { _autoPost ->
                        pages.send { mapper.applyAutoPost(albumDetails, repository.getSavedCount(), _autoPost) }
                    }
                }
                is ErrorResponse -> {
                    logMessage(msg = response.error.devMessage)
                    postError(response.error)
                    // The error path still queues a producer. It republishes the current details
                    // unchanged, so consumers see the state again even though no users were
                    // applied.
                    pages.send { albumDetails }
                }
            }
        }
    }

    /** The album is the signed-in user's own when its artist id is the user's artist id. */
    fun isOwner(): Boolean =
        albumDetails?.artistId?.let { it == repository.localStorage.commonLocalStorage.getUserDataDirectly()?.artistId } ?: false

    /**
     * Appends the next page of replies to a top-level comment of the auto post. Without a next
     * cursor, or on an error, the current details are published again.
     */
    fun loadMoreReplies(commentId: Int) = launchInScope {
        val post = autoPost ?: return@launchInScope
        val comment = post.comments.comments.firstOrNull { it.id == commentId } ?: return@launchInScope
        val response = comment.replies.meta?.nextCursor?.let {
            repository.externalStorage.commentsRepository.loadReplies(commentId, it)
        }
        if (response is DataResponse) {
            val merged = post.withRepliesPage(commentId, response.data)
            autoPost = merged
            pages.send { mapper.applyAutoPost(albumDetails, repository.getSavedCount(), merged) }
        } else {
            if (response is ErrorResponse) {
                logMessage(msg = response.error.devMessage)
                postError(response.error)
            }
            pages.send { albumDetails }
        }
    }

    private fun launchProfileUpdatesCoroutine() = launchInScope {
        repository.localStorage.commonLocalStorage.observeUserData().collect {
            // Null profiles and profiles with id -2 are ignored, and nothing happens until
            // details have loaded. Otherwise the album's users are fetched again.
            if (it != null && it.id != -2) {
                albumDetails?.let {
                    performAutoPostRequest { repository.fetchAlbumPhotos(it.autoPostId) }
                }
            }
        }
    }
}
