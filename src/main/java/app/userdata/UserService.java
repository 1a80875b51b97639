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

import rp.e_2;

import uo.o_2;

import xo.d_2;

/**
 * Account, profile, feed and crowdfunding calls. Methods taking a continuation may return
 * COROUTINE_SUSPENDED in UserServiceImpl instead of their result.
 */
public interface UserService {
    Object clearCache(d_2<? super o_2> continuation);

    void clearAll();

    Response<Boolean> checkEmail(String email);

    Response<o_2> logout();

    void refreshUserData();

    void resetLocal();

    e_2<UserData> getUserObservable();

    int getUserId();

    /**
     * Includes the stored refresh token; getPortalUrlBase builds the same URL without one.
     */
    String getPortalUrl(String str);

    Response<UserData> refreshCurrentUser();

    String getPortalUrlBase(String str);

    UserData getCachedUser();

    Response<o_2> login(String email, String password);

    Object syncFavorites(d_2<? super o_2> continuation);

    /**
     * lastId is an Integer and may be null.
     */
    Response<OffsetPagingList<ArtistFollowModel>> getNotifications(int page, Integer lastId);

    e_2<Integer> getAuthStateStream();

    Uri.Builder getPaymentUrlBuilder();

    Response<UserData> updateProfile(NewProfileData newProfileData);

    Response<ParcelableHolder> uploadPhoto(File file);

    Response<UserData> getUser(int id);

    Response<List<Track>> getMusicFeed(int id);

    Object observeUserSettings(d_2<? super e_2<PlayList>> continuation);

    Object updateUserSettings(PlayList playList, d_2<? super o_2> continuation);

    /**
     * previousId may be null; page and perPage are passed straight to the crowdfunding API.
     */
    Response<CursorPagingList<CrowdFundingConcertItem>> getConcertsPage(int page, int perPage, Integer previousId);

    Response<o_2> rateItem(NewPasswordData model);

    Response<OffsetPagingList<FollowModel>> getFeedPage(int page, Integer lastId);

    Response<o_2> addFavorite(int id);

    Response<List<AlbumListItem>> getMessages(int id);

    Response<o_2> removeFavorite(int id);

    Response<o_2> refreshProfile();

    Response<CursorPagingList<CrowdFundingAlbumItem>> getTicketsPage(int page, int perPage, Integer previousId);

    Response<OffsetPagingList<FollowModel>> getVideoFeed(int page, Integer lastId);

    Response<o_2> blockUser(int id);

    Response<o_2> unfollowUser(int id);

    Response<UserData> getUserByEmail(String email);

    /**
     * before and after may each be null; in UserServiceImpl a page with no cursor resets the
     * cached info.
     */
    Response<CursorPagingList<BririRexInfo>> getConcertsInfo(int page, int perPage, Integer before, Integer after);

    Response<o_2> dislikeItem(int id);
}
