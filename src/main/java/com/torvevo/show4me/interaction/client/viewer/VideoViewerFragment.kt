/*
 * Plays one video, given by a URL in the fragment arguments, inside a dialog using ExoPlayer, and
 * shows a no-connection notice while the network monitor reports no network. The player is built
 * in onStart on API 24 and above, or in onResume below that, and released in the matching onStop
 * or onPause. Releasing saves the play flag, window index and position, so the next build seeks
 * back to them. While the built player plays, a second, injected player is paused if it was
 * playing, and it is resumed when playback stops or the fragment stops.
 */
package com.torvevo.show4me.interaction.client.viewer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.interaction.viewer.PlayerVisibilityListener
import app.interaction.viewer.ViewerControlClickListener
import app.ui2.setVisible
import app.model.isTrue
import app.ui.NoStatusBarDialog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.torvevo.show4me.R
import com.torvevo.show4me.interaction.client.InteractionViewModel
import kotlinx.android.synthetic.main.fragment_video_viever.*
import network.NetworkMonitor
import app.strings.StringProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoViewerFragment : NoStatusBarDialog(), NetworkMonitor.Listener {
    /**
     * Shared with the hosting activity's other fragments through the activity's ViewModelStore.
     */
    @JvmField val viewModelLazy: Lazy<InteractionViewModel> =
        sharedViewModel(null, { activity as ViewModelStoreOwner })
    /**
     * Distinct from player, which initializePlayer builds itself; this injected instance is only
     * paused and resumed around this fragment's playback.
     */
    private val playerLazy: Lazy<SimpleExoPlayer> = inject<SimpleExoPlayer>()
    private val networkMonitorLazy: Lazy<NetworkMonitor> = inject<NetworkMonitor>()
    private val networkMonitor: NetworkMonitor
        get() = networkMonitorLazy.value

    /**
     * Whether the injected player was playing when this fragment's player started; used to resume
     * it afterwards and written back into it in onStop.
     */
    private var wasPlaying = false

    private var videoUrl = ""

    /**
     * Non-null only between initializePlayer and releasePlayer.
     */
    @JvmField var player: SimpleExoPlayer? = null
    /**
     * This flag and the resume index and position below are saved by releasePlayer and applied by
     * the next initializePlayer. They start as auto-play from the beginning of the first window.
     */
    private var playWhenReady = true
    @JvmField var fullScreenEnabled: Boolean = false
    private var resumeWindowIndex: Int = 0
    private var resumePosition: Long = 0L
    @JvmField var isFullScreen: Boolean = false
    @JvmField var isMuted: Boolean = false
    @JvmField var savedVolume = 0f

    companion object {
        const val initialFlag = 0
    }

    /** The app's strings, from Koin. */
    private fun stringProvider(): StringProvider = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty URL and full screen off.
        videoUrl = arguments?.getString("video_url") ?: ""
        fullScreenEnabled = arguments?.getBoolean("video_full_screen_enable_key") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_video_viever, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        internetErrorTv.text = stringProvider().getString(R.string.no_internet_connection)
        // The close button is shown only when full screen is enabled, and the divider only when it
        // is not.
        closeBtn.setVisible(fullScreenEnabled)
        post_action_bar_divider.setVisible(!fullScreenEnabled)
        // All three controls share ViewerControlClickListener, and each gets its own int along
        // with this fragment.
        closeBtn.setOnClickListener(
            ViewerControlClickListener(
                this,
                initialFlag
            )
        )
        toggleFullScreenModeIv.setOnClickListener(
            ViewerControlClickListener(
                this,
                1
            )
        )
        toggleVolumeMuteModeIv.setOnClickListener(
            ViewerControlClickListener(
                this,
                2
            )
        )
    }

    /**
     * Binds to video_player_view, so it must run after the view exists; the lifecycle callbacks
     * below call it no earlier than onStart.
     */
    private fun initializePlayer() {
        val context = requireContext()
        player = SimpleExoPlayer.Builder(context).build()
        video_player_view.player = player
        // Restores the play-when-ready flag saved by the last release; it is true on the first
        // start.
        player!!.playWhenReady = playWhenReady
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.packageName),
            DefaultBandwidthMeter.Builder(context).build()
        )
        val uri = Uri.parse(videoUrl)
        // The stream kind is inferred from the URL. A path ending in .m3u8 is HLS and gets the HLS
        // source, while a plain file such as .mp4 is TYPE_OTHER and is read progressively with the
        // default extractors.
        val mediaSource = when (val type = Util.inferContentType(uri)) {
            C.TYPE_HLS -> {
                val mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                val mediaItem = MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_M3U8).build()
                mediaSourceFactory.createMediaSource(mediaItem)
            }

            C.TYPE_OTHER -> {
                val mediaSourceFactory = DefaultExtractorsFactory()
                val mediaItem = MediaItem.Builder().setUri(uri).build()
                ProgressiveMediaSource.Factory(dataSourceFactory, mediaSourceFactory)
                    .createMediaSource(mediaItem)
            }
            else -> {
                // DASH and SmoothStreaming URLs land here, and the exception propagates out of the
                // lifecycle callback that called this method.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        player?.apply {
            setMediaSource(mediaSource)
            prepare()
            // Mute state is reapplied because a newly built player starts at full volume.
            if (isMuted) volume = 0f
            // Seeking after prepare puts a rebuilt player back at the saved window and position;
            // both are zero on the first start.
            seekTo(resumeWindowIndex, resumePosition)
        }
        video_player_view.setControllerVisibilityListener(
            PlayerVisibilityListener(
                this
            )
        )
        // When this player starts playing, the injected player's state is captured, and that
        // player is paused if it was playing. When this player stops, the injected player is
        // resumed only if it had been playing.
        player?.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    wasPlaying = playerLazy.value.isPlaying
                    if(!wasPlaying) return
                    playerLazy.value.playWhenReady = false
                } else {
                    if(isPlaying) return
                    if(!wasPlaying) return
                    playerLazy.value.playWhenReady = true
                }
            }
        })
    }



    private fun releasePlayer() {
        if (player != null) {
            // State is read before release, because the player cannot be queried afterwards.
            playWhenReady = player!!.playWhenReady
            resumePosition = player!!.currentPosition
            resumeWindowIndex = player!!.currentWindowIndex
            player!!.release()
            player = null
        }
    }

    /**
     * On API 24 and above the player lives from onStart to onStop, because a window can stay
     * visible while paused in multi-window mode; below that it lives from onResume to onPause.
     */
    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            networkMonitor.removeListener(this)
            releasePlayer()
            // Orientation is forced back to portrait whenever the player is released, and freed to
            // the sensor whenever it is built.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Runs on every API level and gives the injected player back the play state captured when
        // this fragment's player began playing.
        playerLazy.value.playWhenReady = wasPlaying
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24) {
            networkMonitor.addListener(this)
            initializePlayer()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }



    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            networkMonitor.removeListener(this)
            releasePlayer()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            networkMonitor.addListener(this)
            initializePlayer()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    override fun onStateChanged(state: NetworkMonitor.NetworkState) {
        // The notice is shown whenever isTrue reports false for the state.
        internetErrorTv.setVisible(!state.isTrue())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait update the icon and flag; any other orientation leaves both
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleFullScreenModeIv.setImageResource(R.drawable.ic_minimize_video_24)
            isFullScreen = true
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            toggleFullScreenModeIv.setImageResource(R.drawable.ic_maximize_video_24)
            isFullScreen = false
        }
    }
}
