/*
 * Wraps one shared ExoPlayer that plays a single URI at a time and reports its state to one weakly
 * held PlaybackCallback. play() loads a new URI or resumes the current one, and pauseIfCurrent()
 * pauses only when the given URI is the loaded one. Player events arrive in PlayerListener, which
 * hands callback calls to Crisp.post and, while the player is playing, runs a Timer task every 200
 * ms that posts the current position. release() stops the timer and the player and nulls the
 * player, so the next getInstance call builds a fresh tracker.
 */
package im.crisp.client.playback.util;

import android.content.Context;
import android.net.Uri;

import im.crisp.client.Crisp;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class PlaybackTracker {
  /**
   * Period between progress reports while playing.
   */
  private static final int UPDATE_INTERVAL_MS = 200; // ms

  /**
   * Shared instance; it is replaced whenever it is missing or its player has been released.
   */
  private static PlaybackTracker instance;

  private SimpleExoPlayer player;
  private MediaItem currentItem;
  private final Timer timer = new Timer();
  /**
   * Task of the running progress schedule; a cancelled TimerTask cannot be scheduled again, so a
   * new one is created each time playback starts.
   */
  private TimerTask progressTask;
  /**
   * Held weakly so the tracker does not keep the caller alive; once it is collected, events are
   * dropped and no progress timer starts.
   */
  private WeakReference<PlaybackCallback> callback;
  private final Player.EventListener playerListener = new PlayerListener(this);

  /**
   * Receiver of playback events; every call to it is handed to Crisp.post rather than made
   * directly from the listener.
   */
  public interface PlaybackCallback {
    void onIsPlayingChanged(boolean isPlaying);

    void onProgress(long progress);

    void onIdle();

    void onBuffering();

    void onReady();

    void onEnded();
  }

  private PlaybackTracker(Context context) {
    player = new SimpleExoPlayer.Builder(context).build();
    player.addListener(playerListener);
  }

  /**
   * Builds from the context held by Crisp when no live instance exists; otherwise returns the
   * existing one.
   */
  public static PlaybackTracker getInstance() {
    if (instance == null || instance.player == null) {
      instance = new PlaybackTracker(Crisp.getContext());
    }
    return instance;
  }

  /**
   * The given context is used only when this call creates the instance; later calls ignore it.
   */
  public static PlaybackTracker getInstance(Context context) {
    if (instance == null || instance.player == null) {
      instance = new PlaybackTracker(context);
    }
    return instance;
  }

  /**
   * Static, so it reaches the tracker only through its field; only playing and playback-state
   * changes do work, the other overrides are empty.
   */
  private static class PlayerListener implements Player.EventListener {
    private final PlaybackTracker tracker;

    PlayerListener(PlaybackTracker tracker) {
      this.tracker = tracker;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
      // Forwards to the deprecated handler, which is empty.
      onLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
      // With no callback registered, or one already collected, nothing is posted and no progress
      // timer starts.
      final PlaybackCallback playbackCallback = tracker.getCallback();
      if (playbackCallback != null) {
        Crisp.post(() -> notifyPlaying(playbackCallback, isPlaying));
        if (isPlaying) {
          if (tracker.progressTask != null) {
            tracker.progressTask = null;
          }
          tracker.progressTask = new PositionTask(this, playbackCallback);
          // The first report fires at once, then every UPDATE_INTERVAL_MS on the timer's
          // background thread.
          tracker.timer.schedule(tracker.progressTask, 0, UPDATE_INTERVAL_MS);
        } else {
          if (tracker.progressTask != null) {
            // Stops further progress reports once playback pauses or stops.
            tracker.progressTask.cancel();
          }
        }
      }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
      final PlaybackCallback playbackCallback = tracker.getCallback();
      // Player states map to callbacks: 1 to onIdle, 2 to onBuffering, 3 to onReady and 4 to
      // onEnded.
      switch (playbackState) {
        case 2:
          if (playbackCallback != null) {
            Crisp.post(playbackCallback::onBuffering);
          }
          break;
        case 1:
          if (playbackCallback != null) {
            Crisp.post(playbackCallback::onIdle);
          }
          break;
        case 3:
          if (playbackCallback != null) {
            Crisp.post(playbackCallback::onReady);
          }
          break;
        case 4:
          // On end the progress task stops and the player is left paused, so a later play call
          // with the same URI restarts from the beginning.
          if (tracker.progressTask != null) {
            tracker.progressTask.cancel();
          }
          tracker.player.setPlayWhenReady(false);
          // Rewind to the start of the current window
          tracker.player.seekTo(tracker.player.getCurrentWindowIndex(), -9223372036854775807L);
          if (playbackCallback != null) {
            Crisp.post(playbackCallback::onEnded);
          }
          break;
      }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {

      // NoOp
    }

    public void onExperimentalOffloadSchedulingEnabledChanged(
        boolean offloadSchedulingEnabled) {

      // NoOp
    }

    public void onExperimentalSleepingForOffloadChanged(boolean sleepingForOffload) {

      // NoOp
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

      // NoOp
    }

    @Override
    public void onMediaItemTransition(
        MediaItem mediaItem, int reason) {

      // NoOp
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

      // NoOp
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      // NoOp
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

      // NoOp
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

      // NoOp
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

      // NoOp
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

      // NoOp
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

      // NoOp
    }

    @Override
    @Deprecated
    public void onSeekProcessed() {

      // NoOp
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

      // NoOp
    }

    @Override
    public void onStaticMetadataChanged(List<Metadata> metadataList) {

      // NoOp
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
      // Passes through to the interface's default implementation.
      Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    @Deprecated
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

      // NoOp
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

      // NoOp
    }

    private static void notifyPlaying(PlaybackCallback callback, boolean isPlaying) {
      callback.onIsPlayingChanged(isPlaying);
    }

    /**
     * Inner class of the listener; the position is read through the listener's tracker inside the
     * posted runnable, not on the timer thread.
     */
    private class PositionTask extends TimerTask {
      private final PlaybackCallback callback;
      private final PlayerListener playerListener;

      PositionTask(PlayerListener playerListener, PlaybackCallback callback) {
        super();
        this.playerListener = playerListener;
        this.callback = callback;
      }

      @Override
      public void run() {
        Crisp.post(() -> publishPosition(callback));
      }

      private void publishPosition(PlaybackCallback callback) {
        callback.onProgress(playerListener.tracker.player.getCurrentPosition());
      }
    }
  }

  public void play(Uri uri, PlaybackCallback playbackCallback) {
    MediaItem mediaItem = MediaItem.fromUri(uri);
    // Same URI: playback only resumes, keeping the current position and the previously registered
    // callback.
    if (mediaItem.equals(currentItem)) {
      player.setPlayWhenReady(true);
    } else {
      // New URI: stop(true) clears the old item before the callback and item are replaced;
      // playWhenReady is set before prepare so playback starts as soon as the item is ready.
      player.stop(true);
      callback = new WeakReference<>(playbackCallback);
      currentItem = MediaItem.fromUri(uri);
      player.setMediaItems(Collections.singletonList(currentItem));
      player.setPlayWhenReady(true);
      player.prepare();
    }
  }

  public void pauseIfCurrent(Uri uri) {
    MediaItem mediaItem = MediaItem.fromUri(uri);
    // Other URIs are ignored, so a caller cannot pause playback that was started for a different
    // URI.
    if (mediaItem.equals(currentItem)) {
      player.setPlayWhenReady(false);
    }
  }

  public void release() {
    if (progressTask != null) {
      progressTask.cancel();
    }
    // A cancelled Timer can never schedule again, and player is set to null so that getInstance
    // builds a new tracker with its own timer.
    timer.cancel();
    player.removeListener(playerListener);
    player.release();
    player = null;
  }

  private PlaybackCallback getCallback() {
    // Null when no media has been played yet or the callback has been garbage collected.
    return callback != null ? callback.get() : null;
  }
}
