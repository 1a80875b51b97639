package app.player2

import android.content.pm.ActivityInfo
import com.torvevo.show4me.common.client.media.youtube.YouTubeActivity
import coroutines.delay

/**
 * Suspends the caller for five seconds before changing the orientation.
 */
internal suspend fun YouTubeActivity.hackYouTubeFullscreenButton() {
    // Give sensor-driven rotation back to the user after a short pause
    delay(5000L)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}
