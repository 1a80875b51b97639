/*
 * Polls the view model forever, launching a CommentsUpdateCollector while commentsState has active
 * observers and cancelling it once none remain. The view model's pendingRefresh and job fields
 * hold the running collector between ticks, so each observer change is acted on at most once per
 * five-second pass.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import kotlinx.coroutines.delay

class CommentsUpdateListener(private val viewModel: CommentsViewModel) {

    // Every 5 seconds starts or stops the update job depending on the comments state.
    suspend fun listen() {
        while (true) {
            with(viewModel) {
                // pendingRefresh stops a second collector from being launched on later ticks while
                // the first is still running.
                if (commentsState.hasActiveObservers() && !pendingRefresh) {
                    job =
                        launchInScope {
                            CommentsUpdateCollector(viewModel).collect()
                        }
                    pendingRefresh = true
                } else if (!commentsState.hasActiveObservers() && pendingRefresh) {
                    job?.let {
                        it.cancel()
                        job = null
                        pendingRefresh = false
                    }
                }
            }

            // listen never returns by itself; it ends only when the calling coroutine is
            // cancelled, which interrupts this delay.
            delay(5000L)
        }
    }
}
