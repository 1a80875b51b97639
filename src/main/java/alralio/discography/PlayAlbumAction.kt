/*
 * Chooses one of two repository cache-clearing calls from the view model's playing flag, then
 * suspends until the repository resumes the passed continuation.
 */
package alralio.discography

import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlayAlbumAction(
    private val viewModel: AlraLioDiscographyViewModel,
) {

    suspend operator fun invoke() {
        // A null loadState counts as not playing, so it takes the concert-cache branch.
        if (viewModel.loadState?.isPlaying == true) {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> viewModel.repository.clearAlbumCache(cont) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> viewModel.repository.clearConcertCache(cont) }
        }
    }
}
