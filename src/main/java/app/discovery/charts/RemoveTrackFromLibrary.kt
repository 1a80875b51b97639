/*
 * Runs repository.markAsFavorite for one track as a suspend call: it gets the raw continuation,
 * and its return value is the result unless it signals suspension.
 */
package app.discovery.charts

import app.feed3.Track
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RemoveTrackFromLibrary(
    private val viewModel: DiscoveryDetailsChartsViewModel,
    private val track: Track
){

    suspend operator fun invoke() =
        suspendCoroutineUninterceptedOrReturn { cont -> viewModel.repository.markAsFavorite(track, cont) }
}
