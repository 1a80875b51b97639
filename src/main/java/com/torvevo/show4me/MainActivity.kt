/*
 * Hosts the main screen: a bottom navigation bar, a fragment container and a bottom-sheet music
 * player with its track list. It keeps the container's bottom margin and the sheet's peek height
 * in step with which of the nav bar, the player and the offline banner are visible. onCreate wires
 * up the navigator, a layout listener, the shared player, the sheet callback, the click listeners
 * and sixteen ViewModel observations. onStart registers for network changes and onStop
 * unregisters. Each network change updates the offline state and can resume a saved playlist
 * position. Many fields are public @JvmField so that code outside the class can read or set them.
 */
package com.torvevo.show4me

import app.lifecycle.BottomSheetStateCallback
import app.lifecycle.PlayerVisibilityHandler
import app.lifecycle.LastItemSpacingDecoration
import app.lifecycle.MainActivityClickListener
import app.lifecycle.MainActivityObserver
import app.lifecycle.NavControllerBinder
import app.lifecycle.PlaybackRunnable
import app.lifecycle.PlayerEventListener
import app.analytics.MainAnalyticsManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvevo.show4me.main.client.MainViewModel
import config.AppName
import app.main.AppFragmentFactory
import app.main.MainNavigator
import app.media.PlayerMediaCallback
import network.NetworkMonitor
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.exoplayer2.SimpleExoPlayer as SimplePlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.ResultObserver as ResultObservers
import playlist.PlayList
import playlist.PlaylistAdapter
import app.refresh.InfoView
import settings.getSingleValue
import app.ui.BaseActivity
import app.model.isTrue
import app.model.logCrashlyticsError
import app.model.logDebug
import app.ui2.setVisible
import app.model.dpToPx
import kotlin.math.abs

@Suppress("TooManyFunctions")
class MainActivity : BaseActivity(), NetworkMonitor.Listener {
    /**
     * Never assigned inside this class; its value at the time the track list adapter is first
     * built is what that adapter receives.
     */
    @JvmField var navController: NavController? = null
    /**
     * Set in onCreate from playerFl; before that the ?. calls on it do nothing.
     */
    @JvmField var bottomSheet: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Cleared by resetPlayer; onStateChanged resumes playback only while it is non-null, and
     * getRepeatMode reads its track count.
     */
    @JvmField var playlist: PlayList? = null

