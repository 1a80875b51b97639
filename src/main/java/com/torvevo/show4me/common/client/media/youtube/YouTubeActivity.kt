/*
 * Plays one video, whose key comes from the navigation arguments, in a full screen activity built
 * on the YouTube Android player. onCreate starts player initialization, and the success callback
 * loads the video and registers this activity for player state changes. onLoaded then starts
 * playback. The player's own full screen button is found by walking fixed child indices through
 * the view tree; its icon follows orientation changes. Drag-to-dismiss is toggled through c() and
 * h(), and a network listener shows or hides the offline message. The listener is registered in
 * different lifecycle pairs depending on API level.
 */
package com.torvevo.show4me.common.client.media.youtube

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.navArgs
import app.click.ClickDispatcher
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.ElasticDragDismissFrameLayout
import device.Device
import network.NetworkMonitor
import org.koin.android.ext.android.get
import app.player2.YouTubePlayerBaseActivity as BaseYouTubeActivity
import app.player2.YouTubeActivityArgs
import app.strings.StringProvider
import androidx.core.view.isVisible
import app.model.isTrue
import app.model.logWarning

class YouTubeActivity : BaseYouTubeActivity(), NetworkMonitor.Listener {

    private companion object {
        /**
         * Passed to loadVideo as the start offset in milliseconds, so playback begins at the start
         * of the video.
         */
        const val defaultZero = 0
    }

    private var youTubePlayer: YouTubePlayer? = null
    private var fullScreenButton: ImageView? = null
    private lateinit var chromeFader: ElasticDragDismissFrameLayout.ActivityDragListener
    /**
     * Stays null until c() runs, and h() restores the distance only when one was saved.
     */
    private var savedDragDismissDistance: Float? = null

    /**
     * Updated only in onConfigurationChanged; any orientation other than landscape or portrait
     * leaves it unchanged.
     */
    @JvmField var isLandscape = false
    /**
     * Resolved from Koin on first access and then reused; videoController below exposes the same
     * instance.
     */
    private val videoControllerLazy by lazy { get<NetworkMonitor>() }
    private val stringResolverLazy by lazy { get<StringProvider>() }

    val videoController: NetworkMonitor get() = videoControllerLazy

    private val navArgs: YouTubeActivityArgs by navArgs()

    private val maximizeIcon by lazy { resources.getDrawable(R.drawable.ic_maximize_video_24, theme) }
    private val minimizeIcon by lazy { resources.getDrawable(R.drawable.ic_minimize_video_24, theme) }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        // A restored player is not stored or given a video, so youTubePlayer keeps its earlier
        // value and onLoaded's play call may do nothing.
        if (!wasRestored) {
            youTubePlayer = player
            // Registering here is what makes the player call onLoaded once the video is ready.
            player.setPlayerStateChangeListener(this)
            player.loadVideo(navArgs.videoKey, defaultZero)
            attachFullScreenButton()
        }
    }

    override fun onLoaded(videoId: String) {
        youTubePlayer?.play()
        // Retries the lookup in case the views did not exist yet when onInitializationSuccess
        // tried.
        if (fullScreenButton == null) attachFullScreenButton()
    }

    fun attachFullScreenButton() {
        // A bad cast or a null child anywhere along the path throws, the warning is logged, and
        // fullScreenButton keeps its previous value, often null. Above API 26 the path has one
        // more index-0 step after index 5.
        try {
            // Digs the player's own full screen button out of its view hierarchy, which differs by API level.
            fullScreenButton = if (Build.VERSION.SDK_INT > 26) {
                ((((((((((((findViewById<View>(android.R.id.content) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(5) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(4) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(2) as ImageView
            } else {
                (((((((((((findViewById<View>(android.R.id.content) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(5) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(4) as ViewGroup)
                    .getChildAt(0) as ViewGroup)
                    .getChildAt(2) as ImageView
            }
        } catch (e: Exception) {
            "YouTubeActivity".logWarning("Failed to hack full screen button.")
        }

        // Safe calls make a failed lookup a no-op, and the maximize icon matches the portrait
        // starting state.
        fullScreenButton?.setImageDrawable(maximizeIcon)
        fullScreenButton?.setOnClickListener(ClickDispatcher(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The button shows minimize in landscape and maximize in portrait, so the icon always
        // reflects the current orientation.
        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            fullScreenButton?.setImageDrawable(minimizeIcon)
            isLandscape = true
        } else if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            fullScreenButton?.setImageDrawable(maximizeIcon)
            isLandscape = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube)
        // Initialization reports back through onInitializationSuccess on this activity, which
        // triggers the video load.
        findViewById<YouTubePlayerView>(R.id.youtubeView).initialize(getString(R.string.google_api_key), this)
        findViewById<AppCompatTextView>(R.id.internetErrorTv).text =
            stringResolverLazy.getStringValue(R.string.no_internet_connection)
        // Must be built here, before onResume adds it to the frame; touching the lateinit field
        // earlier would throw.
        chromeFader = ElasticDragDismissFrameLayout.ActivityDragListener(this@YouTubeActivity)
    }

    override fun onPause() {
        super.onPause()
        findViewById<ElasticDragDismissFrameLayout>(R.id.youtubeDraggableFrame).apply {
            removeListener(chromeFader)
        }
        // Below API 24 the network listener lives from onResume to onPause, and from API 24 it
        // lives from onStart to onStop. At any one API level add and remove stay paired, so the
        // listener is never added twice.
        if (Device.SDK_INT < 24) {
            videoController.removeListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<ElasticDragDismissFrameLayout>(R.id.youtubeDraggableFrame).apply {
            addListener(chromeFader)
        }
        if (Device.SDK_INT < 24) {
            videoController.addListener(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // With focus, the status and navigation bars are hidden in immersive mode. Without focus,
        // only the layout flags stay, so the bars may show while content keeps its full screen
        // layout.
        if (hasFocus)
            window.decorView.systemUiVisibility =
                SYSTEM_UI_FLAG_IMMERSIVE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_HIDE_NAVIGATION
        else
            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    // Turns drag-to-dismiss off, keeping the previous distance.
    override fun c() {
        savedDragDismissDistance = findViewById<ElasticDragDismissFrameLayout>(R.id.youtubeDraggableFrame).dragDismissDistance
        findViewById<ElasticDragDismissFrameLayout>(R.id.youtubeDraggableFrame).dragDismissDistance = 0F
    }

    // Restores drag-to-dismiss and attaches the full screen button if it is still missing.
    override fun h() {
        if (fullScreenButton == null) attachFullScreenButton()
        savedDragDismissDistance?.let {
            findViewById<ElasticDragDismissFrameLayout>(R.id.youtubeDraggableFrame).dragDismissDistance = it
        }
    }

    override fun onStateChanged(newState: NetworkMonitor.NetworkState) {
        // The offline message is visible whenever isTrue() returns false for the new state.
        findViewById<AppCompatTextView>(R.id.internetErrorTv).isVisible = !newState.isTrue()
    }

    override fun onStart() {
        super.onStart()
        if (Device.SDK_INT >= 24) {
            videoController.addListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (Device.SDK_INT >= 24) {
            videoController.removeListener(this)
        }
    }
}
