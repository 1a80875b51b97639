/*
 * Gathers data for search screens from three sources held in its fields: the remote API through
 * remoteStorage, a filter cache in localStorage, and the library, music and common local stores
 * reached through externalStorage. The non-suspending getters each build one API call, run it with
 * execute2 and convert the Response with a mapper built around remoteStorage, returning the result
 * directly. The methods taking a Continuation delegate to a store and pass COROUTINE_SUSPENDED
 * straight back so the caller can suspend. When the store call finishes at once, several of them
 * return Unit in place of the store's value. getFilters answers from the cache or, while the cache
 * is empty, queues a waiting result.
 */
package app.model2;

import com.torvevo.show4me.discovery.sdk.ResultType;

import java.util.ArrayList;
import java.util.List;

import loader.ContentState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.PlayList;
import app.feed3.Response;
import app.feed3.Track;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import music.MusicDependencies;
import app.network.AlraLioListMapper;
import app.network.ArtistPageMapper;
import app.network.ConcertItemsMapper;
import app.network.ConcertListDataMapper;
import app.network.FeedbackBodyMapper;
import app.network.FeedbackResultMapper;
import app.network.ListDataMapper;
import app.network.SearchRemoteStorage;
import app.network.TrackItemsMapper;
import app.network.TrackListMapper;
import app.member.RemoteExtensionsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import app.storage2.StorageHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRepository {

    /**
     * Source of every API call, and the object handed to each mapper.
     */
    public final SearchRemoteStorage remoteStorage;

    /**
     * Holds the filter cache that getFilters reads and appends requests to.
     */
    public final StorageHolder localStorage;

    public final MusicDependencies externalStorage;

    /**
     * Only the offset is replaced; query, resultType and limit go to remoteStorage unchanged. So
     * mask 4 or 6 sends a null offset, while mask 0 keeps the caller's offset.
     */
    public static Object fetchSearchResults$default(SearchRepository searchRepository, String query, ResultType resultType, Integer offset, Integer limit, Continuation continuation, int mask) {
        // Bit 4 of the mask means the offset argument was left at its default
        if ((mask & 4) != 0) {
            offset = null;
        }
        return searchRepository.remoteStorage.fetchSearchResults(query, resultType, offset, limit, continuation);
    }

    /**
     * Adds the track to the library through libraryRepository and returns its Response untouched.
     */
    public final Object saveItem(Track track, Continuation<? super Response<Unit>> continuation) {
        return externalStorage.libraryRepository.addTrackToLibrary(track, continuation);
    }

    /**
     * Stores id as the playing track id in the common database. The store's own result is dropped
     * in favour of Unit unless the call suspended.
     */
    public final Object deleteById(int id, Continuation<? super Unit> continuation) {
        Object result = externalStorage.commonLocalStorage.commonDbStorage.setPlayingTrackId(id, continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }

    public final Response<List<Pair<Integer, List<Track>>>> fetchAlbumsForArtists(List<Pair<Integer, Integer>> artistWithAlbumIds) {
        Intrinsics.checkNotNullParameter(artistWithAlbumIds, "artistWithAlbumIds");
        ArrayList results = new ArrayList();
        ArrayList<ErrorData> errors = new ArrayList<>();

        // Each pair is read as (key, id): the second element selects the tracks fetched from
        // musicRepository, and the first is kept as the key of the result pair.
        for(Pair pair : artistWithAlbumIds) {
            int artistId = (Integer)pair.getSecond();
            var artistAlbums = this.externalStorage.musicRepository.getTracks(artistId);
            if (artistAlbums instanceof DataResponse) {
                results.add(new Pair(pair.getFirst(), ((DataResponse) artistAlbums).data));
            } else if (artistAlbums instanceof ErrorResponse) {
                errors.add(((ErrorResponse) artistAlbums).error);
            }
        }

        // Any success wins: errors are used only when nothing succeeded, and then just the first
        // one is returned. With three pairs where one returns data and two fail, the result is a
        // DataResponse holding one pair. Empty input, or responses of neither type, yield an empty
        // DataResponse.
        return !results.isEmpty() ? new DataResponse<>(results) : (!errors.isEmpty() ? new ErrorResponse<>((ErrorData) CollectionsKt.first(errors)) : new DataResponse<>(EmptyList.INSTANCE));
    }

    /**
     * Returns the user id held by common local storage.
     */
    public final int getLocalCount() {
        return externalStorage.commonLocalStorage.getUserId();
    }

    public final Deferred<List<Filter2>> getFilters(SectionType sectionType) {
        Intrinsics.checkNotNullParameter(sectionType, "sectionType");
        ContentState filterCache = localStorage.storage;
        CompletableDeferred<List<Filter2>> result;
        // An empty pages map means nothing is cached yet, so a fresh deferred is queued in
        // requests together with its section. This method never completes that deferred.
        if (filterCache.pages.isEmpty()) {
            // Filters are not loaded yet: the result is completed once they arrive
            result = CompletableDeferredKt.CompletableDeferred((Job) null);
            filterCache.requests.add(new Pair<>(sectionType, result));
        } else {
            List<Filter2> sectionFilters = filterCache.pages.get(sectionType);
            // Once the cache holds any pages, a section absent from it gets an empty list at once
            // instead of waiting.
            List filterList = sectionFilters == null ? EmptyList.INSTANCE : sectionFilters;
            result = CompletableDeferredKt.CompletableDeferred((Job) null);
            result.complete(filterList);
        }
        return result;
    }

    public final Object clearLocalData(Continuation<? super Unit> continuation) {
        // Clears the database storage, with the same suspension hand-off as deleteById.
        Object result = externalStorage.commonLocalStorage.clearDbStorage(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object markAsFavorite(Track item, Continuation<? super Response<Unit>> continuation) {
        return externalStorage.libraryRepository.removeTrackFromLibrary(item, continuation);
    }

    public final Object clearHistory(Continuation<? super Unit> continuation) {
        Object result = externalStorage.commonLocalStorage.clearCommonDb(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object deleteSection(PlayList item, Continuation<? super Unit> continuation) {
        // Hands item to setPlaylist on the common database.
        Object result = externalStorage.commonLocalStorage.commonDbStorage.setPlaylist(item, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Response<List<AlbumForSaleItem>> getArtists() {
        // Fetches sale albums and maps them with ListDataMapper. Each getter below follows the
        // same build, execute2, map sequence with its own endpoint and mapper.
        var call = remoteStorage.getApi().getSaleAlbums();
        var response = RemoteExtensionsKt.execute2(call);
        return RemoteExtensionsKt.map(response, new ListDataMapper(remoteStorage));
    }

    public final Response<List<CfConcertItem>> getTracks() {
        // Reads the top sale albums endpoint, typed as CfConcertItem entries.
        var call = remoteStorage.getApi().getTopSaleAlbums();
        var response = RemoteExtensionsKt.execute2(call);
        return RemoteExtensionsKt.map(response, new ConcertItemsMapper(remoteStorage));
    }

    public final Response<List<CfAlbumItem>> getAlbums() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.getApi().getManualSaleAlbums()), new ConcertListDataMapper(remoteStorage));
    }

    public final Response<List<AlbumForSaleItem>> getSongs() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.getApi().getCfAlbums()), new AlraLioListMapper(remoteStorage));
    }

    public final Response<List<CfConcertItem>> getArtistSuggestions() {
        var call = remoteStorage.getApi().getTopTracks();
        var response = RemoteExtensionsKt.execute2(call);
        return RemoteExtensionsKt.map(response, new FeedbackResultMapper(remoteStorage));
    }

    public final Response<List<CfAlbumItem>> getSuggestedAlbums() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.getApi().getManualCfAlbums()), new ArtistPageMapper(remoteStorage));
    }

    public final Response<List<AlbumForSaleItem>> getSuggestedTracks() {
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteStorage.getApi().getCfConcerts()), new TrackItemsMapper(remoteStorage));
    }

    public final Response<List<Track>> getSuggestedSearches() {
        var call = remoteStorage.getApi().getManualCfConcerts();
        var response = RemoteExtensionsKt.execute2(call);
        return RemoteExtensionsKt.map(response, new TrackListMapper(remoteStorage));
    }

    public final Response<List<Track>> getRecentTracks() {
        var call = remoteStorage.getApi().getTopNewTracks();
        var response = RemoteExtensionsKt.execute2(call);
        return RemoteExtensionsKt.map(response, new FeedbackBodyMapper(remoteStorage));
    }

    /**
     * Hands out the library's track changes (each added or removed track) as a Flow.
     */
    public final Flow<Track> getTracksPager() {
        // asFlow opens a new subscription on the broadcast channel for each collector, so a
        // collector sees only events sent after it starts collecting.
        kotlinx.coroutines.channels.BroadcastChannel<Track> tracks = externalStorage.libraryRepository.localSource.inMemoryStorage.events;
        return FlowKt.asFlow(tracks);
    }

    public final Object t(PlayList item, Continuation<? super Unit> continuation) {
        // Has the same effect as deleteSection.
        return deleteSection(item, continuation);
    }

    public SearchRepository(SearchRemoteStorage remoteStorage, StorageHolder localStorage, MusicDependencies externalStorage) {
        // Each dependency is null-checked before any field is set, so a null argument throws
        // before the object is usable.
        Intrinsics.checkNotNullParameter(remoteStorage, "remoteStorage");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        Intrinsics.checkNotNullParameter(externalStorage, "externalStorage");
        this.remoteStorage = remoteStorage;
        this.localStorage = localStorage;
        this.externalStorage = externalStorage;
    }
}
