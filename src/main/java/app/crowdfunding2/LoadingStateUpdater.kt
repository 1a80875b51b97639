/*
 * Drains loadingChannel, applying each queued flag change, then posting loading as true while any
 * of the three loaded flags is still false.
 */
package app.crowdfunding2

import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel
import kotlinx.coroutines.channels.consumeEach

suspend fun CfAlvaVikDetailsViewModel.updateLoadingState() {
    loadingChannel.consumeEach {
        it()
        loading.postValue(!albumDataLoaded || !artistDataLoaded || !pledgesLoaded)
    }
}
