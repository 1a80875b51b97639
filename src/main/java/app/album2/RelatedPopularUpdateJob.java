/*
 * Puts a popular albums block into the view model's current album. It removes the album itself
 * from the received list, maps each remaining item to an AlbumForSaleModel, and wraps the results
 * in a RelatedAlbumModel titled with the popular title. If the album already has a related block
 * with that title, the block is replaced in place; otherwise the new block is appended. The album
 * is copied with the new container list, stored back on the view model and offered to
 * albumChannel. With no current album, the view model's album stays null and nothing is published.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model.AlbumForSaleModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model2.AlbumForSaleItem;
import playlist.AlbumMapper;
import playlist.AlbumModel;
import playlist.ContentModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumRelatedPopular$2", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelatedPopularUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumViewModel $albumViewModel;
    public Object albums;

    public RelatedPopularUpdateJob(AlbumViewModel albumViewModel, Continuation<? super RelatedPopularUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RelatedPopularUpdateJob relatedPopularUpdateJob = new RelatedPopularUpdateJob(this.$albumViewModel, (Continuation) continuation);
        // The list must be stored here, because invokeSuspend reads it from the albums field.
        relatedPopularUpdateJob.albums = obj;
        return (Continuation<Unit>) (Continuation) relatedPopularUpdateJob;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        RelatedPopularUpdateJob relatedPopularUpdateJob = new RelatedPopularUpdateJob(this.$albumViewModel, continuation);
        relatedPopularUpdateJob.albums = list;
        Unit unit = Unit.INSTANCE;
        relatedPopularUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Iterable it = (List) this.albums;
        AlbumViewModel albumViewModel = this.$albumViewModel;
        AlbumMapper albumMapper = albumViewModel.mapper;
        AlbumModel album = albumViewModel.album;
        Objects.requireNonNull(albumMapper);
        Intrinsics.checkNotNullParameter(it, "albums");
        AlbumModel albumModel;
        // The current album is read from the view model when the list arrives, so the update
        // applies to whichever album is open at that moment.
        if (album != null) {
            String relatedTitle = albumMapper.stringProvider.getPopularTitle();
            ArrayList destination = new ArrayList<>();
            for (Object element : it) {
                // The open album is dropped from its own related list. For example, items with ids
                // [3, 8, 5] for album 8 leave [3, 5].
                if (((AlbumForSaleItem) element).id != album.albumId) {
                    destination.add(element);
                }
            }
            // collectionSizeOrDefault sizes the new list from the filtered count.
            ArrayList<AlbumForSaleModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
            for (AlbumForSaleItem item : (ArrayList<AlbumForSaleItem>) destination) {
                mapped.add(albumMapper.mapAlbum(item));
            }
            ContentModel.RelatedAlbumModel relatedModel = new ContentModel.RelatedAlbumModel(relatedTitle, mapped);
            // Index of an existing related block with the same title, or -1.
            Iterator<ContentModel> iterator = album.containers.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                ContentModel container = iterator.next();
                // A block matches only if it is a RelatedAlbumModel whose title equals the popular
                // title, and the loop stops at the first match.
                if (container instanceof ContentModel.RelatedAlbumModel && Intrinsics.areEqual(((ContentModel.RelatedAlbumModel) container).title, albumMapper.stringProvider.getPopularTitle())) {
                    break;
                }
                index++;
            }
            List containers;
            if (index < 0) {
                // When no block is found, the new block goes last. For example, containers [A, B]
                // become [A, B, popular].
                containers = CollectionsKt.plus(album.containers, relatedModel);
            } else {
                containers = CollectionsKt.toMutableList(album.containers);
                ArrayList mutableContainers = (ArrayList) containers;
                // Removing and then adding at the same index keeps the block's position. For
                // example, [A, popular, B] keeps that order but holds the new content.
                mutableContainers.remove(index);
                mutableContainers.add(index, relatedModel);
            }
            albumModel = AlbumModel.copy$default(album, 0, 0, null, null, null, null, 0.0, null, null, 0, null, false, false, false, false, false,
                    false, false, false, containers, 524287);
        } else {
            albumModel = null;
        }
        albumViewModel.album = albumModel;
        AlbumViewModel viewModel = this.$albumViewModel;
        AlbumModel it3 = viewModel.album;
        if (it3 != null) {
            // Subscribers receive the album only when one exists.
            viewModel.albumChannel.offer(it3);
        }
        return Unit.INSTANCE;
    }
}
