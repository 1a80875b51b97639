/*
 * Implements SessionRepository by handing each call on to local storage, the payment manager or a
 * bundle of repositories, adding little logic of its own. Login checks and e-mail confirmation go
 * to the auth and profile repositories. The user data and the logout and login signals come from
 * local storage, the counters and the socket from the payment manager, and the playlist calls
 * suspend on the database storage. The class keeps no state of its own between calls.
 */
package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.main.CrispUserDataModel
import app.member.PaymentManager
import app.member.UserApi
import app.member.execute2
import app.model.UtmCampaignParametersModel
import app.remote.RemoteStorage
import app.repositories.RepositoryBundle
import app.storage5.CommonLocalStorageHolder
import com.google.gson.Gson
import com.torvevo.show4me.common.sdk.UserData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class SessionRepositoryImpl(
    private val storage: CommonLocalStorageHolder,
    private val remoteStorage: RemoteStorage,
    private val paymentManager: PaymentManager,
    private val repositories: RepositoryBundle
) : SessionRepository {

    /**
     * A getter, not a stored value, so each access reads the holder's current commonLocalStorage.
     */
    private val localStorage get() = storage.commonLocalStorage

    override fun isLoggedIn(): Boolean = repositories.authRepository.isLoggedIn()

    /**
     * A guest session also counts as logged in, so isLoggedIn true with cache version -2 gives
     * false here.
     */
    override fun isAuthorized(): Boolean = isLoggedIn() && !isGuest()

    // The guest session is stored with cache version -2, the value SplashViewModel reads too.
    override fun isGuest(): Boolean = repositories.authRepository.getCacheVersion() == -2

    override fun getEmail(): String? = localStorage.getUserDataDirectly()?.email

    override fun isEmailVerified(): Boolean? = localStorage.getUserDataDirectly()?.verified

    /**
     * A null user maps to null. A user's null email, username or image becomes an empty string, so
     * a user with only an email gives CrispUserDataModel(email, "", "").
     */
    override fun observeUser(): Flow<CrispUserDataModel?> = localStorage.observeUserData().map { user ->
        user?.let { CrispUserDataModel(it.email ?: "", it.username ?: "", it.image ?: "") }
    }

    override fun observeUserId(): Flow<Int?> = localStorage.observeUserData().map<UserData?, Int?> { it?.id }

    override fun observeLogout(): Flow<Unit> = localStorage.inMemoryStorage.clearSignals.asFlow()

    override fun observeUnreadCount(): LiveData<Int> = paymentManager.unreadCount

    override fun observeNotifications(): LiveData<Int> = paymentManager.pendingCount

    /**
     * asLiveData collects authorizedFlow only while the LiveData has active observers.
     */
    override fun observeConnection(): LiveData<Boolean> =
        localStorage.inMemoryStorage.authorizedFlow.asFlow().asLiveData()

    override fun connectSocket() {
        paymentManager.connectSocket()
    }

    override fun disconnectSocket() {
        paymentManager.disconnectSocket()
    }

    /**
     * Judged only by paymentManager.socket being non-null.
     */
    override fun isSocketConnected(): Boolean = paymentManager.socket != null

    override fun confirmEmail(token: String): Response<*> = repositories.authRepository.verifySmsCode(token)

    /**
     * The link token is passed with a "Bearer " prefix, so abc is sent as "Bearer abc".
     */
    override fun confirmNewEmail(token: String): Response<*> =
        (paymentManager.userApi.value as UserApi).newEmailConfirm("Bearer $token").execute2()

    override fun resendConfirmationEmail(): Response<Unit> =
        repositories.profileRepository.resendConfirmationEmail()

    override fun saveUtmCampaignParameters(parameters: UtmCampaignParametersModel) {
        // The parameters are stored as JSON first and then offered to utmParamsFlow. trySend never
        // suspends and its result is ignored, so if the channel refuses the value the live update
        // is lost but the stored copy remains.
        localStorage.keyValueStorage.putString("utmCampaignParameters", Gson().toJson(parameters))
        localStorage.inMemoryStorage.utmParamsFlow.trySend(parameters)
    }

    override suspend fun syncPage(track: Track): Response<Unit> =
        repositories.libraryRepository.addTrackToLibrary(track)

    // The playlist storage is written in Java: each call takes the continuation and may suspend.
    private val playlistStorage get() = localStorage.commonDbStorage

    /**
     * suspendCoroutineUninterceptedOrReturn passes the storage's return value back. The suspend
     * marker makes the call wait until the storage resumes the continuation, and any other value
     * ends the call at once.
     */
    override suspend fun setStatus(trackId: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { playlistStorage.setPlayingTrackId(trackId, it) }
    }

    override suspend fun refreshSession() {
        suspendCoroutineUninterceptedOrReturn<Unit> { playlistStorage.pauseCurrentPlayingTrack(it) }
    }

    override suspend fun logout() {
        suspendCoroutineUninterceptedOrReturn<Unit> { playlistStorage.resumeCurrentPlayingTrack(it) }
    }

    override suspend fun setNotificationsEnabled(isPlaying: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { playlistStorage.setCurrentTrackIsPlaying(isPlaying, it) }
    }

    override suspend fun flushPending() {
        suspendCoroutineUninterceptedOrReturn<Unit> { playlistStorage.deletePlaylist(it) }
    }

    override suspend fun savePlaylist(playList: PlayList) {
        suspendCoroutineUninterceptedOrReturn<Unit> { playlistStorage.setPlaylist(playList, it) }
    }

    /**
     * Here the result is the Flow itself, which comes either directly or when the storage resumes
     * the continuation.
     */
    override suspend fun fetchItems(): Flow<PlayList?> =
        suspendCoroutineUninterceptedOrReturn { playlistStorage.getPlaylistFlow(it) }

    override fun release() {
        // Takes the same step as disconnectSocket, and nothing else is released.
        paymentManager.disconnectSocket()
    }
}
