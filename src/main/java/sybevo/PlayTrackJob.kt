/*
 * Finds the suggestion with the given id and makes one repository call for it, suspending through
 * the raw continuation; a track already loaded as a single-track play list calls clearLocalData or
 * clearHistory depending on isPlaying, and any other track is mapped to a queue entry and passed
 * to deleteSection.
 */
package sybevo

import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun SybeVoViewModel.playTrack(trackId: Int) {
	// An id missing from suggestions returns without any repository call.
	val track = suggestions.find { it.id == trackId } ?: return
	val playList = filter
	// The track already loaded as a single-track play list is toggled instead of being queued again
	val isCurrent = (playList?.origin as? FeedSource.SingleTrackRef)?.trackId == trackId
	if (isCurrent) {
		if (playList?.isPlaying == true) {
			// If the lambda returns the suspension marker, the coroutine waits until cont is
			// resumed; any other value is returned at once.
			suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearLocalData(cont) }
		} else {
			suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearHistory(cont) }
		}
	} else {
		suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteSection(mapper.toQueueEntry(track), cont) }
	}
}
