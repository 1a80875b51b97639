package com.torvevo.show4me.crowdfunding.client.concert.list

import autopost.AutoPostStatus
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import app.concert2.ConcertListModel
import app.concert2.ConcertMapper
import app.crowdfunding.CrowdfundingRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import app.livedata.SingleObserverLiveData
import app.model.ContentModel
import ui.strings.LocalizedStrings

class WelvaVoConcertViewModel(
    private val repository: CrowdfundingRepository,
    private val mapper: ConcertMapper,
    stringProvider: LocalizedStrings
) : BaseViewModel(resources = stringProvider) {
    // Conflated: only the latest content waits to be loaded
    val contentState = Channel<ContentModel.WelvaVoConcertModel>(Channel.CONFLATED)
    /**
     * Holds null when no concert was returned for the latest content.
     */
    val uiState = SingleObserverLiveData<ConcertListModel?>()

    var isLoaded: Boolean = false

    init {
        launchInScope {
            // mapLatest cancels the request or mapping still running for earlier content once
            // newer content arrives, so only the newest content reaches uiState.
            contentState.receiveAsFlow().mapLatest { content ->
                val concert = performRequestSync {
                    repository.getAutoPostConcertData(content.id)
                }
                // The content is paired with the result so the next step can still use its image.
                // A null concert makes the next step emit null to uiState.
                concert to content
            }.mapLatest { pair ->
                val concert = pair.first ?: return@mapLatest null
                val content = pair.second
                mapper.run {
                    // progress, maxProgress and minProgress are scaled by 100 and truncated, e.g.
                    // funded 0.125 gives 12. With no artists, artistAdditional becomes -1.
                    ConcertListModel(
                        id = concert.id,
                        image = content.image.url,
                        isPurchased = concert.isPurchased,
                        percent = when (concert.status!!) {
                            // For these statuses no percent is shown. The status!! here and below
                            // throws if the concert has no status.
                            AutoPostStatus.REFUNDING,
                            AutoPostStatus.REFUNDED,
                            AutoPostStatus.AVAILABLE_UNCONFIRMED,
                            AutoPostStatus.AVAILABLE_WAITING,
                            AutoPostStatus.PURCHASED,
                            AutoPostStatus.COMPLETED -> null

                            else -> percentMapper.formatPercent(concert.funded, concert.fundingGoal)
                        },
                        status = when (concert.status) {
                            AutoPostStatus.COMPLETED -> mapper.stringProvider.getSoldOutText()

                            // These statuses show sold-out text only when no ticket is counted as
                            // available. The buyStatus branch below is the reverse, showing held
                            // text when the count is non-zero.
                            AutoPostStatus.AVAILABLE_UNCONFIRMED,
                            AutoPostStatus.AVAILABLE_WAITING,
                            AutoPostStatus.PURCHASED -> if (countAvailableTickets(concert.tickets) == 0) mapper.stringProvider.getSoldOutText() else null

                            else -> null
                        },
                        buyStatus = when (concert.status!!) {
                            AutoPostStatus.REFUNDING -> mapper.stringProvider.getRefundingText()
                            AutoPostStatus.REFUNDED -> mapper.stringProvider.getRefundedText()
                            AutoPostStatus.AVAILABLE_UNCONFIRMED,
                            AutoPostStatus.AVAILABLE_WAITING,
                            AutoPostStatus.PURCHASED -> if (countAvailableTickets(concert.tickets) != 0) mapper.stringProvider.getHeldText() else null

                            else -> null
                        },
                        progress = (concert.funded * 100).toInt(),
                        maxProgress = (concert.fundingGoal * 100).toInt(),
                        minProgress = (concert.fundingCheckPoint * 100).toInt(),
                        title = concert.title,
                        artist = concert.artists.firstOrNull()?.name.orEmpty(),
                        artistAdditional = concert.artists.size - 1,
                        place = mapper.stringProvider.getConcertDescription(concert.type, concert.location?.city?.name.orEmpty()),
                        showBuyButton = when (concert.status!!) {
                            // The buy button and the buyText below use the same status set, so a
                            // hidden button always gets empty text.
                            AutoPostStatus.FUNDING,                   // Выкуп билета
                            AutoPostStatus.FUNDED_AVAILABLE_WAITING,  // Предзаказ билета
                            AutoPostStatus.FUNDED_AVAILABLE_UNCONFIRMED,
                            AutoPostStatus.FUNDED_PURCHASED,
                            AutoPostStatus.FUNDED_COMPLETED,
                            AutoPostStatus.FUNDED -> true

                            else -> false
                        },
                        buyText = when (concert.status!!) {
                            AutoPostStatus.FUNDING -> mapper.stringProvider.getStringValue(R.string.crowd_fund_buy_ticket)

                            AutoPostStatus.FUNDED_AVAILABLE_WAITING,
                            AutoPostStatus.FUNDED_AVAILABLE_UNCONFIRMED,
                            AutoPostStatus.FUNDED_PURCHASED,
                            AutoPostStatus.FUNDED_COMPLETED,
                            AutoPostStatus.FUNDED -> mapper.stringProvider.getStringValue(R.string.crowd_fund_preorder_ticket)

                            else -> ""
                        }
                    )
                }
            }.collect {
                uiState.value = it
            }
        }
    }

}
