/*
 * Acts on a track only if its id is among the view model's pending items, picking one repository
 * call from the state of the current data source; an unknown id does nothing.
 */
package discovery.search.coroutines

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

class PlayTrackCoroutine(private val model: SybeVoResultsViewModel, private val trackId: Int) {
    suspend operator fun invoke() {
        model.pendingItems.firstOrNull { it.id == trackId }?.let {
            // A single-track origin with this same id leads to clearLocalData while playing and
            // clearHistory otherwise; any other origin deletes that item's mapped queue entry.
            if (model.dataSource?.origin is FeedSource.SingleTrackRef && (model.dataSource?.origin as FeedSource.SingleTrackRef).trackId == trackId) {
                if (model.dataSource?.isPlaying == true) suspendCoroutineUninterceptedOrReturn<Unit> { cont -> model.repository.clearLocalData(cont) }
                else suspendCoroutineUninterceptedOrReturn<Unit> { cont -> model.repository.clearHistory(cont) }
            } else {
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> model.repository.deleteSection(model.mapper.toQueueEntry(it), cont) }
            }
        }
    }
}
