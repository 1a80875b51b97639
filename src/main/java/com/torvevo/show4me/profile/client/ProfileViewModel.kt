/*
 * Backs the profile screens: it loads the signed-in user and other fans' profiles, their posts,
 * albums for sale and pledged crowdfunding items, and runs following, reposting and album
 * playback. Repository calls run through performComplexRequest or launchInScope, and their results
 * land in LiveData fields that the screens observe. Album lists travel through the conflated
 * playQueue channel, which a coroutine started in init forwards to albumsData, while albumsList is
 * the cache that getAlbums fills and playAlbum reads. A second init coroutine follows the
 * signed-in user and reloads the shown fan's profile when it belongs to someone else.
 */
package com.torvevo.show4me.profile.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.common.client.BaseViewModel
import com.torvevo.show4me.common.sdk.UserData
import app.crowdfunding.CfBririRexInfo
import app.feed3.CrowdFundingAlbumItem
import app.feed3.CursorPagingList
import app.feed3.ErrorData
import app.feed3.FeedSource
import app.feed3.Message2
import app.feed3.PlayList
import app.feed3.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import app.livedata.SingleEventLiveData
import app.livedata.SingleObserverLiveData
import app.pledges.ui.ConcertItemMapper
import app.pledges.ui.DeleteAndUpdatePostsCoroutine
import app.pledges.ui.GetPledgedCfAlbumsMapper
import app.pledges.ui.GetPledgedCfAlbumsSuspend
import app.pledges.ui.GetPledgedCfConcertsMapper
import app.pledges.ui.GetPledgedCfConcertsSuspend
import app.pledges.ui.RepostPostCoroutine
import app.pledges.ui.RepostPostErrorCoroutine
import app.pledges.ui.RepostPostSuspend
import app.model.AlbumForSaleModel
import app.model.CfAlbumModel
import app.model.CfConcertModel
import app.model.ChartType
import app.model.PostContent
import app.feed4.PostRepository
import app.strings.StringProvider
import app.userdata.UserService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ProfileViewModel(
    val repository: UserService,
    val interactionRepository: PostRepository,
    val stringProvider: StringProvider,
    val profileMapper: ConcertItemMapper,
) : BaseViewModel(resources = stringProvider) {

    /**
     * Posted as true when the signed-in user's id is -2, and as null while no user is signed in.
     */
    val isSelf = MutableLiveData<Boolean>()
    val userLiveData = MutableLiveData<UserData>()
    /**
     * Written only by getAlbums, which clears and refills it, and read by playAlbum, so playAlbum
     * works on the last loaded page.
     */
    val albumsList: MutableList<AlbumForSaleModel> = mutableListOf()
    val concerts = MutableLiveData<List<CfConcertModel>>()
    val crowdFundingAlbums = MutableLiveData<List<CfAlbumModel>?>()
    val otherUser = SingleEventLiveData<UserData>()
    val loadingState = MutableLiveData<Boolean>()
    val profileHidden = SingleObserverLiveData<Unit>()
    val navigateBack = SingleObserverLiveData<Unit>()
    val followResult = SingleObserverLiveData<Message2>()
    val unfollowResult = SingleObserverLiveData<Message2>()
    val followError = SingleObserverLiveData<Message2>()
    val showMessage = SingleObserverLiveData<Unit>()
    private val emptyState = MutableLiveData<Any?>()
    /**
     * Starts as null; getAuthorsPosts also posts null to clear the list before a reload without a
     * spinner.
     */
    val authorPosts = SingleObserverLiveData<List<PostContent.PostModel>?>(null)
    /**
     * Read by playAlbum to decide whether a tap toggles the current album or starts a new one.
     */
    var playList: PlayList? = null
    val albumsData = MutableLiveData<List<AlbumForSaleModel>>()
    /**
     * Conflated, so only the newest list is kept; a slow collector skips intermediate lists and
     * sees just the latest.
     */
    val playQueue = BroadcastChannel<List<AlbumForSaleModel>>(Channel.CONFLATED)
    val followInProgress = SingleObserverLiveData<Boolean>()
    val followDone = SingleObserverLiveData<Unit>()
    /** Password change: both fire on success (the change screen closes, the login screen says so). */
    @JvmField val passwordState = SingleObserverLiveData<Unit>()
    @JvmField val oldPasswordState = SingleObserverLiveData<Unit>()
    /** Password change errors the server ties to the new or the old password field. */
    @JvmField val passwordError = SingleEventLiveData<Message2>()
    @JvmField val oldPasswordError = SingleEventLiveData<Message2>()

    /**
     * The two coroutines run independently, so the playQueue collector is already listening before
     * any album list is offered.
     */
    init {
        emptyState.value = null
        launchInScope {
            loadInitialState()
        }
        launchInScope {
            repository.observeUser().collect { me ->
                userLiveData.postValue(me)
                // Yields null rather than false when me is null.
                isSelf.postValue(me?.let { it.id == -2 })
                // Reload the other fan's profile when the signed-in user changes
                otherUser.value?.apply {
                    // Inside apply, id is the shown fan's id, while me.id is the signed-in user's
                    // id; nothing is reloaded when no one is signed in or the id is -2.
                    if (me == null || me.id == -2) {
                        return@apply
                    }
                    if (me.id != id) {
                        // getOtherFanProfileData sets loadingState.value directly, which must
                        // happen on the main thread.
                        withContext(Dispatchers.Main) {
                            getOtherFanProfileData(
                                id,
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /** Every album list offered to playQueue is shown in the albums-for-sale carousel. */
    private suspend fun loadInitialState() {
        playQueue.asFlow().collect { albumsData.postValue(it) }
    }


    /**
     * A tap on the album the playlist already came from only switches between the two repository
     * calls, picked by isPlaying; any other album loads its tracks and builds a new playlist.
     */
    fun playAlbum(albumId: Int, songId: Int) {
        val origin = playList?.origin
        if (origin is FeedSource.AlbumRef && origin.albumId == albumId) {
            launchInScope {
                if (playList?.isPlaying == true) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.clearCache(cont) }
                } else {
                    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.syncFavorites(cont) }
                }
            }
        } else {
            // Shows the tapped album as selected while its tracks load; both outcomes below offer
            // the full albumsList again, not the six-item slice getAlbums offers.
            playQueue.trySend(
                profileMapper.albumsMapper.markSelectedAlbum(albumId, albumsList)
            )
            performComplexRequest(request = { repository.getSubscriptions(albumId) },
                success = { tracks ->
                    val newPlayList = profileMapper.albumsMapper.mapTracksToPlaylist(tracks, songId, albumId)
                    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> repository.updateSettings(newPlayList, cont) }
                    playQueue.trySend(albumsList)
                }, error = {
                    postError(it)
                    playQueue.trySend(albumsList)
                })
        }
    }


    fun getAlbums(page: Int) {
        // The page argument is also compared with the signed-in user's id.
        performComplexRequest(request = { repository.getMessages(page) }, success = { albums ->
            albumsList.clear()
            val userId = repository.getUserId()
            albumsList.addAll(albums.map { album ->
                val free = page != userId && album.cost == .0
                // Positional, in the Java constructor's order; mask 3848 gives the default image
                // size, an empty description and not playing, not loading, tracks available.
                AlbumForSaleModel(
                    album.id,
                    ChartType.DEFAULT,
                    album.cover,
                    null,
                    true,
                    free,
                    album.title,
                    profileMapper.albumsMapper.createArtistItem(
                        album.artistId,
                        album.artist
                    ),
                    null, false, false, false, 3848
                )
            })
            playQueue.trySend(albumsList.take(6))
        })
    }


    fun getAuthorsPosts(publisherId: Int, showSpinner: Boolean) {
        // Without a spinner, the old list is cleared at once so stale posts are not shown during
        // the load.
        if (!showSpinner) {
            authorPosts.postValue(null)
        }
        performComplexRequest(request = {
            interactionRepository.fetchPosts(null, publisherId, null, null)
        }, success = {
            authorPosts.postValue(
                profileMapper.postMapper.toPostItems(it.posts)
            )
        })
    }

    fun getOtherFanProfileData(
        userId: Int,
        emailAsId: String?
    ) {
        // Set synchronously, so callers must be on the main thread; both outcomes below reset it
        // with postValue.
        loadingState.value = true
        performComplexRequest(request = {
            emailAsId?.let { repository.getUserByEmail(it) }
                ?: repository.getUserById(userId)
        }, success = {
            if (it.isDeleted) {
                // A deleted user fires profileHidden and leaves otherUser unchanged.
                profileHidden.setNullValue(false)
            } else {
                otherUser.postValue(it)
            }
            loadingState.postValue(false)
        }, error = {
            // Errors go to followError, which the details screen shows as a blocking dialog.
            postError(it, followError)
            loadingState.postValue(false)
        })
    }

    fun updateProfileData() {
        launchInScope { repository.refreshUserData() }
    }

    /** The first four pledged crowdfunding albums of the user, for the profile carousel. */
    @Suppress("UNCHECKED_CAST")
    fun getUserPledgedCfAlbums(page: Int) {
        performComplexRequest(request = GetPledgedCfAlbumsSuspend(this, page, null) as suspend () -> Response<CursorPagingList<CrowdFundingAlbumItem>>,
            success = GetPledgedCfAlbumsMapper(this, null) as suspend (CursorPagingList<CrowdFundingAlbumItem>) -> Unit)
    }

    /** The first four pledged crowdfunding concerts of the user, for the profile carousel. */
    @Suppress("UNCHECKED_CAST")
    fun getUserPledgedCfConcerts(page: Int) {
        performComplexRequest(request = GetPledgedCfConcertsSuspend(this, page, null) as suspend () -> Response<CursorPagingList<CfBririRexInfo>>,
            success = GetPledgedCfConcertsMapper(this, null) as suspend (CursorPagingList<CfBririRexInfo>) -> Unit)
    }

    /** Deletes one of the shown profile's posts, then reloads that profile's posts. */
    @Suppress("UNCHECKED_CAST")
    fun deleteAndUpdatePosts(userId: Int, postId: Int) {
        launchInScope(block = DeleteAndUpdatePostsCoroutine(this, userId, postId, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Reposts a post (RepostPostCoroutine is told whether it was reposted before), tells the user,
     * then reloads the shown profile's posts.
     */
    @Suppress("UNCHECKED_CAST")
    fun repostPost(postId: Int, reposted: Boolean, userId: Int) {
        performComplexRequest(request = RepostPostSuspend(this, postId, null) as suspend () -> Response<Unit>,
            success = RepostPostCoroutine(!reposted, this, userId, null) as suspend (Unit) -> Unit,
            error = RepostPostErrorCoroutine(this, null) as suspend (ErrorData) -> Unit)
    }

    fun getUserData(): LiveData<UserData> {
        // Clears the loading flag synchronously each time the user data is requested.
        loadingState.value = false
        return userLiveData
    }


    /**
     * Runs requestFunc, and only if it succeeds, fetches the performer again with otherUser passed
     * as requestResult so the profile shows the new follow state.
     */
    fun performFollowRequest(
        performerId: Int,
        requestFunc: () -> Response<Unit>
    ) {
        // Cleared on every path below, so the progress indicator never stays on.
        followInProgress.postValue(true)
        // followDone fires only when either request fails; when both succeed, only
        // followInProgress is cleared.
        performComplexRequest(request = { requestFunc() }, success = {
            performComplexRequest(requestResult = otherUser, request = {
                repository.getUserById(performerId)
            }, success = {
                followInProgress.postValue(false)
            }, error = {
                followInProgress.postValue(false)
                followDone.postValue(Unit)
            })
        }, error = {
            followInProgress.postValue(false)
            followDone.postValue(Unit)
        })
    }

}
