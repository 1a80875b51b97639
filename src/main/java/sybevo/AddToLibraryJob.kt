/*
 * Passes the track and the raw continuation to repository.saveItem. Its return value becomes the
 * result unless it returns COROUTINE_SUSPENDED and resumes the continuation later.
 */
package sybevo

import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun SybeVoViewModel.addToLibraryJob(track: Track) =
    suspendCoroutineUninterceptedOrReturn { cont -> repository.saveItem(track, cont) }
