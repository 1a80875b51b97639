/*
 * Prepares a SimpleExoPlayer for media-session requests and acts only on prepare-by-media-id. It
 * loads whatever MediaSource the caller stored in mediaItem, restores window, position and repeat
 * mode from the extras, and decides whether playback starts. Prepare requests by search, by URI or
 * with no id do nothing, and onCommand returns false for every custom command.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.PlaybackPreparer;
import com.google.android.exoplayer2.source.MediaSource;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerMediaCallback implements PlaybackPreparer {
    /**
     * Must be set before a media-id request arrives. While it is null, onPrepareFromMediaId does
     * nothing, and the mediaId value itself never selects the source.
     */
    public MediaSource mediaItem;
    public final SimpleExoPlayer player;

    @Override
    public long getSupportedPrepareActions() {
        // ACTION_PREPARE_FROM_MEDIA_ID | ACTION_PLAY_FROM_MEDIA_ID
        return 33792L;
    }

    @Override
    public boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras, ResultReceiver cb) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(controlDispatcher, "controlDispatcher");
        Intrinsics.checkNotNullParameter(command, "command");
        return false;
    }

    @Override
    public void onPrepare(boolean playWhenReady) {
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        MediaSource item = this.mediaItem;
        if (item != null) {
            SimpleExoPlayer exoPlayer = this.player;
            // The player's list is replaced by this single source with the position reset, then
            // prepared before the seek below.
            List list = Collections.singletonList(item);
            exoPlayer.setMediaSources(list, true);
            this.player.prepare();
            // Bundle getters return 0 for a missing key, so extras without these entries seek to
            // window 0 at position 0 and start playback. For example, window_index 1 with
            // playing_position 5000 seeks there and stays paused.
            int windowIndex = extras == null ? 0 : extras.getInt("window_index");
            long position;
            if (extras == null) {
                position = 0L;
            } else {
                position = extras.getLong("playing_position");
            }
            this.player.seekTo(windowIndex, position);

            SimpleExoPlayer repeatPlayer = this.player;
            // With no extras at all the mode falls back to 2, but extras that lack repeat_mode
            // give 0.
            int repeatMode = extras == null ? 2 : extras.getInt("repeat_mode");
            repeatPlayer.setRepeatMode(repeatMode);

            // Starts playing right away only when no saved position was given
            this.player.setPlayWhenReady(position == 0L);

        }
    }

    @Override
    public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
    }

    @Override
    public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
    }

    public PlayerMediaCallback(SimpleExoPlayer exoPlayer) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        player = exoPlayer;
    }


}
