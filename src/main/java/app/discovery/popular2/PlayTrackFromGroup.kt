/*
 * When the group's sort type matches the profile origin, deletes the track by id unless it is
 * already playing, in which case popular data reloads; otherwise resolves a playlist from
 * popularTracks or searchTracks and deletes that section.
 */
package app.discovery.popular2

import app.feed3.FeedSource
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun playTrackFromGroup(viewModel: DiscoveryPopularViewModel, groupPosition: Int, trackId: Int): Unit = with(viewModel) {
    // False when the group has no sort type or userProfile is null.
    val isSameBank = popularDataMapper.sortTypeFor(groupPosition)?.let {
        userProfile?.origin == it
    } ?: false
    if (isSameBank) {
        val currentPlayTrackId = userProfile?.currentPlayTrackId
        if (currentPlayTrackId == null || currentPlayTrackId != trackId) {
            // The repository receives the raw continuation and must resume it, or return a result
            // directly, for this call to finish.
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteById(trackId, cont) }
        } else {
            loadPopular()
        }
    } else {
        val list = with(popularDataMapper) {
            val topTracks = viewModel.popularTracks
            val topNewTracks = viewModel.searchTracks
            // Only the default source plays the top tracks, every other source the new ones
            val selection = when (sortTypeFor(groupPosition)) {
                FeedSource.DefaultSource.INSTANCE -> topTracks
                else -> topNewTracks
            }
            playlistMapper.resolve(
                selection,
                trackId,
                sortTypeFor(groupPosition) ?: FeedSource.NoneSource.INSTANCE
            )
        }
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.deleteSection(list, cont) }
    }
}
