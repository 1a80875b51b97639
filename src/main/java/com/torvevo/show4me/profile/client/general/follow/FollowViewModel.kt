package com.torvevo.show4me.profile.client.general.follow

import androidx.lifecycle.MutableLiveData
import app.feed3.ErrorData
import app.follow.FollowProfileUpdates
import app.feed3.OffsetPagingList
import app.feed3.Response
import app.livedata.SingleEventLiveData
import app.strings.StringProvider
import app.userdata.UserService
import com.torvevo.show4me.common.client.BaseViewModel
import follow.ArtistFollowModel
import follow.FollowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Followers, followed users and followed artist clubs of one profile, paged by offset, plus the
 * follow / unfollow and join / leave actions on their rows.
 */
class FollowViewModel(
    @JvmField val repository: UserService,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField var userId: Int? = null
    @JvmField val followers = mutableListOf<FollowModel>()
    @JvmField val following = mutableListOf<FollowModel>()
    @JvmField val followingArtists = mutableListOf<ArtistFollowModel>()
    // Offsets of the next pages; null before the first page and after the last one.
    @JvmField var followersCursor: Int? = null
    @JvmField var followingCursor: Int? = null
    @JvmField var followingArtistsCursor: Int? = null
    @JvmField val followersLiveData = MutableLiveData<List<FollowModel>>()
    @JvmField val followingLiveData = MutableLiveData<List<FollowModel>>()
    @JvmField val followingArtistsLiveData = MutableLiveData<List<ArtistFollowModel>>()
    // The artist whose membership was just changed.
    @JvmField val followToggleResult = SingleEventLiveData<ArtistFollowModel>()

    init {
        // The lists already loaded follow the signed-in user's changes.
        launchInScope { FollowProfileUpdates(this@FollowViewModel)() }
    }

    fun loadFollowers(userId: Int) {
        this.userId = userId
        fetchFollowers(userId, null)
    }

    fun loadFollowing(userId: Int) {
        this.userId = userId
        fetchFollowing(userId, null)
    }

    fun refreshFollowing(userId: Int) = loadFollowing(userId)

    fun loadFollowingArtists(profileId: Int) {
        this.userId = profileId
        fetchFollowingArtists(profileId, null, null)
    }

    // A null cursor asks for the first page, which replaces what was loaded before.
    fun fetchFollowers(userId: Int, cursor: Int?) = fetchPage({ repository.getFollowers(userId, cursor) }) { page ->
        if (cursor == null) followers.clear()
        followers.addAll(page.list)
        followersCursor = page.nextOffset
        followersLiveData.postValue(followers.toList())
    }

    fun fetchFollowing(userId: Int, cursor: Int?) = fetchPage({ repository.getFollowing(userId, cursor) }) { page ->
        if (cursor == null) following.clear()
        following.addAll(page.list)
        followingCursor = page.nextOffset
        followingLiveData.postValue(following.toList())
    }

    fun fetchFollowingArtists(userId: Int, cursor: Int?, onLoaded: (() -> Unit)?) =
        fetchPage({ repository.getUserClubs(userId, cursor) }) { page ->
            if (cursor == null) followingArtists.clear()
            followingArtists.addAll(page.list)
            followingArtistsCursor = page.nextOffset
            followingArtistsLiveData.postValue(followingArtists.toList())
            onLoaded?.invoke()
        }

    private fun <T> fetchPage(request: () -> Response<OffsetPagingList<T>>, onPage: (OffsetPagingList<T>) -> Unit) {
        performComplexRequest(
            request = { request() },
            success = { page -> withContext(Dispatchers.Main) { onPage(page) } },
            error = { postError(it) }
        )
    }

    /**
     * Runs a follow or membership request; on success both callbacks run on the main thread, in
     * order. A failure is shown through errorMessage.
     */
    fun performFollowRequest(request: () -> Response<Unit>, onSuccess: () -> Unit, onSuccessAlso: (() -> Unit)?) {
        performComplexRequest(
            request = { request() },
            success = {
                withContext(Dispatchers.Main) {
                    onSuccess()
                    onSuccessAlso?.invoke()
                }
            },
            error = { postError(it) }
        )
    }

    /**
     * Like performFollowRequest, but a failure goes to onError (on the main thread) as well.
     */
    fun runFollowAction(request: () -> Response<Unit>, onSuccess: () -> Unit, onError: (ErrorData) -> Unit) {
        performComplexRequest(
            request = { request() },
            success = { withContext(Dispatchers.Main) { onSuccess() } },
            error = {
                postError(it)
                withContext(Dispatchers.Main) { onError(it) }
            }
        )
    }

    companion object {
        /**
         * Flips the follow state of the user with this id in both user lists.
         */
        @JvmStatic
        fun toggleFollowingUser(viewModel: FollowViewModel, id: Int) {
            viewModel.updateUsers(id) { user ->
                FollowModel(user.id, user.avatar, user.firstName, user.lastName, user.userType, user.isVerified,
                    !user.isFollow, user.changeFollowAttemptCounter, user.isCurrentUser, user.isDeleted)
            }
        }

        /**
         * Counts one more follow change for the user with this id, so the row is bound again.
         */
        @JvmStatic
        fun incrementFollowCount(viewModel: FollowViewModel, id: Int) {
            viewModel.updateUsers(id) { user ->
                FollowModel(user.id, user.avatar, user.firstName, user.lastName, user.userType, user.isVerified,
                    user.isFollow, user.changeFollowAttemptCounter + 1, user.isCurrentUser, user.isDeleted)
            }
        }

        /**
         * Flips the membership of the artist club with this id.
         */
        @JvmStatic
        fun toggleFollowingArtist(viewModel: FollowViewModel, id: Int) {
            val artists = viewModel.followingArtists
            val index = artists.indexOfFirst { it.id == id }
            if (index < 0) return
            val artist = artists[index]
            artists[index] = ArtistFollowModel(artist.id, artist.ownerUserId, artist.artist, artist.orgTypeId,
                artist.premiumExpire, artist.avatar, !artist.isFollow, artist.followersCount,
                artist.isPremiumMember, artist.isVerified, artist.isDeleted)
            viewModel.followingArtistsLiveData.postValue(artists.toList())
        }
    }

    private fun updateUsers(id: Int, change: (FollowModel) -> FollowModel) {
        for ((list, liveData) in listOf(followers to followersLiveData, following to followingLiveData)) {
            val index = list.indexOfFirst { it.id == id }
            if (index >= 0) {
                list[index] = change(list[index])
                liveData.postValue(list.toList())
            }
        }
    }
}
