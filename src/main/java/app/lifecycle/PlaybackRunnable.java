/*
 * Runs one of two main-activity jobs chosen by kind: 0 tears the player down, and any other value
 * publishes the current track's progress. Both read the activity's playlist, player and main view
 * model, and the progress job calls scheduleOverlayHide each time it runs.
 */
package app.lifecycle;

import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.util.Log;

import app.main.ClearPlaylistJob;
import app.main.TrackProgressModel;
import app.media.MediaBrowserConnector;
import playlist.PlayList;
import playlist.TrackModel;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListUtils;

import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.main.client.MainViewModel;

import java.util.List;
import java.util.Objects;

public final class PlaybackRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public PlaybackRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Only 0 selects the disconnect path; negative and all other values fall to the progress
        // update.
        switch (this.kind) {
            case 0:
                disconnectPlayer();
                return;
            default:
                updateTrackProgress(this.activity);
                return;
        }
    }

    private static void updateTrackProgress(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        List<TrackModel> tracks = null;
        PlayList playList = mainActivity.playlist;
        if (playList != null) {
            tracks = playList.tracks;
        }
        if (tracks != null) {
            // The track is looked up by the player's current window index, which relies on the
            // playlist's track order matching the player's window order.
            TrackModel currentTrack = ListUtils.getTrackAt(tracks, mainActivity.getPlayer().getCurrentWindowIndex());
            if (currentTrack != null) {
                MainViewModel model = mainActivity.getMainViewModel();
                long position = mainActivity.getPlayer().getCurrentPosition();
                long duration = mainActivity.getPlayer().getDuration();
                Objects.requireNonNull(model);
                // offer adds without suspending and returns false when the channel cannot take the
                // value right now, so a progress sample can be dropped.
                model.trackProgressChannel.offer(new TrackProgressModel(currentTrack, position, duration));
            }
        }
        // This runs even when no playlist or track is found.
        mainActivity.scheduleOverlayHide();
    }

    // Hides the player, clears the playlist, asks the media service to disconnect and
    // then unregisters the callbacks messenger and disconnects the media browser.
    private void disconnectPlayer() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.updatePlayerVisibility(false);
        MainViewModel model = mainActivity.getMainViewModel();
        Objects.requireNonNull(model);
        model.launchInScope(model.getDispatcher(), new ClearPlaylistJob(model));
        MediaBrowserConnector connector = mainActivity.getMainViewModel().mediaSessionConnection;
        MediaControllerCompat controller = connector.controller;
        // Without a media controller, neither the disconnect command nor the browser disconnect
        // happens, although the player has already been hidden and the clear job launched.
        if (controller != null) {
            controller.sendCommand("disconnect_action", null, null);
            connector.browser.disconnect();
        }
    }
}
