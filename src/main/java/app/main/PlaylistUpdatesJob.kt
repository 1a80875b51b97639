/*
 * Collects the repository's fetchItems flow and reconciles each PlayList with the one stored in
 * viewModel.playlist. On an unchanged origin it posts navigation events for a changed track or
 * playing flag; on a new origin it posts a rebuilt playback model. Every emission then refreshes
 * tracks and currentTrack and stores the value last, so each comparison sees the previous
 * emission. CurrentTrackPlayingJob sets playerWrote.
 */
package app.main

import app.feed3.ChangeTrack
import app.feed3.PlayList
import com.torvevo.show4me.main.client.MainViewModel
import coroutines.delay
import coroutines.setIfChanged
import kotlinx.coroutines.flow.FlowCollector
import playlist.PlayList as PlaylistModel

class PlaylistUpdatesJob(
    private val viewModel: MainViewModel
) {
    class PlaylistUpdatesCollector(
        private val viewModel: MainViewModel
    ) : FlowCollector<PlayList?> {
        override suspend fun emit(value: PlayList?) {
            // The player's own playing state (CurrentTrackPlayingJob) comes back here: until the last one it wrote
            // does, the stored flag only echoes the player and commands it nothing.
            val echo = viewModel.playerWrote != null
            // echo was read before this reset, so the emission that clears the pending write is
            // itself still treated as an echo.
            if (value?.isPlaying == viewModel.playerWrote) viewModel.playerWrote = null
            // Null on both sides counts as the same origin, so a null emission with no stored
            // playlist takes this branch.
            if (value?.origin == viewModel.playlist?.origin) {
                val trackId = value?.currentPlayTrackId
                if (trackId != viewModel.playlist?.currentPlayTrackId) {
                    viewModel.navigationEvent.postValue(
                        trackId?.let { ChangeTrack.TrackChange(it) }
                    )
                } else {
                    val isPlaying = value?.isPlaying
                    if (isPlaying != viewModel.playlist?.isPlaying && !echo) {
                        viewModel.navigationEvent.postValue(
                            isPlaying?.let {
                                if (it) ChangeTrack.Empty.INSTANCE else ChangeTrack.Unspecified.INSTANCE
                            }
                        )
                    }
                }
            } else {
                // A null playlist or position gives 0, so only a positive start position waits
                // delay(1000L) before posting.
                val pos = value?.startPlayTrackPosition ?: 0L
                if (pos > 0L) {
                    delay(1000L)
                }
                viewModel.playbackState.postValue(
                    value?.let { p ->
                        p.run {
                            PlaylistModel(
                                tracks = tracks.map {
                                    viewModel.mapper.toTrackItem(it, currentPlayTrackId, isPlaying)
                                },
                                startPlayTrackId = currentPlayTrackId,
                                startPlayTrackPosition = startPlayTrackPosition
                            )
                        }
                    }
                )
            }
            viewModel.tracks.postValue(viewModel.mapper.buildTrackList(value))
            // The current track is the item whose id matches currentPlayTrackId, or null when none
            // matches; a null isPlaying maps as false.
            viewModel.currentTrack.setIfChanged(
                newValue = value?.tracks?.firstOrNull { it.id == value?.currentPlayTrackId }
                    ?.let { viewModel.mapper.toTrackItem(it, value?.currentPlayTrackId, value?.isPlaying ?: false) }
            )
            viewModel.playlist = value
        }
    }

    suspend operator fun invoke() {
        val updatesFlow = viewModel.repository.fetchItems()
        updatesFlow.collect(PlaylistUpdatesCollector(viewModel))
    }
}
