package app.player2

import android.content.pm.ActivityInfo
import com.torvevo.show4me.common.client.media.youtube.YouTubeActivity
import coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends the caller for five seconds before changing the orientation.
 */
internal suspend fun YouTubeActivity.hackYouTubeFullscreenButton() {
    // Give sensor-driven rotation back to the user after a short pause
    delay(5000L)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}

/** The block ClickDispatcher launches for the fullscreen button (the completion it is handed is unused). */
class HackFullscreenButtonCoroutine(
    private val activity: YouTubeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.hackYouTubeFullscreenButton()
}
