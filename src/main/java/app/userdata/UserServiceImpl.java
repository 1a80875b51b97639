/*
 * Implements UserService by routing each call to one of four collaborators: ProfileApiClient for
 * remote profile, follow, club and e-mail endpoints; ProfileStore and its CommonLocalStorage for
 * the cached user and refresh token; PaymentManager for the membership URL; and
 * ProfileRepositoryImpl for crowdfunding, library, music and auth-state data. Most remote calls
 * pass through RemoteExtensionsKt.executeRequest and then a reply-specific mapper, giving a
 * DataResponse or ErrorResponse. Methods that change the account write the returned or refetched
 * user through local.saveUserData before reporting success. A Response that is neither subtype
 * makes the rewrapping methods throw NoWhenBranchMatchedException.
 */
package app.userdata;

import android.net.Uri;

import app.api.ResponseWrapperA;
import app.api.ResponseWrapperQ;
import app.api.CrowdfundingRemoteStorage;
import app.api.ResponseWrapperS;

import app.alralio.AvatarUpdateRequest;
import app.alralio.NewPasswordRequest;
import app.alralio.ParcelableHolder;

import app.crowdfunding.CfBririRexInfo;
import app.crowdfunding.CrowdfundingRepository;

import app.feed3.AlbumListItem;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CrowdFundingConcertItem;
import app.feed3.CursorPagingList;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.OffsetPagingList;
import app.feed3.PlayList;
import app.feed3.Response;
import app.feed3.Track;

import app.member.PaymentManager;
import app.member.RemoteExtensionsKt;

import app.model.Dimensions;

import app.profile3.Avatar;
import app.profile3.NewProfileData;

import app.storage3.CommonLocalStorage;


import api.response.DimensionsResponse;

import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.sdk.remote.data.UpdateProfileRequest;

import follow.ArtistFollowModel;
import follow.FollowModel;
import follow.NewPasswordData;

import java.io.File;
import java.util.List;

import profile.remote.BooleanResultExtractor;
import profile.remote.FileUploadMapper;
import profile.remote.IntResultExtractor;
import profile.remote.NewEmailProfileMapper;
import app.alralio.NewEmailRequest;
import profile.remote.ProfileApiClient;
import profile.remote.ProfileDetailMapper;
import profile.remote.EmptyResponseHandler;
import profile.remote.FollowResponseHandler;
import profile.remote.UserFollowResponseHandler;
import profile.remote.ClubJoinResponseHandler;
import profile.remote.ClubLeaveResponseHandler;
import profile.remote.PremiumLeaveResponseHandler;
import profile.remote.ClubPageMapper;
import profile.remote.UserClubPageMapper;
import profile.remote.UserPageMapper;
import app.alralio.JoinArtistRequest;
import app.alralio.FollowRequest;

import app.profile.data.ProfileRepositoryImpl;

import app.profile.local.ProfileStore;

import kotlinx.coroutines.flow.Flow;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import kotlin.jvm.internal.Intrinsics;

public final class UserServiceImpl implements UserService {
    public final ProfileRepositoryImpl external;
    public final PaymentManager commonRemote;
    public final ProfileStore local;
    public final ProfileApiClient remote;

