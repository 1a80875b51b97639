package discovery.search.coroutines

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.feed3.Response
import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

/**
 * The result is whatever repository.markAsFavorite returns.
 */
internal suspend fun SybeVoResultsViewModel.removeTrackFromLibrary(track: Track): Response<Unit> =
        suspendCoroutineUninterceptedOrReturn { cont -> repository.markAsFavorite(track, cont) }
