package com.torvevo.show4me.alralio.client;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import api.response.Follow;
import api.response.ItemListResponse;
import app.alralio.async.*;
import app.alralio.async.AlraLioPostErrorHandler;
import app.alralio.async.AlraLioPostFetch;
import app.alralio.async.AlraLioPostSubscriber;
import app.alralio.async.PlayAlbumDispatcher;
import app.alralio.async.PlayListUpdatesCollector;
import app.alralio.async.PlayListFactory;
import app.band.AlraLio;
import app.band.ArtistRepository;
import app.feed3.Album;
import app.feed3.CursorPagingList;
import app.feed3.ErrorData;
import app.feed3.Message2;
import app.feed3.PlayList;
import app.feed3.Response;
import app.feed3.Track;
import app.feed4.PostData;
import app.feed4.PostModel;
import app.interaction.FeedItemMapper;
import app.livedata.SingleEventLiveData;
import app.member.MemberMappersKt;
import app.member.RemoteExtensionsKt;
import app.model.AlbumForSaleModel;
import app.model.CfAlbumModel;
import app.model.CfConcertModel;
import app.model.OwnerType;
import app.model.PostContent;
import app.remote.ApiProvider;
import app.remote.SubscriptionMapper;
import app.strings.StringProvider;
import follow.FollowModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Artist club home: the club, its first albums, crowdfunding albums and concerts, its latest post
 * and its fans; join/leave, follow/unfollow a fan, applaud and repost the post.
 */
public final class AlraLioViewModel extends BaseViewModel {
    /** How many items each block of the home page shows. */
    private static final int HOME_ITEMS = 4;
    private static final int PAGE_SIZE = 10;

    public final ArtistRepository artistRepository;
    public final PlayListFactory playListFactory;
    public final FeedItemMapper postMapper;
    public final AlraLioListMapper alraLioListMapper;
    public final StringProvider messageProvider;

    public Integer alraLioId;
    public Integer selectedAlbumId;
    public Integer nextFansPage;
    public List<AlbumForSaleModel> albumItems = CollectionsKt.emptyList();
    public List<FollowModel> fans = CollectionsKt.emptyList();
    /** The stored playlist, as the player updates it. */
    public PlayList currentPlayList;
    /** Conflated: only the latest album list is kept. */
    public final Channel<List<AlbumForSaleModel>> albumsChannel = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    /** Conflated: the id of the club shown, once loaded. */
    public final Channel<Integer> selectedIdFlow = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    public final MutableLiveData<AlraLio> alraLio = new MutableLiveData<>();
    public final SingleEventLiveData<ErrorData> errorLiveData = new SingleEventLiveData<>();
    public final MutableLiveData<Boolean> isPlayingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectionState = new MutableLiveData<>();
    /** The club's first albums, marked against the playlist that plays. */
    public final MutableLiveData<List<AlbumForSaleModel>> discography = new MutableLiveData<>();
    public final MutableLiveData<List<CfAlbumModel>> cfAlbums = new MutableLiveData<>();
    public final MutableLiveData<List<CfConcertModel>> campaigns = new MutableLiveData<>();
    public final MutableLiveData<PostContent.PostModel> postLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FollowModel>> fansLiveData = new MutableLiveData<>();
    public final SingleEventLiveData<Message2> stateLiveData = new SingleEventLiveData<>();
    public final SingleEventLiveData<ErrorData> joinResult = new SingleEventLiveData<>();
    public final SingleEventLiveData<Unit> joinedEvent = new SingleEventLiveData<>();

