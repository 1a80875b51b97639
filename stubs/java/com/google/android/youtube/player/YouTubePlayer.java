// Stand-in for the YouTube Android Player API (YouTubePlayer), not the library.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void loadVideo(String videoId, int timeMillis);

    void play();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onVideoStarted();

        void onError(ErrorReason reason);

        /** An ad starts (the app's minified name; the stand-in shows no ads, so never called). */
        void c();

        /** The video ended (the app's minified name; the stand-in plays nothing, so never called). */
        void h();
    }

    enum ErrorReason { UNKNOWN }
}
