package com.torvevo.show4me.crowdfunding.client.album.details

import androidx.lifecycle.MutableLiveData
import app.api.PayloadMapperF
import app.concert2.AlbumDetailsMapper
import app.concert2.AlbumDetailsModel
import app.concert2.AlbumItem
import app.concert2.GenreIdSelector
import app.concert2.PledgeAction
import app.crowdfunding.CrowdfundingRepository
import app.feed3.AutoPost
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.feed3.Response
import app.member.UrlsHolder
import app.member.execute2
import app.member.map
import app.model.logMessage
import app.ui.util.DateFormatter
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import ui.strings.LocalizedStrings

class CfAlbumDetailsViewModel(
    private val repository: CrowdfundingRepository,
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
     * Producers run here, one at a time in send order, so each one reads albumDetails as it stands
     * when consumed rather than when queued.
     */
    init {
        launch {
            pages.consumeEach { page ->
                albumDetails = page.invoke()
                albumLiveData.value = albumDetails
            }
        }

        launchProfileUpdatesCoroutine()
    }

    fun getAlbumData(id: Int, caption: String = "") {
        // Only non-null errors are posted.
        performComplexRequest(errorCallback = {
            it?.let {
                postError(it)
            }
        }, request = {
            if (caption == "")
                repository.fetchDetail(id)
            else
                repository.remoteStorage.getApi().getAlbumByCaption(caption).execute2().map(PayloadMapperF(repository.remoteStorage))
        }, successCallback = { data ->
            val album = data
            val refreshToken = repository.localStorage.getRefreshToken()
            val items = mutableListOf<AlbumItem>()
            items += AlbumItem.HeaderModel(
                albumId = album.id,
                artistId = album.alraLioId,
                title = album.title,
                releaseYear = "",
                pledgeStatus = PledgeAction.INVISIBLE,
                pledgeAction = mapper.switchStatus(album.cfAlbumStateId),
                isPurchased = mapper.checkState(album.cfAlbumStateId, album.isPurchased),
                goalCurrent = album.funded,
                goalTotal = album.fundingGoal,
                goalPercent = mapper.percentMapper.formatPercent(album.funded, album.fundingGoal),
                link = album.link,
                autopostId = album.autopostId
            )
            items += AlbumItem.PreorderedAlbumModel(
                albumId = album.id,
                isPreOrdered = true
            )
            items += AlbumItem.InfoModel(releaseDateLabel = mapper.releaseDateLabel(album.cfAlbumStateId),
                format = mapper.formatAmount(album),
                genres = album.genreIds.joinToString(transform = GenreIdSelector),
                daysToGo = TimeUnit.MILLISECONDS.toDays(Date(DateFormatter.secondsToMs(album.fundingPeriodEnd)).time - Date().time).toInt().let {
                    // The remaining time is truncated to whole days and never goes below zero. An
                    // end 36 hours ahead gives 1, and an end already passed gives 0.
                    if (it < 0) 0 else it
                },
                currentValue = mapper.stringProvider.formatConcertPrice(album.rewardCost, album.currency.code))
            items += AlbumItem.DescriptionModel(
                isYoutube = album.isYoutubeVideo,
                readMoreLink = "${UrlsHolder.defaultMobileUrl}/preorder-album/${album.caption}/description?env=android&lang=${mapper.languageProvider.getLanguage()}&refresh_token=${refreshToken}",
                text = album.briefDescription,
                coverUrl = album.videoCover,
                videoUrl = album.video
            )
            items += AlbumItem.ArtistModel(
                id = 0,
                caption = "",
                name = "",
                isFavorite = false,
                profileImageUrl = ""
            )
            items += AlbumItem.CommentsModel(
                autopostId = album.autopostId,
                usersTotal = 0,
                users = emptyList()
            )

            items.addAll(listOf(
                AlbumItem.SectionTitleModel(
                    title = mapper.stringProvider.getFaqsTitle()
                ),
                AlbumItem.FAQuestionModel(question = mapper.stringProvider.getString(R.string.crowd_fund_album_question_1), answer = mapper.stringProvider.fixEscapes(mapper.stringProvider.getString(R.string.crowd_fund_album_question_1_answer))),
                AlbumItem.FAQDividerModel(1),
                AlbumItem.FAQuestionModel(question = mapper.stringProvider.getString(R.string.crowd_fund_album_question_2), answer = mapper.stringProvider.fixEscapes(mapper.stringProvider.getString(R.string.crowd_fund_album_question_2_answer))),
                AlbumItem.FAQDividerModel(2),
                AlbumItem.FAQuestionModel(question = mapper.stringProvider.getString(R.string.crowd_fund_album_question_3), answer = mapper.stringProvider.fixEscapes(mapper.stringProvider.getString(R.string.crowd_fund_album_question_3_answer))),
                AlbumItem.FAQDividerModel(3),
                AlbumItem.FAQuestionModel(question = mapper.stringProvider.getString(R.string.crowd_fund_album_question_4), answer = mapper.stringProvider.fixEscapes(mapper.stringProvider.getString(R.string.crowd_fund_album_question_4_answer))),
                AlbumItem.FAQDividerModel(4),
                AlbumItem.FAQuestionModel(question = mapper.stringProvider.getString(R.string.crowd_fund_album_question_5), answer = mapper.stringProvider.fixEscapes(mapper.stringProvider.getString(R.string.crowd_fund_album_question_5_answer)))
            ))
            val model = AlbumDetailsModel(
                id = album.id,
                autoPostId = album.autopostId,
                cfAlbumStateId = mapper.mapState(album.cfAlbumStateId),
                isPurchased = album.isPurchased,
                coverUrl = album.cover,
                title = album.title,
                releaseYear = "",
                artistId = album.alraLioId,
                link = album.link,
                pledgeCost = album.rewardCost,
                currency = album.currency.code,
                items = items
            )
            albumDetails = model
            albumLiveData.value = albumDetails
            albumDetails?.let {
                // The follow-up requests start only after the base model is published. Each
                // success callback reads albumDetails when it completes and replaces only its own
                // item type, so they can finish in any order without undoing each other.
                performAutoPostRequest { repository.fetchAlbumUsers(it.autoPostId) }
                // The existing preOrderedBySize is read back and written again, so attaching
                // garvevex keeps the earlier count. If no preordered item exists, the count is 0.
                performComplexRequest(
                    request = {
                        repository.remoteStorage.getApi().getAlbumGarvevex(album = id).execute2().map(PayloadMapperF(repository.remoteStorage))
                    },
                    successCallback = { list ->
                        var detailsModel = albumDetails
                        val count = detailsModel?.items?.filterIsInstance<AlbumItem.PreorderedAlbumModel>()?.firstOrNull()?.preOrderedBySize ?: 0
                        val items = detailsModel?.items?.mapIndexed { index, item ->
                            if (item is AlbumItem.PreorderedAlbumModel) item.copy(garvevex = list.map(mapper.garvevexMapper), preOrderedBySize = count)
                            else item
                        }
                        detailsModel = detailsModel?.copy(items = items)
                        albumDetails = detailsModel
                        albumLiveData.value = albumDetails
                    }
                )
                performComplexRequest(
                    request = {
                        repository.remoteStorage.getApi().getStaffPicks().execute2().map(PayloadMapperF(repository.remoteStorage))
                    },
                    successCallback = { list ->
                        val albums = list.takeIf {
                            // Staff picks are used only if the list is non-empty and every entry
                            // has at least one related album. Otherwise the result is empty. The
                            // first related album of each entry is taken, and the current album is
                            // left out.
                            list.isNotEmpty() && list.all {
                                it.related.isNotEmpty()
                            }
                        }?.let {
                            list.map { it.related[0] }
                        }?.filterNot {
                            it.id == albumDetails?.id
                        } ?: emptyList()

                        var detailsModel = albumDetails
                        val items = detailsModel?.items?.map { item ->
                            if (item is AlbumItem.RelatedItemsModel) item.copy(staffPicks = albums.map { it.asPreorderModel }) else item
                        }
                        detailsModel = detailsModel?.copy(items = items)
                        albumDetails = detailsModel
                        albumLiveData.value = albumDetails
                    }
                )
                // Top albums drop the current album and any album already in staff picks. The
                // second filter only covers picks already stored when this response arrives. If
                // this one lands first, there are none to exclude.
                performComplexRequest(
                    request = {
                        repository.remoteStorage.getApi().getTopAlbums().execute2().map(PayloadMapperF(repository.remoteStorage))
                    },
                    successCallback = { list ->
                        val albums = list.filterNot {
                            it.id == albumDetails?.id
                        }.filterNot {
                            it.id in albumDetails?.items?.filterIsInstance<AlbumItem.RelatedItemsModel>()?.firstOrNull()?.staffPicks?.map { it.albumId } ?: emptyList()
                        }

                        var detailsModel = albumDetails
                        val items = detailsModel?.items?.map { item ->
                            if (item is AlbumItem.RelatedItemsModel) item.copy(popular = albums.map { it.asPreorderModel }) else item
                        }
                        detailsModel = detailsModel?.copy(items = items)
                        albumDetails = detailsModel
                        albumLiveData.value = albumDetails
                    }
                )
            }
        })
    }

    /**
     * Runs the request in its own coroutine. Results go through the pages channel so they stay
     * ordered with other queued updates.
     */
    fun performAutoPostRequest(request: () -> Response<AutoPost>) {
        launch {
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

    private fun launchProfileUpdatesCoroutine() = launch {
        profileCollector.collect {
            // Only favourite changes refetch album users. Nothing happens until details have
            // loaded.
            if (it == ProfileUpdate.Favourite) {
                albumDetails?.let {
                    performAutoPostRequest { repository.fetchAlbumUsers(it.autoPostId) }
                }
            }
        }
    }
}