    public AlraLioViewModel(ArtistRepository artistRepository, StringProvider stringProvider, PlayListFactory playListFactory, FeedItemMapper postMapper, AlraLioListMapper alraLioListMapper) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.artistRepository = artistRepository;
        this.playListFactory = playListFactory;
        this.postMapper = postMapper;
        this.alraLioListMapper = alraLioListMapper;
        this.messageProvider = stringProvider;
        // Collected on the main thread, where the discography LiveData is set.
        launchInScope(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> new PlayListUpdatesCollector(this).collectUpdates(scope, c));
        // A change of the signed-in user reloads the club shown.
        launchInScope(getDispatcher(), (scope, c) -> new UserProfileCollector(this).collectProfile(c));
    }

    private Unit showError(ErrorData error) {
        postError(error, errorMessage);
        return Unit.INSTANCE;
    }

    /** Loads the club by alias when there is one, else by id, then everything shown under it. */
    public final void loadAlraLio(int id, String alias) {
        ApiProvider remote = artistRepository.remote;
        performComplexRequest(alraLio, loading, c -> alias != null
                ? (Response<AlraLio>) (Response) RemoteExtensionsKt.invert(RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remote.getService().getClubByAlias(alias)), new SubscriptionMapper(remote)))
                : artistRepository.loadAlraLio(id), (club, c) -> {
            alraLioId = club.id;
            if (club.id != null) {
                selectedIdFlow.offer(club.id);
                refreshAlraLio(club.id);
            }
            return Unit.INSTANCE;
        }, (error, c) -> {
            errorLiveData.postValue(error);
            return Unit.INSTANCE;
        });
    }

    /** Reloads the club alone: its membership as the signed-in user now holds it. */
    public final void refreshState(int id) {
        performComplexRequest(alraLio, loading, c -> artistRepository.loadAlraLio(id), (club, c) -> Unit.INSTANCE, (error, c) -> showError(error));
    }

    public final void refreshAlraLio(int id) {
        loadAlbums(id);
        refreshCfAlbums(id);
        refreshCfConcerts(id);
        refreshPost(id);
    }

    public final void loadAlbums(int id) {
        this.<CursorPagingList<Album>>performComplexRequest(null, loading, c -> artistRepository.loadAlbums(id, PAGE_SIZE, null), (page, c) -> {
            List<Album> albums = CollectionsKt.take(page.list, HOME_ITEMS);
            // The album to play is the first one still open: not ready, private or canceled.
            Integer selected = null;
            for (Album album : albums) {
                switch (album.status) {
                    case READY:
                    case PRIVATE:
                    case CANCELED:
                        continue;
                    default:
                        selected = album.id;
                }
                break;
            }
            selectedAlbumId = selected;
            selectionState.postValue(selected != null);
            albumItems = alraLioListMapper.toAlbumItems(albums);
            albumsChannel.offer(albumItems);
            return Unit.INSTANCE;
        }, (error, c) -> showError(error));
    }

    public final void refreshCfAlbums(int id) {
        performComplexRequest(null, loading, new CfAlbumsPageFetch(this, id, null), new CfAlbumsLoadSubscriber(this, null), (error, c) -> showError(error));
    }

    public final void refreshCfConcerts(int id) {
        performComplexRequest(null, loading, new CfConcertsPageFetch(this, id, null), new CfConcertsLoadSubscriber(this, null), (error, c) -> showError(error));
    }

    /** The club's latest post, or null when it has none. */
    public final void refreshPost(int id) {
        performComplexRequest(null, loading, new AlraLioPostFetch(this, id, null), new AlraLioPostSubscriber(this, null), new AlraLioPostErrorHandler(this, null));
    }

    /** Reloads one post after an applaud. */
    public final void updatePost(int postId) {
        this.<PostModel>performComplexRequest(null, loading, new PostInfoUpdateFetch(this, postId, null), (post, c) -> {
            postLiveData.postValue(postMapper.toPostItem(post));
            return Unit.INSTANCE;
        }, (error, c) -> showError(error));
    }

    public final void applaudPost(int postId) {
        performComplexRequest(null, null, new ApplaudPostSuspend(this, postId, null), (data, c) -> new RefreshPostLambda(this, postId).invoke(), (error, c) -> showError(error));
    }

    public final void unApplaudPost(int postId) {
        performComplexRequest(null, null, new UnApplaudPostSuspend(this, postId, null), (data, c) -> new ReloadPostLambda(this, postId).invoke(), (error, c) -> showError(error));
    }

    /** Reposts the post, then reloads it and tells whether it is now reposted. */
    public final void repostPost(int postId) {
        performComplexRequest(null, loading, new RepostPostSuspend(this, postId, null), new RepostPostRunSuspend(this, postId, null), new RepostPostResultSuspend(this, null));
    }

    /** Joins the club, then reloads it and what it shows, and tells the screen it was joined. */
    public final void joinAlraLio(int id) {
        runAction(new CfConcertsRefreshAction(this, id), new PlayAlbumAction(this, id), null);
    }

    /** Leaves the club, then reloads it and what it shows. */
    public final void unjoinAlraLio(int id) {
        runAction(new AlraLioConcertsAction(this, id), new AlraLioJoinAction(this, id), null);
    }

    /** Follows or unfollows a fan: a success flips the fan's follow state, a failure binds the row again. */
    public final void followFan(int userId, boolean follow) {
        runAction(follow ? (Function0) new PostLikesLambda(this, userId) : (Function0) new LoadAlbumsLambda(this, userId), () -> {
            updateFan(userId, true);
            return Unit.INSTANCE;
        }, () -> {
            updateFan(userId, false);
            return Unit.INSTANCE;
        });
    }

    private void updateFan(int userId, boolean followChanged) {
        List<FollowModel> updated = new ArrayList<>(fans);
        for (int i = 0; i < updated.size(); i++) {
            FollowModel user = updated.get(i);
            if (user.id == userId) {
                updated.set(i, new FollowModel(user.id, user.avatar, user.firstName, user.lastName, user.userType, user.isVerified,
                        followChanged != user.isFollow, followChanged ? user.changeFollowAttemptCounter : user.changeFollowAttemptCounter + 1,
                        user.isCurrentUser, user.isDeleted));
            }
        }
        fans = updated;
        fansLiveData.postValue(updated);
    }

    /**
     * Runs a blocking request; success runs after a data response. An error response is shown,
     * then error runs when given.
     */
    public final void runAction(Function0<? extends Response<?>> request, Function0<?> success, Function0<?> error) {
        performComplexRequest(null, loading, c -> (Response<Object>) request.invoke(), (data, c) -> {
            success.invoke();
            return Unit.INSTANCE;
        }, (e, c) -> {
            showError(e);
            if (error != null) {
                error.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    public final void loadFans(int id) {
        nextFansPage = null;
        fans = CollectionsKt.emptyList();
        loadMoreFans(id, null);
    }

    /** Appends the page of fans that starts at offset; nextFansPage is the offset of the page after it. */
    public final void loadMoreFans(int id, Integer offset) {
        ApiProvider remote = artistRepository.remote;
        this.<ItemListResponse<Follow>>performComplexRequest(null, null, c -> RemoteExtensionsKt.execute2(remote.getService().getClubUsers(id, offset)), (page, c) -> {
            nextFansPage = page.getMeta() == null ? null : page.getMeta().getNextOffset();
            List<Follow> data = page.getData();
            fans = CollectionsKt.plus(fans, MemberMappersKt.mapRankings(data == null ? CollectionsKt.emptyList() : data, artistRepository.localStorage.getUserId()));
            fansLiveData.postValue(fans);
            return Unit.INSTANCE;
        }, (error, c) -> {
            fansLiveData.postValue(fans);
            postError(error, stateLiveData);
            return Unit.INSTANCE;
        });
    }

    /** Pauses the club's playlist while it plays, resumes it otherwise. */
    public final void togglePlay() {
        launchInScope(getDispatcher(), (scope, c) -> new PlayAlbumDispatcher(this).dispatch(c));
    }

    /** Makes the album's tracks the stored playlist, which the player then follows. */
    public final void playAlbum(int albumId) {
        this.<List<Track>>performComplexRequest(null, loading, new PlayAlbumFetcher(this, albumId, null),
                (tracks, c) -> new PlayAlbumSubmitter(this, albumId).submit(tracks, c), new PlayAlbumSuspend(this, null));
    }

    /** The guest session that skipped login. */
    public final boolean isGuest() {
        return artistRepository.localStorage.getUserId() == -2;
    }

    /** Asks the app to leave the guest session for the login screen. */
    public final void requestLogin() {
        artistRepository.localStorage.signalRefresh();
    }
}
