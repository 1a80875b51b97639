package app.bririrex.coroutines

import app.concert2.ConcertDetailModel
import app.concert2.TicketAvailability
import app.feed3.EventType
import com.torvevo.show4me.R
import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel

internal suspend fun CfBririRexDetailsViewModel.startUpdatingPledgesData() {
    val selectionSubscription = selectionFlow.openSubscription()
    try {
        for (pledgeCount in selectionSubscription) {
            closeRequests.send { isRefreshing = false }
            val pageResult = performRequestSync(null) { pledgesRepository.getPledges(concertId, pledgeCount) }
            // A null result skips the update, but the refresh flag is still set below.
            if (pageResult != null) {
                this@startUpdatingPledgesData.pledgeCount = pageResult.nextCursor
                pledgeRequests.send {
                    buildList {
                        // Earlier pages stay first, and this page is appended after them.
                        addAll(pledgeItems)
                        val fetchedPledges = pageResult.list.map {
                            val formattedAmount = mapper.priceMapper.format(it.amount, it.currency)
                            // A null pendingRequest gives a null ordinal, which is never in the
                            // list, so the ticket is unavailable.
                            val downloadInfo = if (pendingRequest?.ordinal in listOf(3, 4, 5, 6, 7)) {
                                TicketAvailability.Available(it.ticketId)
                            } else {
                                TicketAvailability.Unavailable(mapper.stringProvider.getString(R.string.crowd_fund_concert_ticket_download_unavailable))
                            }
                            ConcertDetailModel.PledgeModel(
                                id = it.id,
                                isOnline = pendingAction == EventType.ONLINE_CONCERT,
                                ticketTypeTitle = it.ticketTypeTitle,
                                pledgePrice = formattedAmount,
                                downloadInfo = downloadInfo,
                            )
                        }
                        addAll(fetchedPledges)
                    }
                }
            }

            closeRequests.send { isRefreshing = true }
        }
    } finally {
        // Cancel in finally so the subscription is released even when the coroutine is cancelled
        // or a request throws.
        selectionSubscription.cancel()
    }
}
