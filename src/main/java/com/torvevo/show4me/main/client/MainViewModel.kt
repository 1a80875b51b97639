package com.torvevo.show4me.main.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.feed3.ChangeTrack
import app.feed3.ErrorData
import app.feed3.PlayList
import app.feed3.Track
import app.livedata.SingleEventLiveData
import app.main.AddTrackErrorHandler
import app.main.AddTrackToLibraryAction
import app.main.AddTrackToLibraryJob
import app.main.PlaylistUpdatesJob
import app.main.TrackListMapper
import app.main.TrackProgressModel
import app.media.MediaBrowserConnector
import app.model.UtmCampaignParametersModel
import app.session.SessionRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.consumeAsFlow
import playlist.PlaylistItem
import playlist.TrackModel

/**
 * The view model of MainActivity: the player's playlist and track events, the login state and
 * counters of the session, and the campaign parameters of incoming links.
 */
class MainViewModel(
    @JvmField val repository: SessionRepository,
    @JvmField val mapper: TrackListMapper,
    @JvmField val mediaSessionConnection: MediaBrowserConnector,
    @JvmField val stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    /** The stored playlist as last emitted by the repository. */
    @JvmField var playlist: PlayList? = null

    /**
     * The playing state the player last wrote to the stored playlist (CurrentTrackPlayingJob), until the stored
     * playlist's updates bring it back; null then. Read and written on the main thread.
     */
    @JvmField var playerWrote: Boolean? = null

    /** Keeps the player's writes of its playing state in the order the player changed. */
    @JvmField val playerWrites = Mutex()

    /** Set once the player has moved to a track of its own. */
    @JvmField var trackSelected = false

    /** Ids of the tracks the player moves to. */
    @JvmField val selectedTrackChannel = Channel<Int>(Channel.CONFLATED)

    /** Progress of the current track, offered while the player is shown. */
    @JvmField val trackProgressChannel = Channel<TrackProgressModel>(Channel.CONFLATED)

    /** True when the player moved to another track; keeps the progress updates running. */
    @JvmField val trackChangedLiveData = MutableLiveData<Boolean>()

    /** Title of a track just added to the library. */
    @JvmField val messageEvent = SingleEventLiveData<String>()

    /** Rows of the player's track list. */
    val tracks = MutableLiveData<List<PlaylistItem>>()

    /** The playlist handed to the player. */
    val playbackState = MutableLiveData<playlist.PlayList?>()

    /** Pause, play or seek requests for the player. */
    val navigationEvent = SingleEventLiveData<ChangeTrack?>()

    /** The track shown in the player header. */
    val currentTrack = MutableLiveData<TrackModel?>()

    /** The track the player started, for the listening statistics. */
    val listeningTrack = SingleEventLiveData<TrackModel>()

    /** The signed-in user's id, for the analytics user property. */
    val userId: LiveData<Int?> = repository.observeUserId().asLiveData()

    /** Campaign parameters of the last link that carried them. */
    val utmParameters = SingleEventLiveData<UtmCampaignParametersModel>()

    /** Emits when the session has been cleared. */
    val logoutEvents: LiveData<Unit> = repository.observeLogout().asLiveData()

    /** Whether the e-mail address is confirmed. */
    @JvmField val isPlaylistVisible = MutableLiveData<Boolean>(repository.isEmailVerified())

    /** Set when the confirmation e-mail has been sent again. */
    @JvmField val refreshEvent = SingleEventLiveData<Any>()

    /** Emits when the feed tab is selected again: the feed scrolls back to its top. */
    @JvmField val hideSpinnerEvent = SingleEventLiveData<Unit>()

    /** Whether the confirmation e-mail request is running. */
    @JvmField val isPlaybackPaused = MutableLiveData<Boolean>()

    /**
     * True for a guest session (only discovery and profile tabs), false for a member, null while
     * logged out. Follows the login state.
     */
    val menuItems: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        if (repository.isLoggedIn()) value = repository.isGuest()
        addSource(repository.observeConnection()) { loggedIn ->
            value = if (loggedIn == true) repository.isGuest() else null
        }
        // A sign-in sends the login state before it stores the user (AuthRepositoryImpl.signInUser): look again then.
        addSource(userId) { if (repository.isLoggedIn()) value = repository.isGuest() }
    }

    init {
        // The collectors set live data values, so they run on the main thread.
        launchInScope(Dispatchers.Main) { PlaylistUpdatesJob(this@MainViewModel)() }
        launchInScope(Dispatchers.Main) {
            selectedTrackChannel.consumeAsFlow().collect { trackId ->
                // The stored playlist follows the player: its current track is the one the header shows.
                repository.setStatus(trackId)
                playbackState.value?.tracks?.firstOrNull { it.id == trackId }?.let { listeningTrack.value = it }
            }
        }
    }

    /** A guest session: member-only screens are unavailable. */
    fun isUnavailable(): Boolean = repository.isGuest()

    fun isSocketConnected(): Boolean = repository.isSocketConnected()

    fun connectSocket() = repository.connectSocket()

    fun disconnectSocket() = repository.disconnectSocket()

    fun setUtmCampaignParameters(parameters: UtmCampaignParametersModel) {
        repository.saveUtmCampaignParameters(parameters)
        utmParameters.postValue(parameters)
    }

    /** Adds a track of the playlist to the library; a track already there is left as it is. */
    fun selectTrack(trackId: Int, isInPersonalList: Boolean) {
        if (isInPersonalList) return
        playlist?.tracks?.firstOrNull { it.id == trackId }?.let { addTrackToLibrary(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun addTrackToLibrary(track: Track) {
        performComplexRequest(
            request = AddTrackToLibraryJob(this, track)::invoke,
            success = AddTrackToLibraryAction(this, track, null) as suspend (Unit) -> Unit,
            error = AddTrackErrorHandler(this, null) as suspend (ErrorData) -> Unit
        )
    }

    /** Stores where playback stands, so the next start resumes there. */
    fun saveCurrentPlaylist(position: Long, windowIndex: Int) {
        val current = playlist ?: return
        val trackId = current.tracks.getOrNull(windowIndex)?.id ?: current.currentPlayTrackId
        launchInScope {
            repository.savePlaylist(PlayList(current.origin, current.tracks, current.isPlaying, trackId, position))
        }
    }
}
