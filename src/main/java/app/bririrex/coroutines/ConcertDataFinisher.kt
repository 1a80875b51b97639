/*
 * Posts an optional error, then queues a close request that sets isRefreshing for the
 * loading-state consumer.
 */
package app.bririrex.coroutines

import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel
import app.feed3.ErrorData

internal suspend fun CfBririRexDetailsViewModel.finishConcertData(result: ErrorData?) {
    result?.let { postError(it) }
    closeRequests.send {
        isRefreshing = true
    }
}
