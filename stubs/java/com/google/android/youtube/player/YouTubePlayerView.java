// Stand-in for the YouTube Android Player API (YouTubePlayerView), not the library: it plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import precheck.KeyChecks;

/** Shows the id of the video it was asked to load; its player only keeps its state. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView videoText;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoText = new TextView(context);
        videoText.setGravity(Gravity.CENTER);
        addView(videoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        KeyChecks.checkNotEmpty(developerKey, "Developer key cannot be null or empty");
        // Initialization succeeds at once on the calling thread; the library connects to the
        // YouTube app's service and can report failure.
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private final class Player implements YouTubePlayer {
        private PlayerStateChangeListener listener;
        private String videoId;
        private boolean playing;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            // timeMillis is ignored and nothing plays; only the video id is shown.
            this.videoId = videoId;
            playing = false;
            videoText.setText(videoId);
            if (listener != null) {
                listener.onLoading();
                listener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            if (videoId == null || playing) return;
            playing = true;
            if (listener != null) listener.onVideoStarted();
        }
    }
}
