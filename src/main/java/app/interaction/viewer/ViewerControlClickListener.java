/*
 * Handles clicks on the video viewer's controls, choosing the behaviour by the mode fixed at
 * construction: 0 navigates up, 1 flips the requested orientation and launches a playback
 * coroutine, and any other value toggles mute. Mute state lives in the fragment, with isMuted as
 * the switch and savedVolume as the level to restore.
 */
package app.interaction.viewer;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment;

import coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Click listener for the video viewer's close (0), orientation (1) and mute (other) controls.
 */
public final class ViewerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoViewerFragment fragment;

    public ViewerControlClickListener(VideoViewerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        switch (i) {
            case 0: {
                VideoViewerFragment videoViewerFragment = this.fragment;
                int initialFlag = VideoViewerFragment.initialFlag;
                Intrinsics.checkNotNullParameter(videoViewerFragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(videoViewerFragment);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigateUp();
                return;
            }
            case 1: {
                VideoViewerFragment videoViewerFragment = this.fragment;
                int initialFlag = VideoViewerFragment.initialFlag;
                Intrinsics.checkNotNullParameter(videoViewerFragment, "this$0");
                Activity activity = videoViewerFragment.getActivity();
                if (activity != null) {
                    // The request follows the current isFullScreen value: 7 (sensor portrait) when
                    // already full screen, 6 (sensor landscape) otherwise. With no attached
                    // activity the request is skipped, but the coroutine still launches.
                    activity.setRequestedOrientation(videoViewerFragment.isFullScreen ? 7 : 6);
                }
                Lifecycle lifecycle = videoViewerFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // The coroutine runs in the lifecycle's scope, so it is cancelled when the
                // fragment's lifecycle is destroyed; the two null arguments take their default
                // context and start mode.
                BuildersKt.launch$default(LifecycleKt.getCoroutineScope(lifecycle), null, null, new VideoPlaybackCoroutine(videoViewerFragment, null), 3, null);
                return;
            }
            default: {
                VideoViewerFragment videoViewerFragment = this.fragment;
                int initialFlag = VideoViewerFragment.initialFlag;
                Intrinsics.checkNotNullParameter(videoViewerFragment, "this$0");
                SimpleExoPlayer exoPlayer = videoViewerFragment.player;
                if (exoPlayer != null) {
                    // Unmuting restores the level saved at mute time rather than full volume. For
                    // example, muting at 0.6 stores 0.6 and sets 0, and the next click sets 0.6
                    // again.
                    if (videoViewerFragment.isMuted) {
                        exoPlayer.setVolume(videoViewerFragment.savedVolume);
                        ((AppCompatImageView) videoViewerFragment.getView().findViewById(R.id.toggleVolumeMuteModeIv)).setImageResource(R.drawable.ic_volume_unmuted_24);
                    } else {
                        videoViewerFragment.savedVolume = exoPlayer.getVolume();
                        exoPlayer.setVolume(0.0F);
                        ((AppCompatImageView) videoViewerFragment.getView().findViewById(R.id.toggleVolumeMuteModeIv)).setImageResource(R.drawable.ic_volume_muted_24);
                    }
                    // The flag flips only when a player exists, so clicks before the player is
                    // created leave the mute state and the icon untouched.
                    videoViewerFragment.isMuted = !videoViewerFragment.isMuted;
                    return;
                }
                return;
            }
        }
    }
}
