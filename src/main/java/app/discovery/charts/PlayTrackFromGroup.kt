/*
 * Handles a track picked in a chart group. The group position maps to a section type. When that
 * type equals the profile's origin, the track state picks one repository call. Otherwise a
 * playlist is resolved from the original or current tracks and passed to repository.deleteSection.
 */
package app.discovery.charts

import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun DiscoveryDetailsChartsViewModel.playTrackFromGroup(
    groupPosition: Int,
    trackId: Int
) {
    val newSectionType = chartsDataMapper.toSectionType(groupPosition)
    // A null section type always takes the else branch, even when the profile origin is also null.
    if (newSectionType != null && userProfile?.origin == newSectionType) { // current group
        if (userProfile?.currentPlayTrackId == null ||
            userProfile?.currentPlayTrackId != trackId) // not current track
            // Taken when no track is current or a different one is current.
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteById(trackId, cont) }
        else
            if (userProfile?.isPlaying == true) // current track
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearLocalData(cont) }
            else
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearHistory(cont) }
    } else
        when (chartsDataMapper.toSectionType(groupPosition)) {
            // DefaultSource resolves against originalTracks, and every other type resolves against
            // currentTracks. A null type also uses currentTracks and becomes NoneSource for
            // resolve.
            FeedSource.DefaultSource.INSTANCE -> originalTracks
            else -> currentTracks
        }.also { immutableTracks ->
            chartsDataMapper.playlistMapper.resolve(immutableTracks, trackId, chartsDataMapper.toSectionType(groupPosition)?:FeedSource.NoneSource.INSTANCE).also { playList ->
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteSection(playList, cont) }
            }
        }
}
