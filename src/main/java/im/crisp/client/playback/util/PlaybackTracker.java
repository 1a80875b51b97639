package im.crisp.client.playback.util;

import android.content.Context;
import android.net.Uri;

import im.crisp.client.Crisp;
import u5.g1_2;
import u5.j0_2;
import u5.j1_2;
import u5.u0_2;
import u5.w0_2;
import u5.x0_2;

import x6.k0_2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Single shared tracker that owns one player. It forwards the player's state changes to one weakly
 * held callback through Crisp.post, and reports the position every UPDATE_INTERVAL_MS while
 * playing.
 */
public final class PlaybackTracker {
  private static final int UPDATE_INTERVAL_MS = 200; // ms

  private static PlaybackTracker instance;

  private g1_2 player;
  private j0_2 currentItem;
  private final Timer timer = new Timer();
  private TimerTask progressTask;
  /**
   * Held weakly so the static instance does not keep the caller alive. Once the referent is
   * collected, events are silently dropped.
   */
  private WeakReference<PlaybackCallback> callback;
  private final x0_2.a_2 playerListener = new PlayerListener(this);

  public interface PlaybackCallback {
    void onIsPlayingChanged(boolean isPlaying);

    void onProgress(long progress);

    void onIdle();

    void onBuffering();

    void onReady();

    void onEnded();
  }

  private PlaybackTracker(Context context) {
    player = new g1_2.b_2(context).a();
    player.l(playerListener);
  }

  /**
   * A released tracker has a null player, so the next call builds a fresh instance rather than
   * returning the released one.
   */
  public static PlaybackTracker getInstance() {
    if (instance == null || instance.player == null) {
      instance = new PlaybackTracker(Crisp.getContext());
    }
    return instance;
  }

  /**
   * The context is only used when a new instance has to be built. Otherwise it is ignored.
   */
  public static PlaybackTracker getInstance(Context context) {
    if (instance == null || instance.player == null) {
      instance = new PlaybackTracker(context);
    }
    return instance;
  }

  private static class PlayerListener implements x0_2.a_2 {
    private final PlaybackTracker tracker;

    PlayerListener(PlaybackTracker tracker) {
      this.tracker = tracker;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
      onLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
      // With no live callback, neither the notification nor the progress task is started.
      final PlaybackCallback playbackCallback = tracker.getCallback();
      if (playbackCallback != null) {
        Crisp.post(() -> notifyPlaying(playbackCallback, isPlaying));
        if (isPlaying) {
          if (tracker.progressTask != null) {
            tracker.progressTask = null;
          }
          // A TimerTask can be scheduled only once, so each start of playback needs a new task. A
          // delay of 0 makes the first progress report immediate.
          tracker.progressTask = new PositionTask(this, playbackCallback);
          tracker.timer.schedule(tracker.progressTask, 0, UPDATE_INTERVAL_MS);
        } else {
          if (tracker.progressTask != null) {
            tracker.progressTask.cancel();
          }
        }
      }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
      final PlaybackCallback playbackCallback = tracker.getCallback();
      // Values 1 to 4 map to idle, buffering, ready and ended. Any other value is ignored.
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
          // Progress ticks stop here too. The ended callback is posted last, after the rewind has
          // been issued.
          if (tracker.progressTask != null) {
            tracker.progressTask.cancel();
          }
          tracker.player.b(false);
          // Rewind to the start of the current window
          tracker.player.k(tracker.player.K(), -9223372036854775807L);
          if (playbackCallback != null) {
            Crisp.post(playbackCallback::onEnded);
          }
          break;
      }
    }

    @Override
    public void onEvents(x0_2 player, x0_2.b_2 events) {

      // NoOp
    }

    @Override
    public void onExperimentalOffloadSchedulingEnabledChanged(
        boolean offloadSchedulingEnabled) {

      // NoOp
    }

    @Override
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
        j0_2 mediaItem, int reason) {

      // NoOp
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

      // NoOp
    }

    @Override
    public void onPlaybackParametersChanged(u0_2 playbackParameters) {

      // NoOp
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

      // NoOp
    }

    @Override
    public void onPlayerError(u5.p_2 error) {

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
    public void onStaticMetadataChanged(List<o6.a_2> metadataList) {

      // NoOp
    }

    @Override
    public void onTimelineChanged(j1_2 timeline, int reason) {
      w0_2.s(this, timeline, reason);
    }

    @Override
    @Deprecated
    public void onTimelineChanged(j1_2 timeline, Object manifest, int reason) {

      // NoOp
    }

    @Override
    public void onTracksChanged(k0_2 trackGroups, p7.k_2 trackSelections) {

      // NoOp
    }

    private static void notifyPlaying(PlaybackCallback callback, boolean isPlaying) {
      callback.onIsPlayingChanged(isPlaying);
    }

    /**
     * run() executes on the Timer thread. Both the position read and the callback are deferred
     * through Crisp.post.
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
        callback.onProgress(playerListener.tracker.player.N());
      }
    }
  }

  /**
   * Replaying the current Uri only resumes playback. The callback passed in that case is not
   * stored, so the earlier callback keeps receiving events.
   */
  public void play(Uri uri, PlaybackCallback playbackCallback) {
    j0_2 mediaItem = j0_2.b(uri);
    if (mediaItem.equals(currentItem)) {
      player.b(true);
    } else {
      player.s(true);
      callback = new WeakReference<>(playbackCallback);
      currentItem = j0_2.b(uri);
      player.i0();
      player.c.Q(Collections.singletonList(currentItem));
      player.b(true);
      player.g();
    }
  }

  /**
   * Does nothing unless the Uri matches the item most recently passed to play.
   */
  public void pauseIfCurrent(Uri uri) {
    j0_2 mediaItem = j0_2.b(uri);
    if (mediaItem.equals(currentItem)) {
      player.b(false);
    }
  }

  /**
   * After this, the player is null and this instance must not be used again; getInstance replaces
   * it.
   */
  public void release() {
    if (progressTask != null) {
      progressTask.cancel();
    }
    player.c.O(playerListener);
    player.X();
    player = null;
  }

  /**
   * Null until play has set a callback, or after the callback has been collected.
   */
  private PlaybackCallback getCallback() {
    return callback != null ? callback.get() : null;
  }
}