    /**
     * Each collaborator is null-checked here, so a missing dependency fails at construction rather
     * than at the first call.
     */
    public UserServiceImpl(ProfileStore local, ProfileApiClient remote, PaymentManager commonRemote, ProfileRepositoryImpl external) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(commonRemote, "commonRemote");
        Intrinsics.checkNotNullParameter(external, "external");
        this.local = local;
        this.remote = remote;
        this.commonRemote = commonRemote;
        this.external = external;
    }

    @Override
    public Flow<UserData> observeUser() {
        // Reads from the shared common storage directly rather than through a ProfileStore method.
        return this.local.commonLocalStorage.observeUserData();
    }

    @Override
    public Response<CursorPagingList<CrowdFundingConcertItem>> getConcerts(int page, int perPage, Integer previousId) {
        CrowdfundingRepository repository = this.external.crowdfundingRepository;
        CrowdfundingRemoteStorage remoteStorage = repository.remoteStorage;
        // The mapped response object itself is returned, so the caller sees exactly the page that
        // gets cached below.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteStorage.getApi().getConcertsByCreator(page, perPage, previousId)), new ResponseWrapperQ(remoteStorage));
        // Only a successful page is cached; an error is returned untouched. Each concert is stored
        // in detailsById under its id, so a later item with the same id overwrites the earlier
        // entry, and existing entries are never cleared here.
        if (response instanceof DataResponse) {
            CursorPagingList concerts = (CursorPagingList) ((DataResponse) response).data;
            concert.cache.ConcertCache storage = repository.localStorage.inMemoryStorage;
            for (Object item : concerts.list) {
                CrowdFundingConcertItem concert = (CrowdFundingConcertItem) item;
                storage.detailsById.put(concert.id, concert);
            }
        }
        return response;
    }

    @Override
    public Object updateSettings(PlayList playList, Continuation<? super Unit> continuation) {
        // When the repository suspends, its marker is passed up so the coroutine resumes later;
        // otherwise its result is dropped and Unit returned. syncFavorites and clearCache follow
        // the same pattern.
        Object objUpdateUserSettings = this.external.userRepository.applyUpdate(playList, continuation);
        return objUpdateUserSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateUserSettings : Unit.INSTANCE;
    }

    @Override
    public Uri.Builder getPaymentUrlBuilder() {
        // The stored refresh token is appended as the refresh_token query parameter to the
        // membership URL builder; the check below throws if the builder came back null.
        Uri.Builder builderAppendQueryParameter = this.commonRemote.buildMembershipUrl().appendQueryParameter("refresh_token", this.local.commonLocalStorage.getRefreshToken());
        Intrinsics.checkNotNullExpressionValue(builderAppendQueryParameter, "commonRemote.getPaymentUrlBuilder()\n            .appendQueryParameter(\"refresh_token\", local.getRefreshToken())");
        return builderAppendQueryParameter;
    }

    /**
     * Looks the user up by id with the e-mail argument left null; getUserByEmail does the reverse.
     */
    @Override
    public Response<UserData> getUserById(int id) {
        // DataResponse and ErrorResponse are rewrapped unchanged; any other Response subtype
        // throws NoWhenBranchMatchedException.
        Response response = ProfileApiClient.fetchUserProfile$default(this.remote, id, null, 2);
        if (response instanceof DataResponse) {
            return new DataResponse(((DataResponse) response).data);
        }
        if (!(response instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) response).error);
    }

    @Override
    public Response<Unit> requestFollowItem(int id) {
        // Wraps id in a FollowRequest for the followUser endpoint.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().followUser(new FollowRequest(id))), UserFollowResponseHandler.INSTANCE);
    }

    @Override
    public Response<Unit> requestFollowCount(int id) {
        // Sends the same FollowRequest shape to unfollowUser, with a different reply handler than
        // requestFollowItem.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().unfollowUser(new FollowRequest(id))), FollowResponseHandler.INSTANCE);
    }

    @Override
    public Response<Unit> requestFollowStatus(int id) {
        // Wraps id in a JoinArtistRequest for joinClub; requestFollowFlag and requestFollowPlan
        // reuse this request type for leaveClub and leavePremiumClub.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().joinClub(new JoinArtistRequest(id))), ClubJoinResponseHandler.INSTANCE);
    }

    @Override
    public Response<Unit> changeEmail(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // NewEmailProfileMapper turns the reply into a UserData, which is what gets saved below.
        Response responseLogin = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().changeEmail(new NewEmailRequest(email, password))), NewEmailProfileMapper.INSTANCE);
        // The user from the reply (with the pending e-mail) is saved locally before success is
        // reported; the caller gets Unit, not the user.
        if (responseLogin instanceof DataResponse) {
            this.local.saveUserData((UserData) ((DataResponse) responseLogin).data);
            return new DataResponse(Unit.INSTANCE);
        }
        if (!(responseLogin instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) responseLogin).error);
    }

    @Override
    public String buildAuthUrl(String path) {
        // Passes the stored refresh token to buildBlogUrl; buildUrl passes null instead.
        return this.remote.buildBlogUrl(this.local.commonLocalStorage.getRefreshToken(), path);
    }

    @Override
    public Response<OffsetPagingList<FollowModel>> getFollowing(int userId, Integer offset) {
        ProfileApiClient client = this.remote;
        // The current user's id is read on every call and given to the page mapper along with the
        // reply.
        int currentUserId = this.local.getUserId();
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(client.getApi().getFollowing(userId, offset)), new UserClubPageMapper(currentUserId));
    }

    @Override
    public Object syncFavorites(Continuation<? super Unit> continuation) {
        Object objRefreshFavorites = this.external.userRepository.syncLibrary(continuation);
        return objRefreshFavorites == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshFavorites : Unit.INSTANCE;
    }

    @Override
    public Response<OffsetPagingList<FollowModel>> getFollowers(int userId, Integer offset) {
        ProfileApiClient client = this.remote;
        int currentUserId = this.local.getUserId();
        // Same shape as getFollowing, but the reply is mapped with ClubPageMapper instead of
        // UserClubPageMapper.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(client.getApi().getFollowers(userId, offset)), new ClubPageMapper(currentUserId));
    }

    @Override
    public Object clearCache(Continuation<? super Unit> continuation) {
        Object objClearFavorites = this.external.userRepository.clearLibrary(continuation);
        return objClearFavorites == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearFavorites : Unit.INSTANCE;
    }

    @Override
    public Object observeUserSettings(Continuation<? super Flow<PlayList>> continuation) {
        // The Continuation is handed straight through, so the repository's return value, a Flow or
        // the suspension marker, comes back unchanged.
        return this.external.userRepository.observePlayList(continuation);
    }

    @Override
    public Response<Boolean> checkEmailExists(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // BooleanResultExtractor reduces the reply to a Boolean; a failed request stays an
        // ErrorResponse.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().checkEmailExists(email)), BooleanResultExtractor.INSTANCE);
    }

    @Override
    public Flow<Integer> getAuthStateStream() {
        return this.external.authState.getCountFlow();
    }

    @Override
    public Response<CursorPagingList<CrowdFundingAlbumItem>> getTickets(int page, int perPage, Integer previousId) {
        CrowdfundingRemoteStorage remoteStorage = this.external.crowdfundingRepository.remoteStorage;
        // Unlike getConcerts, the pledged-album page is returned without caching anything.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteStorage.getApi().getPledgedAlbums(page, perPage, previousId)), new ResponseWrapperS(remoteStorage));
    }

    @Override
    public Response<Unit> declineNewEmail() {
        // Cancels the pending e-mail change; the mapped reply is saved through local.saveUserData,
        // as after changeEmail.
        return saveProfileReply(this.remote.getApi().declineNewEmail());
    }

    /**
     * Shared by declineNewEmail and resendNewEmail: executes call, maps the reply with
     * ProfileDetailMapper, saves the resulting user on success and returns Unit, or rewraps the
     * error.
     */
    private Response<Unit> saveProfileReply(retrofit2.Call call) {
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(call), ProfileDetailMapper.INSTANCE);
        if (response instanceof DataResponse) {
            this.local.saveUserData((UserData) ((DataResponse) response).data);
            return new DataResponse(Unit.INSTANCE);
        }
        if (!(response instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) response).error);
    }

    /** Sends the confirmation e-mail of the account again. */
    public Response<Unit> resendConfirmationEmail() {
        // No mapper is applied, so the executeRequest result is returned as is and nothing is
        // saved locally; this method is not part of UserService.
        return RemoteExtensionsKt.executeRequest(this.remote.getApi().resendConfirmationEmail());
    }

    @Override
    public Response<Unit> resendNewEmail() {
        // Like declineNewEmail: the mapped reply is saved through local.saveUserData.
        return saveProfileReply(this.remote.getApi().resendNewEmail());
    }

    @Override
    public Response<OffsetPagingList<ArtistFollowModel>> getUserClubs(int userId, Integer offset) {
        // UserPageMapper takes no current user id, unlike the mappers used by getFollowers and
        // getFollowing.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().getUserClubs(userId, offset)), UserPageMapper.INSTANCE);
    }

    @Override
    public Response<List<Track>> getSubscriptions(int id) {
        // Delegates to the music repository's getTracks with the same id.
        return this.external.musicRepository.getTracks(id);
    }

    @Override
    public Response<Unit> refreshProfile() {
        // Uses createApi() and ProfileMapper instead of fetchProfile; the user is saved on
        // success, but the caller gets only Unit, whereas refreshCurrentUser returns the user.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.createApi().getProfile()), ProfileApiClient.ProfileMapper.INSTANCE);
        if (response instanceof DataResponse) {
            this.local.saveUserData((UserData) ((DataResponse) response).data);
            return new DataResponse(Unit.INSTANCE);
        }
        if (!(response instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) response).error);
    }

    @Override
    public void refreshUserData() {
        // Fire-and-forget: an error reply is dropped silently and nothing is returned.
        Response<UserData> responseFetchProfile = this.remote.fetchProfile();
        if (responseFetchProfile instanceof DataResponse) {
            this.local.saveUserData((UserData) ((DataResponse) responseFetchProfile).data);
        }
    }

    @Override
    public Response<List<AlbumListItem>> getMessages(int id) {
        // Delegates to the user repository's getAlbums, always passing true.
        return this.external.userRepository.getAlbums(id, true);
    }

    @Override
    public Response<Unit> requestFollowFlag(int id) {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().leaveClub(new JoinArtistRequest(id))), ClubLeaveResponseHandler.INSTANCE);
    }

    @Override
    public UserData getCachedUser() {
        // Synchronous read that can yield null; rateItem treats null as no cached user.
        return this.local.commonLocalStorage.getUserDataDirectly();
    }

    @Override
    public Response<UserData> updateProfile(NewProfileData model) {
        // The exclusion flag is set on the shared client before the request and stays set after
        // the call returns.
        this.remote.avatarExclusion.excludeAvatar = model.avatar == null;
        Avatar avatar = model.avatar;
        Dimensions dimensions;
        // A null avatar sends no avatar block; an avatar with null dimensions sends height and
        // width as 0, for example DimensionsResponse(0, 0). Several request fields are passed as
        // null.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.createApi().updateProfile(new UpdateProfileRequest(avatar == null ? null : new AvatarUpdateRequest(new DimensionsResponse((dimensions = avatar.dimensions) == null ? 0 : dimensions.height, dimensions != null ? dimensions.width : 0), avatar.dirname, avatar.extension, avatar.filename, avatar.link, avatar.type), model.birthDate, model.birthdayHiddenState, model.contacts, model.currentLocationId, null, model.firstName, model.lastName, model.genderId, null, null, model.preferencesId, null, model.residenceLocationId, null, model.website, model.description, 22048))), EmptyResponseHandler.INSTANCE);
        // After a successful update the profile is fetched again and saved, so the caller gets the
        // server's user rather than the submitted data. A failed update returns its error without
        // refetching; a failed refetch returns the refetch error even though the update succeeded.
        if (response instanceof DataResponse) {
            Response<UserData> responseFetchProfile = this.remote.fetchProfile();
            if (responseFetchProfile instanceof DataResponse) {
                this.local.saveUserData((UserData) ((DataResponse) responseFetchProfile).data);
                DataResponse dataResponse = (DataResponse) responseFetchProfile;
                return new DataResponse(dataResponse.data);
            }
            if (responseFetchProfile instanceof ErrorResponse) {
                return new ErrorResponse(((ErrorResponse) responseFetchProfile).error);
            }
            throw new NoWhenBranchMatchedException();
        }
        if (!(response instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) response).error);
    }

    @Override
    public Response<CursorPagingList<CfBririRexInfo>> getConcertsInfo(int page, int perPage, Integer before, Integer after) {
        CrowdfundingRepository repository = this.external.crowdfundingRepository;
        CrowdfundingRemoteStorage remoteStorage = repository.remoteStorage;
        // The API takes the cursors before perPage, unlike this method's parameter order.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteStorage.getApi().getPledgedConcerts(page, before, after, perPage)), new ResponseWrapperA(remoteStorage));
        if (response instanceof DataResponse) {
            CursorPagingList concertsInfo = (CursorPagingList) ((DataResponse) response).data;
            concert.cache.ConcertCache storage = repository.localStorage.inMemoryStorage;
            // A page without a cursor replaces the whole cached set
            if (concertsInfo.previousCursor == null) {
                storage.mediaById.clear();
            }
            // Entries are keyed by id. For example, a first page holding ids 1 and 2 followed by a
            // cursored page with id 3 leaves 1, 2 and 3 cached; the next cursorless page empties
            // the map first.
            for (Object item : concertsInfo.list) {
                CfBririRexInfo info = (CfBririRexInfo) item;
                storage.mediaById.put(info.id, info);
            }
        }
        return response;
    }

    @Override
    public void clearAll() {
        // Clears the session in common storage; the library data cleared by clearCache is not
        // touched here.
        this.local.commonLocalStorage.clearSession();
    }

    @Override
    public Response<ParcelableHolder> uploadPhoto(File photo) {
        ProfileApiClient client = this.remote;
        // The file goes in a multipart part named file, under its own file name, always typed
        // image/jpeg whatever its real format. FileUploadMapper receives the client.
        String name = photo.getName();
        MediaType mediaType = MediaType.Companion.get("image/jpeg");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, okhttp3.RequestBody.Companion.create(photo, mediaType));
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(client.getApi().uploadFile(part)), new FileUploadMapper(client));
    }

    @Override
    public Response<UserData> refreshCurrentUser() {
        // The fetched response is returned as is, and the user is saved only when it is a
        // DataResponse.
        Response<UserData> responseFetchProfile = this.remote.fetchProfile();
        if (responseFetchProfile instanceof DataResponse) {
            this.local.saveUserData((UserData) ((DataResponse) responseFetchProfile).data);
        }
        return responseFetchProfile;
    }

    @Override
    public Response<Unit> rateItem(NewPasswordData model) {
        // Sends the old and new passwords from model to the changePassword endpoint;
        // IntResultExtractor reduces the reply to a number.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().changePassword(new NewPasswordRequest(model.oldPassword, model.newPassword))), IntResultExtractor.INSTANCE);
        if (response instanceof DataResponse) {
            int value = ((Number) ((DataResponse) response).data).intValue();
            CommonLocalStorage storage = this.local.commonLocalStorage;
            // -1 leaves the cached user unchanged
            if (value != -1) {
                // Otherwise the cached user is rebuilt with every field copied except the one
                // after level, which takes value. With no cached user nothing is written, yet success
                // is still returned.
                UserData data = storage.getUserDataDirectly();
                if (data != null) {
                    storage.saveUserData(new UserData(data.id, data.artistId, data.userType, data.email, data.username, data.firstName, data.lastName, data.caption, data.image, data.followersCount, data.followingCount, data.verified, data.level, value, data.profile, data.professionalData, data.admin, data.link, data.joined, data.follows, data.unconfirmedEmail, data.isDeleted));
                }
            }
            return new DataResponse(Unit.INSTANCE);
        }
        if (!(response instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) response).error);
    }

    @Override
    public void resetLocal() {
        // Only signals a refresh on common storage; nothing is cleared.
        this.local.commonLocalStorage.signalRefresh();
    }

    @Override
    public Response<Unit> requestFollowPlan(int id) {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remote.getApi().leavePremiumClub(new JoinArtistRequest(id))), PremiumLeaveResponseHandler.INSTANCE);
    }

    @Override
    public String buildUrl(String path) {
        return this.remote.buildBlogUrl(null, path);
    }

    @Override
    public Response<UserData> getUserByEmail(String email) {
        // Looks the user up by e-mail with the id argument left null.
        Response response = ProfileApiClient.fetchUserProfile$default(this.remote, null, email, 1);
        if (response instanceof DataResponse) {
            return new DataResponse(((DataResponse) response).data);
        }
        if (!(response instanceof ErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ErrorResponse(((ErrorResponse) response).error);
    }

    @Override
    public int getUserId() {
        // Read through ProfileStore, the same source getFollowers and getFollowing use for their
        // mappers.
        return this.local.getUserId();
    }
}
