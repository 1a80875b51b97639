/*
 * Posts the error when one is given, then queues setting albumDataLoaded on loadingChannel for
 * updateLoadingState to apply.
 */
package app.crowdfunding2

import app.feed3.ErrorData
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

suspend fun CfAlvaVikDetailsViewModel.collectPledgeStatus(error: ErrorData?) {
    if (error != null) postError(error)
    loadingChannel.send {
        albumDataLoaded = true
    }
}
