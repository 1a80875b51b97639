/*
 * Suspends the caller while repository.saveItem handles the track, passing it the raw continuation
 * so the call can finish or suspend.
 */
package app.discovery.popular2

import app.feed3.Track
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun DiscoveryPopularViewModel.addTrackToLibrary(track: Track) =
    suspendCoroutineUninterceptedOrReturn { cont -> repository.saveItem(track, cont) }