    val mainViewModel: MainViewModel by viewModel()
    @JvmField val navigationHelper = MainNavigator()
    @JvmField val fragmentTracker = AppFragmentFactory()
    private val networkObserver: NetworkMonitor by inject()
    private val playerHelper: SimplePlayer by inject()
    @JvmField val mediaCallback: Lazy<PlayerMediaCallback> = inject()
    @JvmField val eventTracker: MainAnalyticsManager = get()
    /**
     * Built on first access with no thread guard, so it must only be touched on the main thread;
     * its callback sets the sheet to state 4.
     */
    private val trackListAdapter: PlaylistAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PlaylistAdapter(mainViewModel, navController, settings) {
            bottomSheet?.state = 4
        }
    }

    /**
     * Read from the settings value "app-name" and used only to form the player's user agent.
     */
    private val appName by lazy(LazyThreadSafetyMode.NONE) { AppName(getSingleValue(this, "app-name")) }

    /** Builds the HLS sources of the playlist. */
    @JvmField val dataSourceFactory: Lazy<DataSource.Factory> = lazy(LazyThreadSafetyMode.NONE) {
        // Lazy, so the factory and its user agent are only built when a source is first requested.
        DefaultDataSourceFactory(this, Util.getUserAgent(this, appName.value))
    }

    /**
     * scheduleOverlayHide posts only while both isForeground and isVisible are true.
     */
    @JvmField var isForeground = false
    @JvmField var isVisible = false
    private var firstStart = true
    @JvmField var initialized = true
    /**
     * In the layout listener, decides whether a taller layout refreshes the margin only or also
     * shows the nav bar.
     */
    @JvmField var isReady = false
    /**
     * updatePlayerVisibility shows the player only in SHOW_ALL; any other mode keeps it hidden
     * even when asked to show it.
     */
    @JvmField var displayMode = MainNavigator.PlayerVisibility.SHOW_ALL
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val hideOverlayRunnable: Runnable = PlaybackRunnable(this, 1)
    /**
     * Both seek values must be non-null for onStateChanged to resume; both are cleared after a
     * resume that throws nothing.
     */
    @JvmField var seekPosition: Long? = null
    @JvmField var seekWindowIndex: Int? = null
    /**
     * Written only by onStateChanged; read by updateContentMargin and the layout listener.
     */
    var isOffline = false

    /**
     * Each getter runs findViewById on every access, so they only work after setContentView.
     */
    private val mainNavigationBnv get() = findViewById<BottomNavigationView>(R.id.mainNavigationBnv)
    private val mainNavigationDivider get() = findViewById<View>(R.id.mainNavigationDivider)
    private val internetErrorTv get() = findViewById<AppCompatTextView>(R.id.internetErrorTv)
    private val playerHeaderPreviewTv get() = findViewById<AppCompatTextView>(R.id.playerHeaderPreviewTv)
    private val playerFl get() = findViewById<FrameLayout>(R.id.playerFl)
    private val fragmentContainer get() = findViewById<FrameLayout>(R.id.fragmentContainer)
    private val playerCloseIv get() = findViewById<AppCompatImageView>(R.id.playerCloseIv)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab root fragments come from fragmentTracker, which keeps one of each.
        supportFragmentManager.fragmentFactory = fragmentTracker
        // The factory has to be set before super.onCreate, because fragments restored from saved
        // state are created during that call.
        super.onCreate(savedInstanceState)
        logCrashlyticsError("splash_to_login", "MainActivity. onCreate")
        "PUSH_TEST".logDebug("onCreate")
        setContentView(R.layout.activity_main)

        internetErrorTv.text = settings.getStringValue(R.string.no_internet_connection)
        playerHeaderPreviewTv.text = settings.getStringValue(R.string.player_preview)
        // lifecycleOwner, mainViewModel, bottomNavigation, supportFragmentManager,
        // navFragmentTypeCallback, navControllerListener, savedInstanceState
        navigationHelper.onCreate(
            this,
            mainViewModel,
            mainNavigationBnv,
            supportFragmentManager,
            PlayerVisibilityHandler(this),
            NavControllerBinder(this),
            savedInstanceState
        )

        // All five tabs start hidden; showMenuItem is the member here that can reveal them again.
        hideMenuItem(R.id.interaction_graph)
        hideMenuItem(R.id.library_graph)
        hideMenuItem(R.id.discovery_graph)
        hideMenuItem(R.id.notification_graph)
        hideMenuItem(R.id.profile_graph)

        InfoView.init(this)
        InfoView.PlainInfoStyle.instance.backgroundColor = R.color.error_message_color
        InfoView.initialized = true

        findViewById<View>(R.id.mainContainer).addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            // Only height changes larger than 104dp are handled. When the bottom edge grows, the
            // error text is shown only while offline, and either the content margin is refreshed
            // or the bottom nav is shown. When it shrinks, both are hidden.
            if (bottom != oldBottom && abs(bottom - oldBottom) > dpToPx(104f)) {
                // With 104dp at a density of 2 (208 px), a bottom edge going from 1800 to 1500 px
                // (a change of 300) hides the banner and the nav bar, while a change of 100 px is
                // ignored.
                if (bottom > oldBottom) {
                    findViewById<AppCompatTextView>(R.id.internetErrorTv).setVisible(isOffline)
                    if (isReady) updateContentMargin()
                    else setNavigationVisible(true)
                } else {
                    findViewById<AppCompatTextView>(R.id.internetErrorTv).setVisible(false)
                    setNavigationVisible(false)
                }
            }
        }

        // The small control view, the track adapter and the listener below all use the one
        // injected player instance.
        findViewById<PlayerControlView>(R.id.playerSmallControlView).player = getPlayer()

        with(findViewById<RecyclerView>(R.id.musicPlayerTrackListRv)) {
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
            adapter = trackListAdapter
            addItemDecoration(LastItemSpacingDecoration(this))
        }
        getTrackAdapter().player = getPlayer()

        getPlayer().addListener(PlayerEventListener(this))

        val overlayTriggerDistance = resources.getDimensionPixelOffset(R.dimen.main_overlay_trigger_distance)
        // BottomSheetBehavior.from throws if playerFl's layout params carry no
        // BottomSheetBehavior, so the layout must attach one.
        val behavior = BottomSheetBehavior.from(playerFl)
        bottomSheet = behavior
        behavior.addBottomSheetCallback(BottomSheetStateCallback(this, overlayTriggerDistance))
        // Starts with the player hidden; this call also sets the first margin and peek height.
        updatePlayerVisibility(false)

        // The header and the close icon share one listener class, told apart by index 0 or 1.
        findViewById<View>(R.id.playerHeaderContainer).setOnClickListener(MainActivityClickListener(this, 0))
        playerCloseIv.setOnClickListener(MainActivityClickListener(this, 1))

        // Each stream goes to the MainActivityObserver branch that handles its value type.
        mainViewModel.repository.observeUser().asLiveData().observe(this, MainActivityObserver(this, 0))
        mainViewModel.listeningTrack.observe(this, MainActivityObserver(this, 1))
        mainViewModel.messageEvent.observe(this, MainActivityObserver(this, 2))
        mainViewModel.userId.observe(this, MainActivityObserver(this, 3))
        mainViewModel.utmParameters.observe(this, MainActivityObserver(this, 4))
        mainViewModel.logoutEvents.observe(this, MainActivityObserver(this, 5))
        mainViewModel.repository.observeUnreadCount().observe(this, MainActivityObserver(this, 6))
        mainViewModel.repository.observeNotifications().observe(this, MainActivityObserver(this, 7))
        // distinctUntilChanged keeps repeated equal connection values from reaching branch 8
        // again.
        mainViewModel.repository.observeConnection().distinctUntilChanged()
            .observe(this, MainActivityObserver(this, 8))
        mainViewModel.menuItems.observe(this, MainActivityObserver(this, 9))
        mainViewModel.tracks.observe(this, MainActivityObserver(this, 10))
        mainViewModel.currentTrack.observe(this, MainActivityObserver(this, 11))
        mainViewModel.playbackState.observe(this, MainActivityObserver(this, 12))
        mainViewModel.navigationEvent.observe(this, MainActivityObserver(this, 13))
        mainViewModel.trackChangedLiveData.observe(this, MainActivityObserver(this, 14))
        // Errors go to a shared observer instance instead of a new MainActivityObserver.
        mainViewModel.errorMessage.observe(this, ResultObservers.MAIN_ACTIVITY)
    }

    /**
     * Returns an existing badge unchanged; a new one is hidden, coloured and offset by 16 px on
     * both axes.
     */
    fun getNavigationBadge(itemId: Int): BadgeDrawable {
        var badge = mainNavigationBnv.getBadge(itemId)
        // A new badge is styled once, when it is first created
        if (badge == null) {
            badge = mainNavigationBnv.getOrCreateBadge(itemId)
            badge.setVisible(false)
            badge.backgroundColor = ContextCompat.getColor(this, R.color.attention_message_color)
            badge.verticalOffset = 16
            badge.horizontalOffset = 16
        }
        // getOrCreateBadge always returns a badge, so the value is non-null here.
        return badge!!
    }

    /**
     * The margin depends on the nav bar's visibility, so it is refreshed after every change.
     */
    fun setNavigationVisible(visible: Boolean) {
        if (visible) {
            mainNavigationBnv.setVisible(true)
            mainNavigationDivider.setVisible(true)
        } else {
            mainNavigationBnv.setVisible(false)
            mainNavigationDivider.setVisible(false)
        }
        updateContentMargin()
    }

    override fun onBackPressed() {
        // A back press while the sheet is in any state other than 4 only moves it to 4; the next
        // press goes to default handling.
        if (bottomSheet?.state != 4) {
            bottomSheet?.state = 4
        } else {
            super.onBackPressed()
        }
    }

    fun scheduleOverlayHide() {
        // Any pending hide is removed first, so repeated calls restart the 1000 ms delay instead
        // of stacking runs.
        handler.removeCallbacks(hideOverlayRunnable)
        if (isForeground && isVisible) handler.postDelayed(hideOverlayRunnable, 1000)
    }

    fun resetPlayer() {
        // Stops playback and drops the playlist, then posts PlaybackRunnable(this, 0) on the close
        // icon after 800 ms.
        getPlayer().setPlayWhenReady(false)
        playlist = null
        playerCloseIv.postDelayed(PlaybackRunnable(this, 0), 800L)
    }

    fun updatePlayerVisibility(visible: Boolean) {
        // For example, visible = true while displayMode is not SHOW_ALL still hides the player.
        val visibilityChange = visible && displayMode == MainNavigator.PlayerVisibility.SHOW_ALL
        playerFl.setVisible(visibilityChange)
        updateContentMargin()
    }

    fun updateContentMargin() {
        // The margin follows three flags: offline, nav bar shown and player shown. For example,
        // offline with the nav bar shown and the player hidden gives
        // action_bar_no_internet_height, while online with both hidden falls to the else branch
        // and gives 0.
        val bottomOffsetPx = when {
            isOffline && mainNavigationBnv.isVisible && playerFl.isVisible -> resources.getDimension(
                R.dimen.music_player_internet_error_bottom_offset
            ).toInt()

            isOffline && playerFl.isVisible && !mainNavigationBnv.isVisible -> resources.getDimension(
                R.dimen.music_player_internet_error_header_height
            ).toInt()

            isOffline && mainNavigationBnv.isVisible && !playerFl.isVisible -> resources.getDimension(
                R.dimen.action_bar_no_internet_height
            ).toInt()

            // With nothing else shown, the margin is the banner's measured height, or 0 when the
            // banner is hidden.
            isOffline == true && !mainNavigationBnv.isVisible && !playerFl.isVisible ->
                if (internetErrorTv.isVisible) internetErrorTv.height else 0

            isOffline == false && mainNavigationBnv.isVisible && playerFl.isVisible -> resources.getDimension(
                R.dimen.music_player_bottom_offset
            ).toInt()

            isOffline == false && playerFl.isVisible && !mainNavigationBnv.isVisible -> resources.getDimension(
                R.dimen.music_player_header_height
            ).toInt()

            isOffline == false && mainNavigationBnv.isVisible && !playerFl.isVisible -> resources.getDimension(
                R.dimen.action_bar_height
            ).toInt()

            else -> 0
        }
        // The cast requires fragmentContainer to sit in a CoordinatorLayout; setting layoutParams
        // again makes the new margin take effect.
        val params = (fragmentContainer.layoutParams as CoordinatorLayout.LayoutParams)
        params.setMargins(0, 0, 0, bottomOffsetPx)
        fragmentContainer.layoutParams = params

        // The peek height checks the banner's visibility instead of isOffline, and the nav bar
        // wins over the player; for example, nav shown with the player hidden still uses a player
        // offset.
        val overlayHeight = when {
            mainNavigationBnv.isVisible -> when {
                internetErrorTv.isVisible -> resources.getDimension(
                    R.dimen.music_player_internet_error_bottom_offset
                ).toInt()

                else -> resources.getDimension(
                    R.dimen.music_player_bottom_offset
                ).toInt()
            }

            playerFl.isVisible -> when {
                internetErrorTv.isVisible -> resources.getDimension(
                    R.dimen.music_player_internet_error_header_height
                ).toInt()

                else -> resources.getDimension(
                    R.dimen.music_player_header_height
                ).toInt()
            }

            else -> 0
        }
        // A peek height of 0 applies when neither the nav bar nor the player is shown; the change
        // is animated.
        bottomSheet?.setPeekHeight(overlayHeight, true)
    }

    fun getPlayer(): SimplePlayer = playerHelper

    fun getTrackAdapter(): PlaylistAdapter = trackListAdapter

    override fun onRestart() {
        super.onRestart()
        logCrashlyticsError("splash_to_login", "MainActivity. onRestart")
        "PUSH_TEST".logDebug("onRestart")
    }

    /**
     * New intents go straight to the navigator; the launch intent is handled once, in onStart.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logCrashlyticsError("splash_to_login", "MainActivity. onNewIntent")
        "PUSH_TEST".logDebug("onNewIntent")
        intent?.let {
            navigationHelper.handleIntent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        logCrashlyticsError("splash_to_login", "MainActivity. onResume")
        "PUSH_TEST".logDebug("onResume")
    }

    override fun onPause() {
        super.onPause()
        logCrashlyticsError("splash_to_login", "MainActivity. onPause")
        "PUSH_TEST".logDebug("onPause")
    }

    override fun onStop() {
        super.onStop()
        logCrashlyticsError("splash_to_login", "MainActivity. onStop")
        // Unregistered here and registered again in onStart, so network callbacks arrive only
        // while the activity is started.
        networkObserver.removeListener(this)
        mainViewModel.launchInScope {
            mainViewModel.disconnectSocket()
        }
        // The position is saved only while the player is shown.
        if (playerFl.isVisible) {
            mainViewModel.saveCurrentPlaylist(
                position = getPlayer().currentPosition,
                windowIndex = getPlayer().getCurrentWindowIndex()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        logCrashlyticsError("splash_to_login", "MainActivity. onStart")
        // The first start handles the launch intent; later starts reconnect the socket only when
        // the user is authorized and the socket is down.
        if (firstStart) {
            navigationHelper.handleIntent(intent)
            firstStart = false
        } else if (mainViewModel.repository.isAuthorized() && !mainViewModel.isSocketConnected()) {
            mainViewModel.launchInScope {
                mainViewModel.connectSocket()
            }
        }
        // Runs at once if the banner is already laid out, otherwise after its next layout, so the
        // margin uses a real banner height.
        internetErrorTv.doOnLayout {
            updateContentMargin()
        }
        networkObserver.addListener(this)
    }

    override fun onStateChanged(state: NetworkMonitor.NetworkState) {
        isOffline = !state.isTrue()
        internetErrorTv.setVisible(!state.isTrue())
        // A height of 0 means the banner has not been laid out yet, so the margin update waits for
        // the doOnLayout call from onStart.
        if (internetErrorTv.height > 0) {
            updateContentMargin()
        }
        playlist?.let {
            try {
                // Resuming needs both saved values and an online state; for example, window 2 at
                // 45000 ms seeks there, then asks the session to play from that point.
                if (seekPosition != null && seekWindowIndex != null && state.isTrue()) {
                    getPlayer().seekTo(
                        seekWindowIndex!!,
                        seekPosition!!
                    )
                    // Resume playback of the first track from the saved window and position
                    mainViewModel.mediaSessionConnection.transportControls?.playFromMediaId(
                        it.tracks.first().data,
                        bundleOf(
                            "window_index" to seekWindowIndex,
                            "playing_position" to seekPosition,
                            "repeat_mode" to getRepeatMode()
                        )
                    )
                    // Clearing both values makes the resume happen once; later network changes
                    // skip this block.
                    seekWindowIndex = null
                    seekPosition = null
                }
            } catch (e: Exception) {
                // On any exception the saved seek values are kept, so the next online change tries
                // again.
                logCrashlyticsError("player_seek_to", "MainActivity. exception: $e")
            }
        }
    }

    fun getRepeatMode(): Int {
        // A single track gives REPEAT_MODE_OFF; two or more tracks, an empty list or a null
        // playlist all give REPEAT_MODE_ALL.
        val repeatMode = if (playlist?.tracks?.size == 1) {
            Player.REPEAT_MODE_OFF
        } else {
            Player.REPEAT_MODE_ALL
        }
        return repeatMode
    }

    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.repository.release()
        // The position is saved before resetPlayer, since resetPlayer stops playback and drops the
        // playlist.
        if (playerFl.isVisible) {
            mainViewModel.saveCurrentPlaylist(
                position = getPlayer().currentPosition,
                windowIndex = getPlayer().getCurrentWindowIndex()
            )
        }
        logCrashlyticsError("splash_to_login", "MainActivity. onDestroy")
        "PUSH_TEST".logDebug("onDestroy")
        resetPlayer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The navigator's state is written under "fragment_generation" before the default state is
        // saved.
        outState.putInt("fragment_generation", navigationHelper.navigationState)
        super.onSaveInstanceState(outState)
    }

    fun showMenuItem(id: Int) {
        // An id not present in the menu is ignored.
        mainNavigationBnv.menu.findItem(id)?.apply {
            isVisible = true
        }
    }

    fun hideMenuItem(id: Int) {
        // An id not present in the menu is ignored.
        mainNavigationBnv.menu.findItem(id)?.apply {
            isVisible = false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
