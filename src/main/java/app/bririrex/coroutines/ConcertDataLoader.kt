/*
 * Turns a concert info into the detail list: it records status and type, emits the pledge count,
 * and queues a pledge request whose lambda builds a header and an info row ahead of the remaining
 * pledge rows. It then posts a details model to the dialog and queues a close request so that
 * loading can be recomputed.
 */
package app.bririrex.coroutines

import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel
import app.concert2.ConcertDetailModel
import app.concert2.BririRexDetailsModel
import app.crowdfunding.CfBririRexInfo as BririRexInfo
import app.feed3.OrderStatus2

internal suspend fun CfBririRexDetailsViewModel.loadConcertData(concert: BririRexInfo) {
    pendingRequest = concert.status
    pendingAction = concert.type
    // trySend does not suspend, so if the channel cannot take the value right away, this count is
    // dropped.
    selectionFlow.trySend(pledgeCount)
    // The lambda runs later in the pledge consumer, so pledgeItems is read at that time, not when
    // the request is sent.
    pledgeRequests.send {
        val loadedPledges = mutableListOf<ConcertDetailModel>().apply {
            val pledges = pledgeItems
            val cfState = this@loadConcertData.mapper.buildCrowdFundingState(
                concert.status,
                concert.priceIncreased,
                this@loadConcertData.mapper.countAvailableTickets(concert.tickets)
            )
            // Only the first artist is shown by name; with three artists this gives its id and
            // name and moreArtistsCount 2, and with none it gives null, an empty name and 0.
            val artistId = if (concert.artists.isEmpty()) null else concert.artists.first().id
            val artist = if (concert.artists.isEmpty()) "" else concert.artists.first().name
            val moreArtistsCount = if (concert.artists.size > 1) concert.artists.size - 1 else 0
            val showAgeRestriction = (concert.ageRestrictions > 0)
            val subtitle = this@loadConcertData.mapper.stringProvider.getConcertDescription(
                concert.type,
                concert.location.city?.name ?: ""
            )
            val fundingInfo = this@loadConcertData.mapper.percentMapper.portionText(
                concert.funded,
                concert.fundingGoal
            )
            val cPointsInfo = this@loadConcertData.mapper.percentMapper.cPointText(
                concert.cPoint,
                concert.fundingGoal
            )
            val header = ConcertDetailModel.HeaderModel(
                concert.id,
                cfState,
                concert.title,
                artistId,
                artist,
                moreArtistsCount,
                subtitle,
                concert.ageRestrictions,
                showAgeRestriction,
                concert.funded,
                concert.fundingGoal,
                fundingInfo,
                concert.cPoint,
                concert.funded / concert.cPoint,
                cPointsInfo
            )
            add(header)
            // False only for the three cancelled statuses; every other status counts as upcoming
            // when formatting the date.
            val isUpcoming = concert.status !in setOf(
                OrderStatus2.CANCELED,
                OrderStatus2.CANCELED_REFUNDING,
                OrderStatus2.CANCELED_REFUNDED
            )
            val date = this@loadConcertData.mapper.formatAmount(
                isUpcoming,
                concert.isExactDate,
                concert.approxEventDate,
                concert.exactDate
            )
            val venue = this@loadConcertData.mapper.joinNonEmpty(concert.venueName, concert.venueAddress)
            // These statuses show the no-tickets state; any status not listed here leaves tickets
            // shown as available.
            val noTicketsAvailable = concert.status in setOf(
                OrderStatus2.SOLD_OUT,
                OrderStatus2.REFUNDING,
                OrderStatus2.REFUNDED,
                OrderStatus2.WAIT_OWNER_DATA_2,
                OrderStatus2.OWNER_DATA_REVIEW_2,
                OrderStatus2.WAIT_RESUBMISSION_2
            )
            val info = ConcertDetailModel.InfoModel(isUpcoming, date, venue, noTicketsAvailable)
            add(info)
            // Old header and info rows are removed, so each rebuild keeps exactly one of each at
            // the top, followed by the earlier pledge rows in their original order.
            addAll(pledges.filterNot {
                it is ConcertDetailModel.HeaderModel ||
                    it is ConcertDetailModel.InfoModel
            })
        }
        loadedPledges
    }
    dialog.postValue(BririRexDetailsModel(concert.id))
    // Sent after the pledge request is queued; the loading consumer runs this lambda and then
    // recomputes the loading flag.
    closeRequests.send {
        isRefreshing = true
    }
}
