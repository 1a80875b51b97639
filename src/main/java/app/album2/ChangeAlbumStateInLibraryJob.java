/*
 * Toggles an album's membership in the personal library on the server and keeps the in-memory
 * library list in step. The captured album's isAlbumInPersonalList flag chooses the branch: true
 * removes the album and false adds it. Each branch obtains the library repository through the
 * session provider on every run and sends the request. On a DataResponse, it offers a new list to
 * the cache's defaultResult channel. The returned Response tells the caller whether the change
 * succeeded.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.album.api.AlbumRequest;
import app.result.cache.ResultCache;
import app.download.MusicRepository;
import app.feed3.AlbumListItem;
import app.feed3.DataResponse;
import app.feed3.Response;
import app.functions.DiscardArgumentAction;
import app.functions.LibraryRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.member.RemoteExtensionsKt;
import personal.AlbumItemMapper;
import personal.IgnoreTrackResult;
import personal.PersonalListSource;
import playlist.AlbumModel;
import app.post.storage.StorageManager;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$changeAlbumStateInLibrary$1$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeAlbumStateInLibraryJob extends SuspendLambda implements Function1<Object, Object> {
    public final AlbumModel $album;
    public final AlbumViewModel $albumViewModel;

    public ChangeAlbumStateInLibraryJob(AlbumModel albumModel, AlbumViewModel albumViewModel, Continuation<? super ChangeAlbumStateInLibraryJob> continuation) {
        super(1, (Continuation) continuation);
        this.$album = albumModel;
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChangeAlbumStateInLibraryJob(this.$album, this.$albumViewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new ChangeAlbumStateInLibraryJob(this.$album, this.$albumViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AlbumModel album = this.$album;
        // The flag is read from the album captured at construction, so that album decides the
        // branch even if the view model's album has changed since.
        boolean isAlbumInPersonalList = album.isAlbumInPersonalList;
        // This stays null when the cache holds no list; it is turned into an empty list further
        // down.
        Object remaining = null;
        Response it;
        if (isAlbumInPersonalList) {
            // Removes the album remotely and drops it from the cached library list.
            MusicRepository musicRepository = this.$albumViewModel.musicRepository;
            int albumId = album.albumId;
            // The library repository is fetched through the session provider here rather than kept
            // on the job.
            LibraryRepository library = musicRepository.externalDataSource.sessionProvider.invoke();
            // The removal response is returned as is. The cache below is updated only when the call
            // succeeded.
            it = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(library.remoteSource.getApi().removeAlbums(new AlbumRequest(albumId))), IgnoreTrackResult.instance);
            ResultCache resultCache = library.localSource.inMemoryStorage;
            kotlinx.coroutines.channels.ConflatedBroadcastChannel flow = resultCache.defaultResult;
            // This is the cached library list, or null when none is held.
            Iterable iterable = resultCache.resultFor(null);
            if (iterable != null) {
                ArrayList destination = new ArrayList<>();
                remaining = destination;
                for (Object element : iterable) {
                    // Every entry whose id equals the album id is left out, so repeated entries
                    // all go. For example, ids [4, 7, 4] with album 4 leave [7].
                    if (albumId != ((AlbumListItem) element).id) {
                        destination.add(element);
                    }
                }
            }
            // On success a new list is offered. The cached iterable itself is not modified.
            if (it instanceof DataResponse) {
                // With no cached list, the channel receives an empty list rather than null.
                flow.offer(remaining == null ? EmptyList.INSTANCE : remaining);
            }
        } else {
            // Adds the album remotely and appends the returned item to the cached library list.
            MusicRepository musicRepository2 = this.$albumViewModel.musicRepository;
            int albumId2 = album.albumId;
            LibraryRepository library2 = musicRepository2.externalDataSource.sessionProvider.invoke();
            PersonalListSource mapper = library2.remoteSource;
            // The add call's payload is mapped to an AlbumListItem, which is what gets appended to
            // the cache.
            Response map2 = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(mapper.getApi().addAlbums(new AlbumRequest(albumId2))), new AlbumItemMapper(mapper));
            // As with removal, the cache changes only when the add succeeds.
            if (map2 instanceof DataResponse) {
                StorageManager localSource = library2.localSource;
                AlbumListItem data = (AlbumListItem) ((DataResponse) map2).data;
                Objects.requireNonNull(localSource);
                Intrinsics.checkNotNullParameter(data, "album");
                ResultCache inMemoryStorage = localSource.inMemoryStorage;
                Objects.requireNonNull(inMemoryStorage);
                Intrinsics.checkNotNullParameter(data, "album");
                kotlinx.coroutines.channels.ConflatedBroadcastChannel defaultResult = inMemoryStorage.defaultResult;
                List<AlbumListItem> cached = inMemoryStorage.resultFor(null);
                // plus builds a new list with the item at the end. A missing cache starts from an
                // empty list, which gives a one-item list.
                defaultResult.offer(CollectionsKt.plus(cached == null ? EmptyList.INSTANCE : cached, data));
                // The added item is not returned. A successful add gives the caller a DataResponse
                // holding Unit.
                it = new DataResponse<>(Unit.INSTANCE);
            } else {
                // A failed add leaves the cache untouched and returns the response mapped through
                // DiscardArgumentAction.
                it = RemoteExtensionsKt.map(map2, DiscardArgumentAction.INSTANCE);
            }
        }
        return it;
    }
}
