/*
 * Declares the user and profile operations the app calls: e-mail checks and changes, profile
 * fetch, update and photo upload, following and club membership, paged lists of followers, clubs,
 * concerts and tickets, and URL building with or without the refresh token. Remote operations
 * return a Response, which UserServiceImpl produces as either a DataResponse or an ErrorResponse.
 * Methods taking a Continuation are suspending, and their Object return is either the result or
 * the suspension marker. observeUser and getAuthStateStream give Flows for ongoing updates, while
 * getCachedUser reads the stored user at once.
 */
package app.userdata;

import android.net.Uri;

import app.crowdfunding.CfBririRexInfo;

import app.feed3.AlbumListItem;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CrowdFundingConcertItem;
import app.feed3.CursorPagingList;
import app.feed3.OffsetPagingList;
import app.feed3.PlayList;
import app.feed3.Response;
import app.feed3.Track;

import app.profile3.NewProfileData;

import app.alralio.ParcelableHolder;

import com.torvevo.show4me.common.sdk.UserData;

import follow.ArtistFollowModel;
import follow.FollowModel;
import follow.NewPasswordData;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserService {
    /**
     * Suspending; completes with Unit once the library data is cleared.
     */
    Object clearCache(Continuation<? super Unit> continuation);

    void clearAll();

    Response<Boolean> checkEmailExists(String email);

    Response<Unit> declineNewEmail();

    /** Sends the confirmation for the pending e-mail change again. */
    Response<Unit> resendNewEmail();

    void refreshUserData();

    void resetLocal();

    Flow<UserData> observeUser();

    /**
     * Read from local storage, with no network call.
     */
    int getUserId();

    /**
     * Includes the stored refresh token; buildUrl builds the same URL without one.
     */
    String buildAuthUrl(String str);

    Response<UserData> refreshCurrentUser();

    /**
     * Same target as buildAuthUrl but with no refresh token attached.
     */
    String buildUrl(String str);

    UserData getCachedUser();

    /**
     * Asks for the account's e-mail to be changed to email; the password confirms it.
     */
    Response<Unit> changeEmail(String email, String password);

    Object syncFavorites(Continuation<? super Unit> continuation);

    /**
     * offset is an Integer and may be null (first page).
     */
    Response<OffsetPagingList<ArtistFollowModel>> getUserClubs(int userId, Integer offset);

    Flow<Integer> getAuthStateStream();

    Uri.Builder getPaymentUrlBuilder();

    Response<UserData> updateProfile(NewProfileData newProfileData);

    Response<ParcelableHolder> uploadPhoto(File file);

    Response<UserData> getUserById(int id);

    Response<List<Track>> getSubscriptions(int id);

    Object observeUserSettings(Continuation<? super Flow<PlayList>> continuation);

    Object updateSettings(PlayList playList, Continuation<? super Unit> continuation);

    /**
     * Cursor paging, where previousId may be null; UserServiceImpl also caches each returned
     * concert by id.
     */
    Response<CursorPagingList<CrowdFundingConcertItem>> getConcerts(int page, int perPage, Integer previousId);

    Response<Unit> rateItem(NewPasswordData model);

    Response<OffsetPagingList<FollowModel>> getFollowers(int userId, Integer offset);

    Response<Unit> requestFollowItem(int id);

    Response<List<AlbumListItem>> getMessages(int id);

    Response<Unit> requestFollowCount(int id);

    Response<Unit> refreshProfile();

    Response<CursorPagingList<CrowdFundingAlbumItem>> getTickets(int page, int perPage, Integer previousId);

    Response<OffsetPagingList<FollowModel>> getFollowing(int userId, Integer offset);

    Response<Unit> requestFollowStatus(int id);

    Response<Unit> requestFollowFlag(int id);

    Response<UserData> getUserByEmail(String email);

    /**
     * before and after are nullable cursors; a page with no previous cursor replaces the cached
     * set in UserServiceImpl.
     */
    Response<CursorPagingList<CfBririRexInfo>> getConcertsInfo(int page, int perPage, Integer before, Integer after);

    Response<Unit> requestFollowPlan(int id);
}
