/*
 * Turns crowdfunding content items into concert list rows for the UI. Callers send items into
 * contentState, and the coroutine started in init reads them in order. For each item it fetches
 * concert data by the item's id through the repository, then maps the concert together with the
 * item's image into a ConcertListModel. The result, or null when no concert came back, is posted
 * to uiState. Because the channel is conflated and both steps use mapLatest, a newer item drops
 * any older one still waiting or in progress.
 */
package com.torvevo.show4me.crowdfunding.client.concert.list

import app.feed3.OrderStatus2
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

/**
 * The mapper supplies percentMapper and stringProvider, which build every text in the row.
 */
class WelvaVoConcertViewModel(
    @JvmField val repository: CrowdfundingRepository,
    private val mapper: ConcertMapper,
    stringProvider: LocalizedStrings
) : BaseViewModel(resources = stringProvider) {
    // Conflated: only the latest content waits to be loaded
    @JvmField val contentState = Channel<ContentModel.CrowdFundingConcertModel>(Channel.CONFLATED)
    @JvmField val uiState = SingleObserverLiveData<ConcertListModel?>()

    @JvmField var isLoaded: Boolean = false

    init {
        launchInScope {
            // mapLatest cancels the fetch for an older item as soon as a newer one arrives, so
            // only the newest item can reach uiState.
            contentState.receiveAsFlow().mapLatest { content ->
                val concert = performRequestSync {
                    repository.getAutoPostConcertData(content.id)
                }
                // The item stays paired with the result because its image data goes into the
                // model.
                concert to content
            }.mapLatest { pair ->
                val concert = pair.first ?: return@mapLatest null
                // A null concert makes this step return null, so observers receive null instead of
                // a row.
                val content = pair.second
                mapper.run {
                    // Arguments are positional. The amounts are scaled by 100 and truncated, so
                    // 12.345 becomes 1234. artists.size - 1 counts the artists after the first and
                    // gives -1 for an empty list.
                    ConcertListModel(
                        concert.id,
                        content.image.data,
                        concert.isPurchased,
                        when (concert.status!!) {
                            // For these statuses the funding percentage text is left out.
                            OrderStatus2.REFUNDING,
                            OrderStatus2.REFUNDED,
                            OrderStatus2.WAIT_OWNER_DATA_2,
                            OrderStatus2.OWNER_DATA_REVIEW_2,
                            OrderStatus2.WAIT_RESUBMISSION_2,
                            OrderStatus2.SOLD_OUT -> null

                            else -> percentMapper.portionText(concert.funded, concert.fundingGoal)
                        },
                        when (concert.status) {
                            OrderStatus2.SOLD_OUT -> mapper.stringProvider.getSoldOutText()

                            OrderStatus2.WAIT_OWNER_DATA_2,
                            OrderStatus2.OWNER_DATA_REVIEW_2,
                            OrderStatus2.WAIT_RESUBMISSION_2 -> if (countAvailableTickets(concert.tickets) == 0) mapper.stringProvider.getSoldOutText() else null

                            else -> null
                        },
                        when (concert.status!!) {
                            OrderStatus2.REFUNDING -> mapper.stringProvider.getRefundingText()
                            OrderStatus2.REFUNDED -> mapper.stringProvider.getRefundedText()
                            OrderStatus2.WAIT_OWNER_DATA_2,
                            OrderStatus2.OWNER_DATA_REVIEW_2,
                            OrderStatus2.WAIT_RESUBMISSION_2 -> if (countAvailableTickets(concert.tickets) != 0) mapper.stringProvider.getHeldText() else null

                            else -> null
                        },
                        (concert.funded * 100).toInt(),
                        (concert.fundingGoal * 100).toInt(),
                        (concert.fundingCheckPoint * 100).toInt(),
                        concert.title,
                        concert.artists.firstOrNull()?.name.orEmpty(),
                        concert.artists.size - 1,
                        mapper.stringProvider.getConcertDescription(concert.type, concert.location?.city?.name.orEmpty()),
                        when (concert.status!!) {
                            OrderStatus2.CONFIRMED,          // Выкуп билета
                            OrderStatus2.NEW,                // Предзаказ билета
                            OrderStatus2.IN_PROGRESS,
                            OrderStatus2.WAIT_OWNER_DATA,
                            OrderStatus2.OWNER_DATA_REVIEW,
                            OrderStatus2.WAIT_RESUBMISSION -> true

                            else -> false
                        },
                        when (concert.status!!) {
                            // CONFIRMED gets the buy label and the other enabled statuses get the
                            // preorder label. Every other status gets an empty string.
                            OrderStatus2.CONFIRMED -> mapper.stringProvider.getStringValue(R.string.crowd_fund_buy_ticket)

                            OrderStatus2.NEW,
                            OrderStatus2.IN_PROGRESS,
                            OrderStatus2.WAIT_OWNER_DATA,
                            OrderStatus2.OWNER_DATA_REVIEW,
                            OrderStatus2.WAIT_RESUBMISSION -> mapper.stringProvider.getStringValue(R.string.crowd_fund_preorder_ticket)

                            else -> ""
                        }
                    )
                }
            }.collect {
                uiState.postValue(it)
            }
        }
    }

}
