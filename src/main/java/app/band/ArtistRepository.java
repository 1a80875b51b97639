/*
 * Gathers artist-profile data from several sources behind one object: the API provider for the
 * profile, repositories from the Repositories bundle for albums, concerts and tracks, the payment
 * manager for a membership URL, and local storage for tokens and saved data. The three cached
 * loaders share one pattern: run the remote call through execute2, map it to a Response with a
 * list mapper, and on a DataResponse write each loaded item into an in-memory cache before
 * returning that same response. Other responses skip the cache. The suspending methods delegate to
 * local storage and follow the coroutine convention of passing the suspension marker through.
 * Dependencies are fixed at construction.
 */
package app.band;

import android.net.Uri;

import app.remote.ApiProvider;
import app.remote.SubscriptionMapper;
import app.crowdfunding.CrowdfundingRepository;
import crowdfundingapi.AlbumSummaryListMapper;
import crowdfundingapi.ConcertListMapper;
import app.api.CrowdfundingRemoteStorage;
import app.concert.storage.ConcertCache;
import app.feed3.Album;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CrowdFundingConcertItem;
import app.feed3.CursorPagingList;
import app.feed3.DataResponse;
import app.feed3.PlayList;
import app.feed3.Response;
import app.feed3.Track;
import app.download.MusicRepository;
import crowdfunding.SaleAlbumListMapper;
import crowdfunding.MusicRemoteStorage;
import app.post.cache.PostCacheCleaner;
import app.storage.StorageBundle;
import app.member.PaymentManager;
import app.member.RemoteExtensionsKt;
import app.repos.Repositories;
import app.storage3.CommonLocalStorage;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ArtistRepository {
    public final CommonLocalStorage localStorage;
    public final ApiProvider remote;
    public final PaymentManager commonRemote;
    public final Repositories external;

    public ArtistRepository(CommonLocalStorage commonLocalStorage, ApiProvider remote, PaymentManager commonRemote, Repositories external) {
        super();
        this.localStorage = commonLocalStorage;
        this.remote = remote;
        this.commonRemote = commonRemote;
        this.external = external;
    }

    /**
     * Returns the marker from clearDbStorage unchanged when that call suspends, so the caller
     * suspends too; otherwise it completes at once with Unit.
     */
    public final Object clearAlbumCache(Continuation<? super Unit> continuation) {
        Object obj = this.localStorage.clearDbStorage(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    /**
     * Same suspension pattern as clearAlbumCache, but clears through clearCommonDb.
     */
    public final Object clearConcertCache(Continuation<? super Unit> continuation) {
        Object obj = this.localStorage.clearCommonDb(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    /**
     * Each call gets a builder from buildMembershipUrl and adds the stored refresh token as
     * refresh_token; the builder is returned unbuilt, so callers can add parameters before calling
     * build().
     */
    public final Uri.Builder getPaymentUrlBuilder() {
        Uri.Builder builder = this.commonRemote.buildMembershipUrl();
        builder.appendQueryParameter("refresh_token", this.localStorage.getRefreshToken());
        return builder;
    }

    /**
     * alraLioId, count and lastAlbumId go to getAlbumsByAlraLio unchanged, and
     * AlbumSummaryListMapper turns the reply into a cursor page.
     */
    public final Response<CursorPagingList<CrowdFundingAlbumItem>> loadAlbumSummaries(int alraLioId, int count, Integer lastAlbumId) {
        CrowdfundingRepository crowdfundingRepository = this.external.crowdfundingRepository;
        CrowdfundingRemoteStorage remoteStorage = crowdfundingRepository.remoteStorage;
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.service().getAlbumsByAlraLio(alraLioId, count, lastAlbumId)), new AlbumSummaryListMapper(remoteStorage));
        // Only a DataResponse updates the cache; any other Response is handed back untouched.
        if (response instanceof DataResponse) {
            ConcertCache concertCache = crowdfundingRepository.localStorage;
            CursorPagingList albums = (CursorPagingList) ((DataResponse) response).data;
            concert.cache.ConcertCache cache = concertCache.inMemoryStorage;
            for (Iterator iterator = albums.list.iterator(); iterator.hasNext();) {
                CrowdFundingAlbumItem item = (CrowdFundingAlbumItem) iterator.next();
                // Summaries are keyed by item id in summariesById, the map that loadConcerts
                // leaves alone.
                cache.summariesById.put(item.id, item);
            }
        }
        return response;
    }

    public final Response<CursorPagingList<Album>> loadAlbums(int artistId, int count, Integer nextCursor) {
        MusicRepository musicRepository = this.external.musicRepository;
        MusicRemoteStorage remoteStorage = musicRepository.remoteDataSource;
        // Same pattern as loadAlbumSummaries, but through getSaleAlbums and SaleAlbumListMapper,
        // caching into the music repository's local storage.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.getApi().getSaleAlbums(artistId, count, nextCursor)), new SaleAlbumListMapper(remoteStorage));
        if (response instanceof DataResponse) {
            StorageBundle musicLocalStorage = musicRepository.localDataSource;
            CursorPagingList albums = (CursorPagingList) ((DataResponse) response).data;
            PostCacheCleaner albumCache = musicLocalStorage.inMemoryStorage;
            for (Iterator iterator = albums.list.iterator(); iterator.hasNext();) {
                Album album = (Album) iterator.next();
                int id = album.id;
                Album cached = albumCache.cache.get(id);
                // A new id is cached as loaded, with its own genres and tracks. For example, if
                // album 7 is cached with tracks [a, b] and reloaded with a new title, the stored
                // entry gets the new title but keeps tracks [a, b].
                if (cached == null) {
                    albumCache.cache.put(album.id, album);
                } else {
                    // keep the genres and tracks already cached, take everything else from the loaded album
                    albumCache.cache.put(album.id, new Album(album.id, album.status, album.creatorId, album.alraLioId, album.currencyId, album.cost, album.title, album.albumTypeId, album.releaseTypeId, album.releaseDate, cached.genres, album.recordLabels, album.upcEanCode, album.albumCoverArticleId, album.tracksArticleId, album.timeStatusChange, album.listeningOnly, album.description, album.licenceArtistName, album.licenseAudio, album.createdAt, album.updatedAt, album.caption, album.autopostId, album.link, album.albumType, album.cover, cached.tracks, album.isPurchased, album.currency, album.listeningsCount, album.alraLio, album.isPremiumMember, album.premiumExpire, album.isAlbumInPersonalList));
                }
            }
        }
        return response;
    }

    public final Response<AlraLio> loadAlraLio(Integer artistId) {
        ApiProvider apiProvider = this.remote;
        // invert runs after map. The cast through raw Response is unchecked, so the element type
        // is not verified here.
        return (Response<AlraLio>) (Response) RemoteExtensionsKt.invert(RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(apiProvider.getService().getClubById(artistId)), new SubscriptionMapper(apiProvider)));
    }

    public final Response<CursorPagingList<CrowdFundingConcertItem>> loadConcerts(int alraLioId, int count, Integer lastAlbumId) {
        CrowdfundingRepository crowdfundingRepository = this.external.crowdfundingRepository;
        CrowdfundingRemoteStorage remoteStorage = crowdfundingRepository.remoteStorage;
        // lastAlbumId is passed to getConcertsByAlraLio as it stands, together with alraLioId and
        // count.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.service().getConcertsByAlraLio(alraLioId, count, lastAlbumId)), new ConcertListMapper(remoteStorage));
        if (response instanceof DataResponse) {
            ConcertCache concertCache = crowdfundingRepository.localStorage;
            CursorPagingList concerts = (CursorPagingList) ((DataResponse) response).data;
            concert.cache.ConcertCache cache = concertCache.inMemoryStorage;
            for (Iterator iterator = concerts.list.iterator(); iterator.hasNext();) {
                CrowdFundingConcertItem item = (CrowdFundingConcertItem) iterator.next();
                // Concerts go into detailsById, keyed by item id, not into summariesById.
                cache.detailsById.put(item.id, item);
            }
        }
        return response;
    }

    public final Response<List<Track>> loadGenres(int artistId) {
        // Delegates straight to getTracks with artistId; no cache is written here.
        return this.external.musicRepository.getTracks(artistId);
    }

    public final Object saveSettings(PlayList playList, Continuation<? super Unit> continuation) {
        // Same suspension pattern, passing playList to saveAccountStatusAsync.
        Object obj = this.localStorage.saveAccountStatusAsync(playList, continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
