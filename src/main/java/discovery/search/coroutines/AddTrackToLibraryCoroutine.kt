/*
 * Saves one track through the view model's repository and returns its Response, handing the raw
 * continuation to saveItem so the call can either answer at once or suspend and resume later.
 */
package discovery.search.coroutines

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.feed3.Response
import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

class AddTrackToLibraryCoroutine(private val model: SybeVoResultsViewModel, private val trackItem: Track) {
    suspend operator fun invoke(): Response<Unit> =
        suspendCoroutineUninterceptedOrReturn { cont -> model.repository.saveItem(trackItem, cont) }
}
