package app.userdata;

import android.net.Uri;

import app.crowdfunding.BririRexInfo;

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

/**
 * Account, profile, feed and crowdfunding calls. Methods taking a continuation may return
 * COROUTINE_SUSPENDED in UserServiceImpl instead of their result.
 */
public interface UserService {
    Object clearCache(Continuation<? super Unit> continuation);

    void clearAll();

    Response<Boolean> checkEmail(String email);

    Response<Unit> logout();

    void refreshUserData();

    void resetLocal();

    Flow<UserData> getUserObservable();

    int getUserId();

    /**
     * Includes the stored refresh token; getPortalUrlBase builds the same URL without one.
     */
    String getPortalUrl(String str);

    Response<UserData> refreshCurrentUser();

    String getPortalUrlBase(String str);

    UserData getCachedUser();

    Response<Unit> login(String email, String password);

    Object syncFavorites(Continuation<? super Unit> continuation);

    /**
     * lastId is an Integer and may be null.
     */
    Response<OffsetPagingList<ArtistFollowModel>> getNotifications(int page, Integer lastId);

    Flow<Integer> getAuthStateStream();

    Uri.Builder getPaymentUrlBuilder();

    Response<UserData> updateProfile(NewProfileData newProfileData);

    Response<ParcelableHolder> uploadPhoto(File file);

    Response<UserData> getUser(int id);

    Response<List<Track>> getMusicFeed(int id);

    Object observeUserSettings(Continuation<? super Flow<PlayList>> continuation);

    Object updateUserSettings(PlayList playList, Continuation<? super Unit> continuation);

    /**
     * previousId may be null; page and perPage are passed straight to the crowdfunding API.
     */
    Response<CursorPagingList<CrowdFundingConcertItem>> getConcertsPage(int page, int perPage, Integer previousId);

    Response<Unit> rateItem(NewPasswordData model);

    Response<OffsetPagingList<FollowModel>> getFeedPage(int page, Integer lastId);

    Response<Unit> addFavorite(int id);

    Response<List<AlbumListItem>> getMessages(int id);

    Response<Unit> removeFavorite(int id);

    Response<Unit> refreshProfile();

    Response<CursorPagingList<CrowdFundingAlbumItem>> getTicketsPage(int page, int perPage, Integer previousId);

    Response<OffsetPagingList<FollowModel>> getVideoFeed(int page, Integer lastId);

    Response<Unit> blockUser(int id);

    Response<Unit> unfollowUser(int id);

    Response<UserData> getUserByEmail(String email);

    /**
     * before and after may each be null; in UserServiceImpl a page with no cursor resets the
     * cached info.
     */
    Response<CursorPagingList<BririRexInfo>> getConcertsInfo(int page, int perPage, Integer before, Integer after);

    Response<Unit> dislikeItem(int id);
}
