/*
 * Listens to selectionFlow and, for each emitted value, fetches a page of concert pledges and
 * appends them as pledge models after the current pledgeItems. Each pass sends showLoading updates
 * through closeRequests around the request, stores the page's next cursor on the receiver, and
 * pushes the rebuilt list through pledgeRequests.
 */
package app.bririrex.coroutines

import app.api.PageResultBuilderC
import app.concert2.ConcertDetailModel
import app.crowdfunding.BririRex
import app.feed3.CursorPagingList
import app.member.execute2
import app.member.map
import app.concert2.TicketAvailability
import app.feed3.EventType
import app.feed3.OrderStatus2
import com.torvevo.show4me.R
import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel

internal suspend fun CfBririRexDetailsViewModel.startUpdatingPledgesData() {
    // One subscription serves the whole loop, so emitted values are handled one at a time, in
    // order.
    val selectionSubscription = selectionFlow.openSubscription()
    try {
        for (pledgeCount in selectionSubscription) {
            closeRequests.send { showLoading = false }
            // The emitted value is the request's third argument, with a null second argument; a
            // null result skips the list update.
            val pageResult = performRequestSync(null) {
                @Suppress("UNCHECKED_CAST")
                repository.remoteStorage.getApi().getConcertPledges(concertId, null, pledgeCount).execute2()
                    .map { PageResultBuilderC(repository.remoteStorage).invoke(it) as CursorPagingList<BririRex> }
            }
            if (pageResult != null) {
                // The qualified receiver is needed because the loop variable shadows this
                // property.
                this@startUpdatingPledgesData.pledgeCount = pageResult.nextCursor
                pledgeRequests.send {
                    // pledgeItems go first, so each page is appended to the list rather than
                    // replacing it.
                    buildList {
                        addAll(pledgeItems)
                        val fetchedPledges = pageResult.list.map {
                            val formattedAmount = mapper.priceMapper.formatPrice(it.amount, it.currency)
                            // A null pendingRequest is never in the list, so the ticket is unavailable.
                            val downloadInfo = if (pendingRequest in listOf(OrderStatus2.CONFIRMED, OrderStatus2.SOLD_OUT, OrderStatus2.WAIT_OWNER_DATA_2, OrderStatus2.OWNER_DATA_REVIEW_2, OrderStatus2.WAIT_RESUBMISSION_2)) {
                                TicketAvailability.Available(it.ticketId)
                            } else {
                                TicketAvailability.Unavailable(mapper.stringProvider.getStringValue(R.string.crowd_fund_concert_ticket_download_unavailable))
                            }
                            // The second argument is true only when pendingAction is
                            // ONLINE_CONCERT.
                            ConcertDetailModel.PledgeModel(
                                it.id,
                                pendingAction == EventType.ONLINE_CONCERT,
                                it.ticketTypeTitle,
                                formattedAmount,
                                downloadInfo,
                            )
                        }
                        addAll(fetchedPledges)
                    }
                }
            }

            // This runs on every pass, including when pageResult was null.
            closeRequests.send { showLoading = true }
        }
    } finally {
        // The finally block also runs if the coroutine is cancelled while waiting for the next
        // value.
        selectionSubscription.cancel()
    }
}
