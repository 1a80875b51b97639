/*
 * Rebuilds the shown album's staff-picks section from a newly received list of albums for sale,
 * then pushes the updated album to the view model's album channel. The body reads the view model's
 * current album and mapper, and drops and maps the incoming items. It then replaces an existing
 * staff-picks section, inserts a new one before the popular section, or appends it at the end. The
 * result is written back to the view model's album field, which it shares with other code that
 * updates the album. When no album is loaded, the field is set to null and nothing is offered.
 */
package app.album2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import app.model.AlbumForSaleModel;
import app.model2.AlbumForSaleItem;
import com.torvevo.show4me.music.client.album.AlbumViewModel;
import playlist.AlbumMapper;
import playlist.AlbumModel;
import playlist.ContentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumRelatedStaffPicks$2", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumStaffPicksUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the incoming list between create or invoke and invokeSuspend. It is read as a List of
    // AlbumForSaleItem.
    public Object albums;
    public final AlbumViewModel viewModel;

    public AlbumStaffPicksUpdate(AlbumViewModel viewModel, Continuation<? super AlbumStaffPicksUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        final AlbumStaffPicksUpdate albumViewModel$getAlbumRelatedStaffPicks$2 = new AlbumStaffPicksUpdate(this.viewModel, (Continuation) continuation);
        albumViewModel$getAlbumRelatedStaffPicks$2.albums = value;
        return (Continuation<Unit>) (Continuation) albumViewModel$getAlbumRelatedStaffPicks$2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final List list = (List) o;
        final Continuation continuation = (Continuation) o2;
        final AlbumStaffPicksUpdate update = new AlbumStaffPicksUpdate(this.viewModel, continuation);
        update.albums = list;
        final Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        final Iterable list = (List) this.albums;
        final AlbumViewModel viewModel = this.viewModel;
        final AlbumMapper mapper = viewModel.mapper;
        final AlbumModel albumModel = viewModel.album;
        // Fails with a NullPointerException if the mapper is null.
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(list, "albums");
        AlbumModel applyStaffPicks;
        // With no album loaded there is nothing to attach picks to, so the album field is set to
        // null.
        if (albumModel != null) {
            final String staffPickTitle = mapper.stringProvider.getStaffPickTitle();
            // the album being shown is left out of its own staff picks
            final ArrayList otherAlbums = new ArrayList<>();
            final Iterator albumIterator = list.iterator();
            while (albumIterator.hasNext()) {
                final Object album = albumIterator.next();
                if (((AlbumForSaleItem) album).id != albumModel.albumId) {
                    otherAlbums.add(album);
                }
            }
            // Sized to the filtered count. collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            final ArrayList<AlbumForSaleModel> pickAlbums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherAlbums, 10));
            for (final AlbumForSaleItem album : (ArrayList<AlbumForSaleItem>) otherAlbums) {
                pickAlbums.add(mapper.mapAlbum(album));
            }
            final ContentModel.RelatedAlbumModel relatedAlbumModelC = new ContentModel.RelatedAlbumModel(staffPickTitle, pickAlbums);
            // Finds the index of the first related-albums section titled with the staff-pick
            // title. i ends as -1 when none matches.
            final Iterator<ContentModel> iterator = albumModel.containers.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                final ContentModel next = iterator.next();
                if (next instanceof ContentModel.RelatedAlbumModel && Intrinsics.areEqual(((ContentModel.RelatedAlbumModel) next).title, mapper.stringProvider.getStaffPickTitle())) {
                    break;
                }
                ++i;
            }
            List list2;
            if (i < 0) {
                // no staff picks section yet: insert it where the next section starts, or append it
                int index = 0;
                // n stays -1 when there is no popular section. Example: containers [header,
                // tracks, popular] give n = 2, so the list becomes [header, tracks, staffPicks,
                // popular].
                int n = -1;
                for (final ContentModel next2 : albumModel.containers) {
                    if (next2 instanceof ContentModel.RelatedAlbumModel && Intrinsics.areEqual(((ContentModel.RelatedAlbumModel) next2).title, mapper.stringProvider.getPopularTitle())) {
                        n = index;
                        break;
                    }
                    ++index;
                }
                if (n < 0) {
                    list2 = CollectionsKt.plus(albumModel.containers, relatedAlbumModelC);
                }
                else {
                    // A mutable copy is made, so the current album's containers list is not
                    // changed in place.
                    list2 = CollectionsKt.toMutableList(albumModel.containers);
                    ((ArrayList) list2).add(n, relatedAlbumModelC);
                }
            }
            else {
                // Replacing at the same index keeps the section's position. A repeat update with
                // new albums neither moves the section nor adds a second one.
                list2 = CollectionsKt.toMutableList(albumModel.containers);
                final ArrayList list3 = (ArrayList) list2;
                list3.remove(i);
                list3.add(i, relatedAlbumModelC);
            }
            // Builds a new album value with the rebuilt containers list instead of changing the
            // old one.
            applyStaffPicks = AlbumModel.copy$default(albumModel, 0, 0, null, null, null, null, 0.0, null, null, 0, null, false, false, false, false, false, false, false, false, list2, 524287);
        }
        else {
            applyStaffPicks = null;
        }
        // Written before the offer, so readers of the field and channel consumers see the same
        // album.
        viewModel.album = applyStaffPicks;
        final AlbumViewModel viewModel2 = this.viewModel;
        final AlbumModel album = viewModel2.album;
        // offer does not block; if the channel cannot take the value right away, the value is not
        // sent.
        if (album != null) {
            viewModel2.albumChannel.offer(album);
        }
        return Unit.INSTANCE;
    }
}
