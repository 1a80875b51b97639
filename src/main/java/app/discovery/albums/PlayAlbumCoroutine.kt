/*
 * Clears repository data based on the current filter: local data while it is playing, and history
 * otherwise, including when the filter is null.
 */
package app.discovery.albums

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun playAlbum(viewModel: DiscoveryDetailsAlbumsViewModel) {
    if (viewModel.filter?.isPlaying == true)
        // The repository call receives the continuation, and its return value decides whether the
        // coroutine suspends or returns immediately.
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> viewModel.repository.clearLocalData(cont) }
    else
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> viewModel.repository.clearHistory(cont) }
}
