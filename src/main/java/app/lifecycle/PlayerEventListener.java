/*
 * Track-related callbacks look up the playlist entry at the player's current window index. When
 * one exists, they push its id to selectedTrackChannel, set trackSelected and post TRUE to
 * trackChangedLiveData. Playing-state changes set the activity's isVisible flag, start a
 * CurrentTrackPlayingJob on the main dispatcher and schedule or cancel the overlay hide. Source
 * errors store the current position and window index on the activity and, for HTTP response
 * errors, ask the media session to resume at the next window.
 */
package app.lifecycle;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.main.CurrentTrackPlayingJob;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import playlist.PlayList;
import playlist.TrackModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import app.util.ListUtils;

import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.main.client.MainViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Reacts to player events by keeping the view model's selected track, playing state and recovery
 * position in step with the activity's playlist. Callbacks not handled here go to
 * the listener interfaces' defaults.
 */
public final class PlayerEventListener implements Player.EventListener, ExoPlayer.AudioOffloadListener {
    public final MainActivity activity;

    public PlayerEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        TrackModel currentTrack = null;
        // Reason 0 is an automatic move to the next item and 2 is a seek adjustment; user seeks
        // (1) and other reasons leave the selection alone.
        if ((reason == 0 || reason == 2)) {

            PlayList playList = this.activity.playlist;
            if (playList != null) {
                List<TrackModel> tracks = playList.tracks;
                if (tracks != null) {
                    // A null playlist, a null track list or no track at that index all end with no
                    // update.
                    currentTrack = ListUtils.getTrackAt(tracks, this.activity.getPlayer().getCurrentWindowIndex());
                }
            }
            if (currentTrack != null) {
                MainViewModel model = this.activity.getMainViewModel();
                model.selectedTrackChannel.offer(currentTrack.id);
                model.trackSelected = true;
                // LiveData.setValue only works on the main thread, so this callback must arrive
                // there.
                model.trackChangedLiveData.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // A pause while not buffering clears isVisible, tells the view model that playback stopped
        // and cancels any pending overlay hide, but it leaves the player shown.
        if (!isPlaying) {
            // While buffering, a pause is not treated as a stop.
            if (this.activity.getPlayer().getPlaybackState() != 2) {
                this.activity.isVisible = false;
                MainViewModel model = this.activity.getMainViewModel();
                Objects.requireNonNull(model);
                // Dispatchers.Main.immediate runs the job at once when already on the main thread
                // instead of queueing it.
                model.launchInScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate(), new CurrentTrackPlayingJob(model, isPlaying));
                // Removing hideOverlayRunnable from the activity's handler drops any pending run
                // of it, so it cannot fire while playback is stopped.
                this.activity.handler.removeCallbacks(this.activity.hideOverlayRunnable);
            }
            return;
        }
        // Starting playback sets isVisible, shows the player, reports playing and schedules the
        // overlay to hide.
        this.activity.isVisible = isPlaying;
        this.activity.updatePlayerVisibility(true);
        MainViewModel model = this.activity.getMainViewModel();
        Objects.requireNonNull(model);
        model.launchInScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate(), new CurrentTrackPlayingJob(model, isPlaying));
        if (isPlaying) {
            this.activity.scheduleOverlayHide();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Type 0 is a source error; other error types are ignored here.
        if (error.type == 0) {
            // Position and window index are saved for every source error, even when no retry
            // follows.
            this.activity.seekPosition = this.activity.getPlayer().getCurrentPosition();
            this.activity.seekWindowIndex = this.activity.getPlayer().getCurrentWindowIndex();
            // InvalidResponseCodeException means the server answered with an HTTP status outside
            // the 2xx range.
            if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                PlayList playList = this.activity.playlist;
                // A missing playlist ends handling here, after the position has already been
                // saved.
                if (playList == null) {
                    return;
                }
                MediaControllerCompat.TransportControls transportControls = this.activity.getMainViewModel().mediaSessionConnection.getTransportControls();
                // Nothing is retried when no transport controls are available.
                if (transportControls != null) {
                    // The first track's data serves as the media id, and window_index is one past
                    // the failing item: an error at window 3 sends 4, which skips the item that
                    // failed.
                    String str = ListUtils.getFirstTrack(playList.tracks).data;
                    Pair<String, Integer>[] pairArr = new Pair[1];
                    pairArr[0] = new Pair<>("window_index", Integer.valueOf(this.activity.getPlayer().getCurrentWindowIndex() + 1));
                    transportControls.playFromMediaId(str, BundleKt.bundleOf(pairArr));
                }
            }
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        TrackModel currentTrack = null;
        Intrinsics.checkNotNullParameter(trackGroups, "trackGroups");
        Intrinsics.checkNotNullParameter(trackSelections, "trackSelections");
        // An empty track group array causes no selection update; otherwise the same lookup as in
        // onPositionDiscontinuity runs.
        if (trackGroups.length != 0) {
            PlayList playList = this.activity.playlist;
            if (playList != null) {
                List<TrackModel> tracks = playList.tracks;
                if (tracks != null) {
                    currentTrack = ListUtils.getTrackAt(tracks, this.activity.getPlayer().getCurrentWindowIndex());
                }
            }
            if (currentTrack != null) {
                MainViewModel model = this.activity.getMainViewModel();
                // Repeated events for the same track offer the same id again, because nothing here
                // filters repeats.
                model.selectedTrackChannel.offer(currentTrack.id);
                model.trackSelected = true;
                model.trackChangedLiveData.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.EventListener.super.onEvents(player, events);
    }

    @Override
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean enabled) {
        ExoPlayer.AudioOffloadListener.super.onExperimentalOffloadSchedulingEnabledChanged(enabled);
    }

    @Override
    public void onExperimentalSleepingForOffloadChanged(boolean sleeping) {
        ExoPlayer.AudioOffloadListener.super.onExperimentalSleepingForOffloadChanged(sleeping);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Player.EventListener.super.onPlaybackStateChanged(state);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onStaticMetadataChanged(List list) {
        Player.EventListener.super.onStaticMetadataChanged(list);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }
}
