/*
 * Drains pledgesChannel, running each queued builder in turn and posting its resulting list as
 * pledges to pledgeDetails.
 */
package app.crowdfunding2

import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel
import kotlinx.coroutines.channels.consumeEach

suspend fun CfAlvaVikDetailsViewModel.updateAlbumPledges() {
    pledgesChannel.consumeEach {
        pledges = it()
        pledgeDetails.postValue(pledges)
    }
}
