/*
 * Loads an artist's albums page by page, keeps them as one growing list, and starts album
 * playback. loadAlbums runs AlbumsRequest through performComplexRequest. On success,
 * AlbumsUpdateCoroutine stores the next cursor, appends the mapped page to albums and offers the
 * whole list to albumsFlow; on failure, errorMessage is posted. The constructor starts
 * PlaylistUpdatesAction on the main dispatcher. playAlbum reuses the stored playlist when it
 * already comes from the requested album, and otherwise fetches that album's tracks.
 */
package com.torvevo.show4me.alralio.client.about.discography;

import androidx.lifecycle.MutableLiveData;

import app.alralio.async.AlraLioListMapper;
import app.alralio.async.PlayListFactory;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.band.ArtistRepository;

import app.feed3.Track;
import alralio.discography.PlaylistUpdatesAction;
import alralio.discography.PlayAlbumTracksAction;
import alralio.discography.PlayAlbumAction;
import app.feed3.FeedSource;

import app.feed3.CursorPagingList;
import app.feed3.PlayList;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import app.strings.StringProvider;

import app.model.AlbumForSaleModel;

public final class AlraLioDiscographyViewModel extends BaseViewModel {
    public final ArtistRepository repository;
    public final PlayListFactory albumMapper;
    public final AlraLioListMapper mapper;
    /**
     * Holds the cursor for the next page, taken from the last loaded page; it stays null until a
     * page arrives.
     */
    public Integer pageCursor;

    /**
     * The constructor passes capacity -1, which kotlinx treats as conflated, so only the latest
     * list is kept and offer never suspends.
     */
    public final Channel<List<AlbumForSaleModel>> albumsFlow;
    /**
     * Starts empty and is replaced with a new list on each append rather than changed in place.
     */
    public List<AlbumForSaleModel> albums;
    /**
     * playAlbum reads this to find where the current playlist came from; when it is null there is
     * no origin, so a track fetch follows.
     */
    public PlayList loadState;
    public final MutableLiveData<List<AlbumForSaleModel>> albumsLiveData;

    /**
     * Each call requests one page from the given cursor and its items are appended, so passing the
     * same cursor twice adds that page twice; pass pageCursor to continue after the last page.
     */
    public final void loadAlbums(int alraLioId, Integer cursor) {
        this.performComplexRequest(null, this.loading, new AlraLioDiscographyViewModel$AlbumsRequest(this, alraLioId, cursor, null), new AlbumsUpdateCoroutine(null), (error, c) -> {
            postError(error, errorMessage);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Makes the album's tracks, from the track at index, the stored playlist, which the player then follows; the album
     * that the stored playlist already holds is paused or resumed (PlayAlbumAction).
     */
    public final void playAlbum(int albumId, int index) {
        // A null loadState gives a null origin, which fails the instanceof test below and leads to
        // a fresh fetch.
        FeedSource origin = loadState == null ? null : loadState.origin;
        // When the playlist already comes from this album, no request is made, the index is
        // ignored and PlayAlbumAction runs on getDispatcher().
        if (origin instanceof FeedSource.AlbumRef && ((FeedSource.AlbumRef) origin).albumId == albumId) {
            launchInScope(getDispatcher(), (scope, c) -> new PlayAlbumAction(this).invoke(c));
            return;
        }
        // The album's tracks come from repository.loadGenres(albumId); errors take the same path
        // as in loadAlbums.
        this.<List<Track>>performComplexRequest(null, this.loading, c -> repository.loadGenres(albumId),
                (tracks, c) -> new PlayAlbumTracksAction(this, albumId, index).invoke(tracks, c), (error, c) -> {
                    postError(error, errorMessage);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public AlraLioDiscographyViewModel(ArtistRepository repository, PlayListFactory albumMapper, AlraLioListMapper mapper, StringProvider stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.albumMapper = albumMapper;
        this.mapper = mapper;
        this.albumsFlow = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.albums = CollectionsKt.emptyList();
        this.albumsLiveData = new MutableLiveData<>();
        // Collected on the main thread, where albumsLiveData is set.
        this.launchInScope(kotlinx.coroutines.Dispatchers.getMain(), (scope, continuation) -> new PlaylistUpdatesAction(this).invoke(continuation));
    }

    @DebugMetadata(
            c = "com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel$getAlraLioAlbums$2",
            f = "AlraLioDiscographyViewModel.kt",
            i = {},
            l = {},
            m = "invokeSuspend",
            n = {},
            s = {}
    )
    final class AlbumsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object result;

        @Override
        public Object invoke(Object data, Object completion) {
            // Builds a new coroutine for each page, stores the page in it and runs invokeSuspend
            // at once, so the state is updated before invoke returns.
            AlbumsUpdateCoroutine coroutine = new AlbumsUpdateCoroutine((Continuation) completion);
            coroutine.result = data;
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object data) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            // The cast requires the request to have produced a CursorPagingList; any other type
            // throws ClassCastException here.
            CursorPagingList page = (CursorPagingList) this.result;
            AlraLioDiscographyViewModel viewModel = AlraLioDiscographyViewModel.this;
            // The cursor is stored before the append, so the next loadAlbums call can continue
            // after this page.
            viewModel.pageCursor = page.nextCursor;
            // append the newly loaded page to the albums already shown
            viewModel.albums = CollectionsKt.plus(viewModel.albums, viewModel.mapper.toAlbumItems(page.list));
            // Sends the whole list, not just the new page: 10 albums already shown plus a page of
            // 10 gives a 20-item list.
            viewModel.albumsFlow.offer(viewModel.albums);
            return Unit.INSTANCE;
        }

        AlbumsUpdateCoroutine(Continuation completion) {
            // Arity 2: the page data plus the continuation.
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object data, Continuation<?> completion) {
            AlbumsUpdateCoroutine coroutine = new AlbumsUpdateCoroutine(completion);
            coroutine.result = data;
            return (Continuation) coroutine;
        }
    }
}
