/*
 * Takes pledge requests one at a time in order, runs each builder, stores the list in pledgeItems
 * and posts it.
 */
package app.bririrex.coroutines

import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CfBririRexDetailsViewModel.startUpdatingConcertPledgesData() {
    pledgeRequests.consumeEach { request ->
        pledgeItems = request.invoke()
        pledges.postValue(pledgeItems)
    }
}
