package app.session

import androidx.lifecycle.LiveData
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.main.CrispUserDataModel
import app.model.UtmCampaignParametersModel
import kotlinx.coroutines.flow.Flow

/**
 * The session MainViewModel works with: login state, the signed-in user, the live counters and the
 * player's stored playlist.
 */
interface SessionRepository {
    /** A session exists, as a member or as a guest. */
    fun isLoggedIn(): Boolean

    /** Signed in with an account token. */
    fun isAuthorized(): Boolean

    /** The guest session that skipped login. */
    fun isGuest(): Boolean

    fun getEmail(): String?

    /** Whether the signed-in user has confirmed the e-mail address; null without a user. */
    fun isEmailVerified(): Boolean?

    /** The chat identity of the signed-in user, null when nobody is signed in. */
    fun observeUser(): Flow<CrispUserDataModel?>

    fun observeUserId(): Flow<Int?>

    /** Emits when the session has been cleared. */
    fun observeLogout(): Flow<Unit>

    /** Unread inbox messages. */
    fun observeUnreadCount(): LiveData<Int>

    /** Unread notifications. */
    fun observeNotifications(): LiveData<Int>

    /** The login state: true on sign-in, false on sign-out. */
    fun observeConnection(): LiveData<Boolean>

    fun connectSocket()

    fun disconnectSocket()

    fun isSocketConnected(): Boolean

    fun confirmEmail(token: String): Response<*>

    /** Confirms a changed e-mail address with the token of its link. */
    fun confirmNewEmail(token: String): Response<*>

    /** Sends the confirmation e-mail of the account again. */
    fun resendConfirmationEmail(): Response<Unit>

    fun saveUtmCampaignParameters(parameters: UtmCampaignParametersModel)

    /** Adds the track to the user's library. */
    suspend fun syncPage(track: Track): Response<Unit>

    /** Makes the track the playlist's current one. */
    suspend fun setStatus(trackId: Int)

    /** Pauses the current track. */
    suspend fun refreshSession()

    /** Resumes the current track. */
    suspend fun logout()

    /** Stores whether the current track is playing. */
    suspend fun setNotificationsEnabled(isPlaying: Boolean)

    /** Drops the stored playlist. */
    suspend fun flushPending()

    suspend fun savePlaylist(playList: PlayList)

    /** The stored playlist, null when there is none. */
    suspend fun fetchItems(): Flow<PlayList?>

    fun release()
}
