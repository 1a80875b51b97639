/*
 * Base activity for YouTube playback that handles player initialization failures and the retry
 * after recovery. A user-recoverable failure shows the library's error dialog with request code 1.
 * When a result with that code comes back, the player view is initialized again with the API key
 * from resources, whatever the result code. Other failures show a generic error message.
 * onLoading, onVideoStarted and onError are empty.
 */
package app.player2;

import android.content.Intent;

import app.refresh.InfoView;
import app.strings.StringProvider;

import checks.Checks;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.youtube.YouTubeActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import precheck.KeyChecks;

public abstract class YouTubePlayerBaseActivity extends YouTubeBaseActivity
        implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnInitializedListener {

    /**
     * Created only on the first getValue, which here happens on the first non-recoverable
     * initialization failure.
     */
    public final Lazy resourceProvider$delegate = LazyKt.lazy(new ResourceProviderLazy(this, null, null));

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        Checks.checkParameter(provider, "provider");
        Checks.checkParameter(errorReason, "errorReason");
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
        } else {
            InfoView.showMessageWithDefaults$default(InfoView.instance, ((StringProvider) this.resourceProvider$delegate.getValue()).getStringValue(R.string.common_error_message), InfoView.ErrorSnackType.instance, 0, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // The cast means only a YouTubeActivity subclass can handle this result.
            YouTubePlayerView youtubeView = (YouTubePlayerView) ((YouTubeActivity) this).findViewById(R.id.youtubeView);
            Checks.checkExpression(youtubeView, "youtubeView");
            String string = getString(R.string.google_api_key);
            KeyChecks.checkNotEmpty(string, "Developer key cannot be null or empty");
            youtubeView.initialize(string, this);
        }
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
    }
}
